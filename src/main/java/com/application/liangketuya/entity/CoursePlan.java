package com.application.liangketuya.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tree node of a course's plan (catalog or lesson file); childList nests the nodes whose parentId
 * is this planId.
 */
public class CoursePlan implements Serializable {

    private String trailersFlag;
    private String materialsUrl;
    private String planName;
    private String planId;
    private String materialsType;
    private String materialsPic;
    /**
     * Text flag, so compare it as a string.
     */
    private String isCatalog;
    private String parentId;
    /**
     * Starts as an empty list; Gson keeps it because the class has a no-arg constructor.
     */
    private List<CoursePlan> childList = new ArrayList<>();

    public String getTrailersFlag() {
        return trailersFlag;
    }

    public String getMaterialsUrl() {
        return materialsUrl;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * The only setters are for planName, planId and isCatalog; every other field comes from
     * deserialisation.
     */
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getMaterialsType() {
        return materialsType;
    }

    public String getMaterialsPic() {
        return materialsPic;
    }

    public String getIsCatalog() {
        return isCatalog;
    }

    public void setIsCatalog(String isCatalog) {
        this.isCatalog = isCatalog;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * Returns the live list, so adding to it changes this node's children.
     */
    public List<CoursePlan> getChildList() {
        return childList;
    }
}
