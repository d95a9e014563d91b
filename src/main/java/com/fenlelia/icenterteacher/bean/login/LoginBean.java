/*
 * Carries an int code, a message and a DataBean that pairs an md5_member_id string with a
 * TeacherDetailBean of teacher, school and class fields. Every member is a plain getter or setter,
 * so the class stores what it is given and checks or derives nothing. Reaching a teacher field
 * means calling getData and then getTeacher_detail, and either one returns null when that level
 * was never set.
 */
package com.fenlelia.icenterteacher.bean.login;

public class LoginBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Holds just two members, the string id and the teacher detail; it declares no constructor, so
     * Java gives it a public no-argument one.
     */
    public static class DataBean {
        /**
         * A string set apart from TeacherDetailBean's member_id; nothing in this class derives one
         * from the other or keeps them consistent.
         */
        private String md5_member_id;
        private TeacherDetailBean teacher_detail;

        public String getMd5_member_id() {
            return md5_member_id;
        }

        public void setMd5_member_id(String md5_member_id) {
            this.md5_member_id = md5_member_id;
        }

        public TeacherDetailBean getTeacher_detail() {
            return teacher_detail;
        }

        public void setTeacher_detail(TeacherDetailBean teacher_detail) {
            this.teacher_detail = teacher_detail;
        }
    }

    /**
     * Declared directly inside LoginBean, not inside DataBean, so its name is
     * LoginBean.TeacherDetailBean even though DataBean is the only type here that holds one.
     */
    public static class TeacherDetailBean {
        private int teacher_id;
        private int school_type;
        /**
         * old_id, school_old_id and class_old_id are separate ints beside teacher_id, school_id
         * and class_id; setting one of a pair never changes the other.
         */
        private int old_id;
        private int school_id;
        private int identity_id;
        private String name;
        private String phone;
        private String img_url;
        private String school_name;
        private int job_id;
        private int school_old_id;
        /**
         * An int with no meaning fixed in this class; it reads 0 when never set, like every other
         * unset int field here.
         */
        private int app_permission;
        private int class_old_id;
        private int class_id;
        private String class_name;
        /**
         * An int code whose values are not defined in this class; when unset it reads 0.
         */
        private int sex;
        /**
         * Kept as a string, so any date parsing or checking happens outside this class.
         */
        private String birth;
        /**
         * An int id, the last of this class's fields; it reads 0 until setMember_id runs.
         */
        private int member_id;

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public int getSchool_type() {
            return school_type;
        }

        public void setSchool_type(int school_type) {
            this.school_type = school_type;
        }

        public int getOld_id() {
            return old_id;
        }

        public void setOld_id(int old_id) {
            this.old_id = old_id;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public int getIdentity_id() {
            return identity_id;
        }

        public void setIdentity_id(int identity_id) {
            this.identity_id = identity_id;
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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public int getSchool_old_id() {
            return school_old_id;
        }

        public void setSchool_old_id(int school_old_id) {
            this.school_old_id = school_old_id;
        }

        public int getApp_permission() {
            return app_permission;
        }

        public void setApp_permission(int app_permission) {
            this.app_permission = app_permission;
        }

        public int getClass_old_id() {
            return class_old_id;
        }

        public void setClass_old_id(int class_old_id) {
            this.class_old_id = class_old_id;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }
    }
}
