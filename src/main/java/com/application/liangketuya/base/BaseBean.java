package com.application.liangketuya.base;

/**
 * Envelope of every server answer: code 0 means success, msg explains a failure, data is the
 * payload.
 */
public class BaseBean<T> {

    /**
     * Check code before using data. data stays null when the answer has no data key.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
