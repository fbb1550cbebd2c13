package com.application.liangketuya.entity;

/**
 * Answer to an order commit: the new order's id and the fee to pay, both as text.
 */
public class CommitOrder {

    private String orderId;
    /**
     * Text, so parse it before any arithmetic.
     */
    private String orderFee;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderFee() {
        return orderFee;
    }
}
