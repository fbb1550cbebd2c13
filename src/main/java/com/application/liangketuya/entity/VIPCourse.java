/*
 * Mutable holder for one course listing. It stores ids and a name, a type, year and keyword, and
 * the teaching mode and test point both as codes and as display strings. It also holds begin and
 * end dates as text, a new flag, a cover picture, and numeric price, buy count and period count.
 * Values are stored and printed as given, and no field is derived, parsed or checked.
 */
package com.application.liangketuya.entity;

public class VIPCourse {

    private String courseYear;
    /**
     * buyNum is a double here, while MyCourses keeps buyNum as a String, so the same name carries
     * different types across these classes.
     */
    private double buyNum;
    /**
     * taughtWay and taughtWayStr are stored independently, and nothing here keeps the code and its
     * display text matched. The same holds for testPoint and testPointStr.
     */
    private String taughtWay;
    /**
     * The dates are plain Strings, so nothing checks that beginDate falls before endDate.
     */
    private String endDate;
    private String typeName;
    private String testPoint;
    private String keyWord;
    private String testPointStr;
    private String beginDate;
    private String courseName;
    /**
     * The price is a binary double, which cannot hold most decimal fractions exactly; for example,
     * 0.1 + 0.2 is not 0.3. Sums of prices may therefore need rounding before display.
     */
    private double coursePrice;
    private String coverPicUrl;
    /**
     * periods is a double even though it holds a count, so a value of 12 prints as 12.0 in
     * toString.
     */
    private double periods;
    /**
     * The flag is kept as text, and no set of values is enforced here.
     */
    private String newFlag;
    private String typeId;
    private String taughtWayStr;
    private String courseId;

    public String getCourseYear() {
        return courseYear;
    }

    public void setCourseYear(String courseYear) {
        this.courseYear = courseYear;
    }

    public double getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(double buyNum) {
        this.buyNum = buyNum;
    }

    public String getTaughtWay() {
        return taughtWay;
    }

    public void setTaughtWay(String taughtWay) {
        this.taughtWay = taughtWay;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTestPoint() {
        return testPoint;
    }

    public void setTestPoint(String testPoint) {
        this.testPoint = testPoint;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getTestPointStr() {
        return testPointStr;
    }

    public void setTestPointStr(String testPointStr) {
        this.testPointStr = testPointStr;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public double getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public double getPeriods() {
        return periods;
    }

    public void setPeriods(double periods) {
        this.periods = periods;
    }

    public String getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTaughtWayStr() {
        return taughtWayStr;
    }

    public void setTaughtWayStr(String taughtWayStr) {
        this.taughtWayStr = taughtWayStr;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String toString() {
        // Doubles print with a decimal point, e.g. buyNum=3.0, coursePrice=99.0, periods=12.0,
        // while Strings appear quoted.
        return "VIPCourse{" +
                "courseYear='" + courseYear + '\'' +
                ", buyNum=" + buyNum +
                ", taughtWay='" + taughtWay + '\'' +
                ", endDate='" + endDate + '\'' +
                ", typeName='" + typeName + '\'' +
                ", testPoint='" + testPoint + '\'' +
                ", keyWord='" + keyWord + '\'' +
                ", testPointStr='" + testPointStr + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", courseName='" + courseName + '\'' +
                ", coursePrice=" + coursePrice +
                ", coverPicUrl='" + coverPicUrl + '\'' +
                ", periods=" + periods +
                ", newFlag='" + newFlag + '\'' +
                ", typeId='" + typeId + '\'' +
                ", taughtWayStr='" + taughtWayStr + '\'' +
                ", courseId='" + courseId + '\'' +
                '}';
    }
}
