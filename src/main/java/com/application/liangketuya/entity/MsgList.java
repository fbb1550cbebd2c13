/*
 * Plain mutable holder for one message entry: an integer score, a sender's name, telephone and
 * picture, a time and the message text. All values are kept as given, with no parsing or checks,
 * and toString formats them for logging.
 */
package com.application.liangketuya.entity;

public class MsgList {

    /**
     * score is a primitive int, so an unset score reads as 0 rather than null, unlike the String
     * fields.
     */
    private int score;
    private String custTelephon;
    /**
     * The time is stored as a String, so no date format is checked or enforced here.
     */
    private String msgTime;
    private String custName;
    private String custPic;
    private String msgInfo;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCustTelephon() {
        return custTelephon;
    }

    public void setCustTelephon(String custTelephon) {
        this.custTelephon = custTelephon;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPic() {
        return custPic;
    }

    public void setCustPic(String custPic) {
        this.custPic = custPic;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    @Override
    public String toString() {
        // Output is labelled MsgListBean rather than the class name, e.g. MsgListBean{score=5,
        // custTelephon='null', ...}.
        return "MsgListBean{" +
                "score=" + score +
                ", custTelephon='" + custTelephon + '\'' +
                ", msgTime='" + msgTime + '\'' +
                ", custName='" + custName + '\'' +
                ", custPic='" + custPic + '\'' +
                ", msgInfo='" + msgInfo + '\'' +
                '}';
    }
}
