/*
 * Holds one named category group and its list of values. Each value carries an id and name pair
 * and a second new_id and new_name pair, all read-only here. A select flag is the only field the
 * code can change.
 */
package com.weldemex.kuozhi.clean.bean;

import java.util.List;

/**
 * A category group: its name and the values to pick from.
 */
public class ClassificationBean {
    private String name;
    private List<ValBean> val;

    public String getName() {
        return name;
    }

    public List<ValBean> getVal() {
        return val;
    }

    public static class ValBean {
        private String id;
        private String name;
        private String new_id;
        private String new_name;
        /**
         * Starts false; setSelect changes only this value, so selecting one value does not clear
         * the others in the list.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNew_id() {
            return new_id;
        }

        public String getNew_name() {
            return new_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
