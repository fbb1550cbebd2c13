/*
 * Read-only history entry with only a course's id, name and cover picture, and no price or buy
 * count.
 */
package com.application.liangketuya.entity;

/**
 * A course in the user's viewing history.
 */
public class CourseViewhis {

    private String courseId;
    private String courseName;
    private String coverPicUrl;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }
}
