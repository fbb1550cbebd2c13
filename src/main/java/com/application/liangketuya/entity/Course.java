package com.application.liangketuya.entity;

/**
 * A course row of the course lists. buyNum is text and may arrive as "12.0".
 */
public class Course {

    private String courseId;
    private String courseName;
    private String coverPicUrl;
    private String keyWord;
    private double coursePrice;
    /**
     * Parse as a decimal before showing a whole count, because "12.0" fails Integer.parseInt.
     */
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

    public String getKeyWord() {
        return keyWord;
    }

    public double getCoursePrice() {
        return coursePrice;
    }

    public String getBuyNum() {
        return buyNum;
    }
}
