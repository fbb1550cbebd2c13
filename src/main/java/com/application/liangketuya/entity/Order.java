/*
 * Holds one order's seven values, all as text, with getters only. There is no setter or value
 * constructor, so a deserializer that writes private fields, such as Gson, fills them, and it
 * leaves null any field the answer lacks.
 */
package com.application.liangketuya.entity;

import java.io.Serializable;

/**
 * An order of the user; payStatus "0" unpaid, "1" paid, "2" refunded, "3" closed. orderFee is text.
 */
public class Order implements Serializable {

    private String orderId;
    private String orderFee;
    private String goodId;
    private String goodName;
    private String goodPicUrl;
    private String createTime;
    private String payStatus;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPicUrl() {
        return goodPicUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayStatus() {
        return payStatus;
    }
}
