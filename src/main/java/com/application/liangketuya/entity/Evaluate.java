/*
 * Write-only body: it has only setters, so its fields are read only when the object is serialised.
 */
package com.application.liangketuya.entity;

/**
 * Body of a course comment; anonymFlag is "0"/"1".
 */
public class Evaluate {

    private String courseId;
    private String orderId;
    /**
     * No range check is made here, so any int that is set is kept.
     */
    private int score;
    private String anonymFlag;
    private String info;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setAnonymFlag(String anonymFlag) {
        this.anonymFlag = anonymFlag;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
