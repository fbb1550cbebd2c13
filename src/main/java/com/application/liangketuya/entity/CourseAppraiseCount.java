/*
 * Read-only rating summary. meanScore is a fractional average, while each star count is a whole
 * number.
 */
package com.application.liangketuya.entity;

import java.util.List;

/**
 * Rating summary of a course: mean score, count per star and the comments.
 */
public class CourseAppraiseCount {

    private double meanScore;
    private int fiveNum;
    private int fourNum;
    private int threeNum;
    private int twoNum;
    private int oneNum;
    /**
     * Null when the data has no comment list; an empty list and a missing one are different cases.
     */
    private List<MsgList> msgList;

    public double getMeanScore() {
        return meanScore;
    }

    public int getFiveNum() {
        return fiveNum;
    }

    public int getFourNum() {
        return fourNum;
    }

    public int getThreeNum() {
        return threeNum;
    }

    public int getTwoNum() {
        return twoNum;
    }

    public int getOneNum() {
        return oneNum;
    }

    public List<MsgList> getMsgList() {
        return msgList;
    }
}
