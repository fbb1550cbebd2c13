/*
 * Read-only course detail, except that collectionFlag has a setter so the collected state can
 * change in place. Every other field keeps what the data gave. The nested teacher class is
 * Serializable too, because writing this object also writes each teacher in the list, and a
 * non-serialisable element would make that fail.
 */
package com.application.liangketuya.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Course detail page data; collectionFlag and buyFlag are "0"/"1", orderId is set once bought.
 */
public class CourseDetail implements Serializable {

    private String courseId;
    private String courseName;
    private String coverPicUrl;
    /**
     * The price is a double, while buyNum is text, so the two are formatted differently.
     */
    private double coursePrice;
    private String buyNum;
    private String courseIntroductionUrl;
    private String collectionFlag;
    private String buyFlag;
    private String orderId;
    private List<TeachersBean> teachers;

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

    public String getCourseIntroductionUrl() {
        return courseIntroductionUrl;
    }

    public String getCollectionFlag() {
        return collectionFlag;
    }

    /**
     * Takes the same "0"/"1" text the data uses; any other text is stored as given.
     */
    public void setCollectionFlag(String collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    public String getBuyFlag() {
        return buyFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    /**
     * A teacher of the course.
     */
    public static class TeachersBean implements Serializable {

        private String teacherPic;
        private String teacherName;
        private String remark;

        public String getTeacherPic() {
            return teacherPic;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
