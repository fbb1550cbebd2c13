package com.application.liangketuya.entity;

/**
 * Alipay prepay answer: the order string handed to the Alipay SDK.
 */
public class AliPayPayment {

    /**
     * Snake case matches the JSON key, because fields are mapped by name.
     */
    private String trade_pay_url;

    public String getTrade_pay_url() {
        return trade_pay_url;
    }
}
