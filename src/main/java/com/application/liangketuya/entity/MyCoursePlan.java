/*
 * Represents one node of a serializable course plan tree. Each node carries text fields for its
 * name, id, material type, picture and link, several string flags, a parentId, and a list of child
 * nodes of the same type, so a whole subtree hangs off one root. Nothing here ties childList to
 * parentId; callers must keep the two consistent. toString descends through every child.
 */
package com.application.liangketuya.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing a node also writes its childList, so the whole subtree below it is written along
 * with it.
 */
public class MyCoursePlan implements Serializable {

    private String trailersFlag;
    private String materialsUrl;
    private String planName;
    private String planId;
    private String materialsTypeStr;
    private String materialsType;
    private String materialsPic;
    /**
     * Flags are kept as raw Strings, and no fixed set of values is enforced here.
     */
    private String studyFlag;
    private String isCatalog;
    private String parentId;
    /**
     * The list starts as an empty ArrayList, so a freshly built node can take children without a
     * null check. setChildList can still replace it, including with null.
     */
    private List<MyCoursePlan> childList = new ArrayList<>();

    public String getTrailersFlag() {
        return trailersFlag;
    }

    public void setTrailersFlag(String trailersFlag) {
        this.trailersFlag = trailersFlag;
    }

    public String getMaterialsUrl() {
        return materialsUrl;
    }

    public void setMaterialsUrl(String materialsUrl) {
        this.materialsUrl = materialsUrl;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getMaterialsTypeStr() {
        return materialsTypeStr;
    }

    public void setMaterialsTypeStr(String materialsTypeStr) {
        this.materialsTypeStr = materialsTypeStr;
    }

    public String getMaterialsType() {
        return materialsType;
    }

    public void setMaterialsType(String materialsType) {
        this.materialsType = materialsType;
    }

    public String getMaterialsPic() {
        return materialsPic;
    }

    public void setMaterialsPic(String materialsPic) {
        this.materialsPic = materialsPic;
    }

    public String getStudyFlag() {
        return studyFlag;
    }

    public void setStudyFlag(String studyFlag) {
        this.studyFlag = studyFlag;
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

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<MyCoursePlan> getChildList() {
        return childList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show up in
     * this node.
     */
    public void setChildList(List<MyCoursePlan> childList) {
        this.childList = childList;
    }

    @Override
    public String toString() {
        // Includes childList, whose toString calls each child's toString in turn. Printing a root
        // therefore prints its whole subtree, and the output grows with the size of the tree.
        return "MyCoursePlan{" +
                "trailersFlag='" + trailersFlag + '\'' +
                ", materialsUrl='" + materialsUrl + '\'' +
                ", planName='" + planName + '\'' +
                ", planId='" + planId + '\'' +
                ", materialsTypeStr='" + materialsTypeStr + '\'' +
                ", materialsType='" + materialsType + '\'' +
                ", materialsPic='" + materialsPic + '\'' +
                ", studyFlag='" + studyFlag + '\'' +
                ", isCatalog='" + isCatalog + '\'' +
                ", parentId='" + parentId + '\'' +
                ", childList=" + childList +
                '}';
    }
}
