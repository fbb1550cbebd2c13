package com.application.liangketuya.entity;

/**
 * One banner or ad slot entry; linkType "course" makes adDataId a course id to open.
 */
public class AdvDate {

    /**
     * There are no setters; all fields come from deserialisation and may be null.
     */
    private String planPic;
    private String linkType;
    private String adDataId;

    public String getPlanPic() {
        return planPic;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getAdDataId() {
        return adDataId;
    }
}
