/*
 * Carries a course's title, student count, highest price and cover, all as strings and with
 * getters only; nothing here sets a field, so each stays null until something outside these
 * classes fills it.
 */
package com.weldemex.kuozhi.clean.module.main.yd_bean;

/**
 * A course of the find-more list.
 */
public class MoreBean {
    public static class DataBean {
        private String title;
        private String studentNum;
        private String maxCoursePrice;
        private CoverBean cover;

        public String getTitle() {
            return title;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getMaxCoursePrice() {
            return maxCoursePrice;
        }

        public CoverBean getCover() {
            return cover;
        }
    }

    /**
     * Classroom entries reuse this type for their cover too.
     */
    public static class CoverBean {
        private String middle;

        public String getMiddle() {
            return middle;
        }
    }
}
