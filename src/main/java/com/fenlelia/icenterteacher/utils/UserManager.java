/*
 * Holds the logged-in teacher's profile in one in-memory singleton that any screen reads through
 * getInstance. Nothing here saves or loads it: callers set each field. Until they do, the int ids
 * stay 0 and the strings stay null.
 */
package com.fenlelia.icenterteacher.utils;

/**
 * The logged-in teacher, filled at login (or from the saved login at start) and cleared on log
 * out. className and schoolName are other names of class_name and school_name.
 */
public class UserManager {

    /**
     * clear() replaces this object wholesale. Fetch it through getInstance each time rather than
     * keeping a reference.
     */
    private static UserManager instance;
    private boolean login;
    private int userId;
    /**
     * The id that getAccountId reports.
     */
    private int member_id;
    private String phone;
    /**
     * Stored as given; nothing here hashes or checks it.
     */
    private String password;
    private String userName;
    private String userHeadUrl;
    private int sex;
    private String birth;
    private int school_id;
    private int school_type;
    private String school_name;
    private int school_old_id;
    private int old_id;
    private int job_id;
    private int app_permission;
    private int class_id;
    private int class_old_id;
    private String class_name;
    private int student_id;
    private String schoolWebUrl;

    /**
     * synchronized so two threads asking at once cannot create two instances.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Forgets the user, as at log out.
     */
    public void clear() {
        // Swaps in a new object with default values. A reference obtained before the call still
        // holds the old values.
        instance = new UserManager();
    }

    public String getAccountId() {
        // Built from member_id, not userId. Before member_id is set this returns "0".
        return String.valueOf(member_id);
    }

    public String getClassName() {
        return class_name;
    }

    public void setClassName(String className) {
        // Writes class_name, so this and setClass_name overwrite each other and the last call
        // wins.
        this.class_name = className;
    }

    public String getSchoolName() {
        return school_name;
    }

    public void setSchoolName(String schoolName) {
        // Writes school_name, the same field setSchool_name writes.
        this.school_name = schoolName;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        // Only callers set this flag; clear() resets it to false along with everything else.
        this.login = login;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        // Independent of member_id; setting one does not change the other.
        this.userId = userId;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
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

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public int getSchool_type() {
        return school_type;
    }

    public void setSchool_type(int school_type) {
        this.school_type = school_type;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public int getSchool_old_id() {
        return school_old_id;
    }

    public void setSchool_old_id(int school_old_id) {
        this.school_old_id = school_old_id;
    }

    public int getOld_id() {
        return old_id;
    }

    public void setOld_id(int old_id) {
        this.old_id = old_id;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getApp_permission() {
        return app_permission;
    }

    public void setApp_permission(int app_permission) {
        this.app_permission = app_permission;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getClass_old_id() {
        return class_old_id;
    }

    public void setClass_old_id(int class_old_id) {
        this.class_old_id = class_old_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getSchoolWebUrl() {
        return schoolWebUrl;
    }

    public void setSchoolWebUrl(String schoolWebUrl) {
        this.schoolWebUrl = schoolWebUrl;
    }
}
