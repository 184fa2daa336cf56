/*
 * A classroom entry has the same shape as a course entry, except that its price field is named
 * price rather than maxCoursePrice; its cover reuses MoreBean.CoverBean, so both lists read the
 * image through getMiddle.
 */
package com.weldemex.kuozhi.clean.module.main.yd_bean;

/**
 * A classroom of the find-more list.
 */
public class MoreClassroomBean {
    public static class DataBean {
        private String title;
        private String studentNum;
        private String price;
        private MoreBean.CoverBean cover;

        public String getTitle() {
            return title;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getPrice() {
            return price;
        }

        public MoreBean.CoverBean getCover() {
            return cover;
        }
    }
}
