/*
 * Read-only category pair: typeId identifies it, typeName is its shown text.
 */
package com.application.liangketuya.entity;

/**
 * A course category.
 */
public class CourseType {

    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
