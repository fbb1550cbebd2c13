/*
 * Holds a shipping address read-only. With only getters, its fields are filled from data, and
 * Serializable lets the whole object go through Java serialisation.
 */
package com.application.liangketuya.entity;

import java.io.Serializable;

/**
 * A shipping address. province, city and area hold region ids; the Str fields hold their names.
 */
public class Address implements Serializable {

    private String addressId;
    private String address;
    private String contactName;
    /**
     * The field name is spelled contactTelephon; renaming it changes the key it is read from when
     * fields are filled by name.
     */
    private String contactTelephon;
    private String province;
    private String city;
    private String area;
    private String provinceStr;
    private String cityStr;
    private String areaStr;

    public String getAddressId() {
        return addressId;
    }

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTelephon() {
        return contactTelephon;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getProvinceStr() {
        return provinceStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }
}
