/*
 * Pairs a string flag with a list of course plan nodes, giving one level of a plan tree in which
 * each MyCoursePlan may hold its own children.
 */
package com.application.liangketuya.entity;

import java.util.List;

public class PlanCourseTree {

    private String isCatalog;
    /**
     * There is no default list, so getCoursePlanList returns null until it is set, unlike
     * MyCoursePlan.childList.
     */
    private List<MyCoursePlan> coursePlanList;

    public String getIsCatalog() {
        return isCatalog;
    }

    public void setIsCatalog(String isCatalog) {
        this.isCatalog = isCatalog;
    }

    public List<MyCoursePlan> getCoursePlanList() {
        return coursePlanList;
    }

    public void setCoursePlanList(List<MyCoursePlan> coursePlanList) {
        this.coursePlanList = coursePlanList;
    }

    @Override
    public String toString() {
        return "PlanCourseTree{" +
                "isCatalog='" + isCatalog + '\'' +
                ", coursePlanList=" + coursePlanList +
                '}';
    }
}
