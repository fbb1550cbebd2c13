/*
 * Holds one page of course rows. Each row is a lighter form of the course with id, name, cover,
 * price and buy count. records is null when the data has none.
 */
package com.application.liangketuya.entity;

import java.util.List;

/**
 * One page of courses.
 */
public class CoursePage {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One course row of a page.
     */
    public static class RecordsBean {

        private String courseId;
        private String courseName;
        private String coverPicUrl;
        /**
         * Held as a number, unlike buyNum, which stays text.
         */
        private double coursePrice;
        private String buyNum;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoverPicUrl() {
            return coverPicUrl;
        }

        public double getCoursePrice() {
            return coursePrice;
        }

        public String getBuyNum() {
            return buyNum;
        }
    }
}
