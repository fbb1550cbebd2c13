/*
 * Holds two version strings, one for Android and one for iOS, with getters, setters and toString.
 * Nothing here compares or parses them.
 */
package com.application.liangketuya.entity;

public class Version {

    /**
     * The strings are kept verbatim, so 1.10 and 1.9 are not ordered numerically here.
     */
    private String android;
    private String iOS;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getIOS() {
        return iOS;
    }

    public void setIOS(String iOS) {
        this.iOS = iOS;
    }

    @Override
    public String toString() {
        return "Version{" +
                "android='" + android + '\'' +
                ", iOS='" + iOS + '\'' +
                '}';
    }
}
