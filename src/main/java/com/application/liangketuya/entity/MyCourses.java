/*
 * Serializable record of one course entry. It holds course and order ids, a name, year, cover
 * picture, keyword and remark, a buy count kept as text, an integer price and a double study rate.
 * It only stores and prints values, and no field is derived from another.
 */
package com.application.liangketuya.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance be written and read back through Java
 * serialization as one object.
 */
public class MyCourses implements Serializable {

    /**
     * This price is an int, so it cannot hold a fraction, unlike VIPCourse.coursePrice, which is a
     * double.
     */
    private int coursePriceApple;
    private String courseYear;
    private String courseName;
    private String orderId;
    /**
     * The count is held as a String, so nothing checks that it is numeric.
     */
    private String buyNum;
    private String coverPicUrl;
    private String remark;
    private String courseId;
    private String keyWord;
    /**
     * studyRate is a double with no range enforced here, so nothing keeps it within, say, 0 to 1
     * or 0 to 100.
     */
    private double studyRate;

    public int getCoursePriceApple() {
        return coursePriceApple;
    }

    public void setCoursePriceApple(int coursePriceApple) {
        this.coursePriceApple = coursePriceApple;
    }

    public String getCourseYear() {
        return courseYear;
    }

    public void setCourseYear(String courseYear) {
        this.courseYear = courseYear;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public double getStudyRate() {
        return studyRate;
    }

    public void setStudyRate(double studyRate) {
        this.studyRate = studyRate;
    }

    @Override
    public String toString() {
        // Numbers print unquoted and Strings print quoted, so an unset instance shows
        // coursePriceApple=0, courseYear='null', ..., studyRate=0.0.
        return "MyCourses{" +
                "coursePriceApple=" + coursePriceApple +
                ", courseYear='" + courseYear + '\'' +
                ", courseName='" + courseName + '\'' +
                ", orderId='" + orderId + '\'' +
                ", buyNum='" + buyNum + '\'' +
                ", coverPicUrl='" + coverPicUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", courseId='" + courseId + '\'' +
                ", keyWord='" + keyWord + '\'' +
                ", studyRate=" + studyRate +
                '}';
    }
}
