package com.application.liangketuya.entity;

/**
 * A dictionary item: label is shown, value is sent.
 */
public class Dictionary {

    /**
     * There are no setters; both fields come from deserialisation.
     */
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
