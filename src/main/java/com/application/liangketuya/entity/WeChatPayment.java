/*
 * Six text values of the prepay answer, read through getters only. With no setters, a deserializer
 * such as Gson fills the fields, and unlike Order this class is not Serializable.
 */
package com.application.liangketuya.entity;

/**
 * WeChat prepay answer, copied into the WeChat PayReq.
 */
public class WeChatPayment {

    private String appid;
    private String partnerID;
    private String prepayID;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public String getPrepayID() {
        return prepayID;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
