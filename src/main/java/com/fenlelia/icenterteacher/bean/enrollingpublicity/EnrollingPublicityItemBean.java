/*
 * Models one item with an address, phone, name and school name, image, logo and code URLs, two
 * colour strings and an int tab_id, all stored as given. It implements Serializable, and since
 * every field is a String or an int, an instance can go through Java serialization as a whole.
 */
package com.fenlelia.icenterteacher.bean.enrollingpublicity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes it, and older serialized forms then stop reading back.
 */
public class EnrollingPublicityItemBean implements Serializable {
    private String address;
    /**
     * Colour values are kept as raw strings; nothing here parses or checks them.
     */
    private String address_phone_frontcolor;
    private String code_url;
    private String img_url;
    private String logo_url;
    private String name;
    private String phone;
    private String school_fontcolor;
    private String school_name;
    /**
     * An int, so a missing tab_id reads as 0.
     */
    private int tab_id;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_phone_frontcolor() {
        return address_phone_frontcolor;
    }

    public void setAddress_phone_frontcolor(String address_phone_frontcolor) {
        this.address_phone_frontcolor = address_phone_frontcolor;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSchool_fontcolor() {
        return school_fontcolor;
    }

    public void setSchool_fontcolor(String school_fontcolor) {
        this.school_fontcolor = school_fontcolor;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public int getTab_id() {
        return tab_id;
    }

    public void setTab_id(int tab_id) {
        this.tab_id = tab_id;
    }
}
