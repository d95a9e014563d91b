/*
 * Holds card data: an InfoBean with teacher and school text plus three URL or logo strings, all
 * stored as given without checks.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

public class PotentialsCardDataBean {

    private InfoBean info;
    /**
     * Plain strings; nothing here checks that they form valid URLs, and each is null until set.
     */
    private String form_url;
    private String card_url;
    private  String school_type_logo;

    /**
     * Static, so an InfoBean can be created on its own without an enclosing PotentialsCardDataBean
     * instance.
     */
    public static class InfoBean{
        private String teacher_name;
        private String teacher_phone;
        private String school_name;

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_phone() {
            return teacher_phone;
        }

        public void setTeacher_phone(String teacher_phone) {
            this.teacher_phone = teacher_phone;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getForm_url() {
        return form_url;
    }

    public void setForm_url(String form_url) {
        this.form_url = form_url;
    }

    public String getCard_url() {
        return card_url;
    }

    public void setCard_url(String card_url) {
        this.card_url = card_url;
    }

    public String getSchool_type_logo() {
        return school_type_logo;
    }

    public void setSchool_type_logo(String school_type_logo) {
        this.school_type_logo = school_type_logo;
    }
}
