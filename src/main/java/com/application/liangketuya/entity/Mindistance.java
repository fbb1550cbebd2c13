/*
 * A plain holder of five values, filled either by the five-argument constructor or by the
 * no-argument one followed by setters, with one getter and setter per field. The constructor takes
 * its arguments in field order, so latitude and longitude are not next to each other and are easy
 * to swap by position. The activities' 401 handling wipes every stored row of this type through
 * the DAO's deleteAll.
 */
package com.application.liangketuya.entity;

/**
 * A campus with its distance from the user; also the single row of the MINDISTANCE table (column
 * order as in MindistanceDao).
 */
public class Mindistance {

    private double distance;
    private String schoolId;
    private double latitude;
    private String schoolName;
    private double longitude;

    public Mindistance() {
    }

    public Mindistance(double distance, String schoolId, double latitude, String schoolName, double longitude) {
        this.distance = distance;
        this.schoolId = schoolId;
        this.latitude = latitude;
        this.schoolName = schoolName;
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
