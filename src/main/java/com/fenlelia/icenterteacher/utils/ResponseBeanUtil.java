/*
 * Turns a login response into the app's signed-in state, using a single static method and keeping
 * no state of its own. It reads the teacher detail fields from the response and logs a few of
 * them. It then copies them, together with the caller's phone and password, into the shared
 * UserManager singleton. Last, it updates the preference entries kept under the Global instance.
 */
package com.fenlelia.icenterteacher.utils;

import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.global.Global;

public class ResponseBeanUtil {
    /**
     * Every value is read from loginBean before anything is written. If getData() or
     * getTeacher_detail() returns null, the NullPointerException is thrown before UserManager or
     * the preferences change, so no partial login state is left behind.
     */
    public static void autoLoginData(LoginBean loginBean, String phone, String password) {
        String message = loginBean.getMessage();
        int teacher_id = loginBean.getData().getTeacher_detail().getTeacher_id();
        int school_type = loginBean.getData().getTeacher_detail().getSchool_type();
        int old_id = loginBean.getData().getTeacher_detail().getOld_id();
        String name = loginBean.getData().getTeacher_detail().getName();
        // The phone number from the response is only logged here; the phone stored later is the
        // caller's phone argument.
        String tel = loginBean.getData().getTeacher_detail().getPhone();
        String school_name = loginBean.getData().getTeacher_detail().getSchool_name();
        String img_url = loginBean.getData().getTeacher_detail().getImg_url();
        int job_id = loginBean.getData().getTeacher_detail().getJob_id();
        int school_old_id = loginBean.getData().getTeacher_detail().getSchool_old_id();
        int school_id = loginBean.getData().getTeacher_detail().getSchool_id();
        int class_old_id = loginBean.getData().getTeacher_detail().getClass_old_id();
        int class_id = loginBean.getData().getTeacher_detail().getClass_id();
        String class_name = loginBean.getData().getTeacher_detail().getClass_name();
        int member_id = loginBean.getData().getTeacher_detail().getMember_id();
        String birth = loginBean.getData().getTeacher_detail().getBirth();
        int sex = loginBean.getData().getTeacher_detail().getSex();
        int app_permission = loginBean.getData().getTeacher_detail().getApp_permission();
        // Only message and a subset of the fields are logged; the other extracted values go
        // straight into UserManager.
        LogUtils.d("自动登录loginData", "-->message=" + message);
        LogUtils.d("自动登录loginData", "-->app_permission=" + app_permission);
        LogUtils.d("自动登录loginData", "-->userId=" + teacher_id);
        LogUtils.d("自动登录loginData", "-->name=" + name);
        LogUtils.d("自动登录loginData", "-->phone=" + tel);
        LogUtils.d("自动登录loginData", "-->img_url=" + img_url);
        LogUtils.d("自动登录loginData", "-->school_id=" + school_id);
        LogUtils.d("自动登录loginData", "-->class_old_id=" + class_old_id);
        LogUtils.d("自动登录loginData", "-->class_id=" + class_id);
        // The login flag is set first, and the profile fields of the same response follow, each on
        // the same singleton instance.
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().setUserId(teacher_id);
        // The phone and password come from the method arguments, not from the response.
        UserManager.getInstance().setPhone(phone);
        UserManager.getInstance().setPassword(password);
        UserManager.getInstance().setUserName(name);
        UserManager.getInstance().setUserHeadUrl(img_url);
        UserManager.getInstance().setSchool_type(school_type);
        UserManager.getInstance().setSchool_name(school_name);
        UserManager.getInstance().setSchool_id(school_id);
        UserManager.getInstance().setOld_id(old_id);
        UserManager.getInstance().setJob_id(job_id);
        UserManager.getInstance().setSchool_old_id(school_old_id);
        UserManager.getInstance().setApp_permission(app_permission);
        UserManager.getInstance().setClass_old_id(class_old_id);
        UserManager.getInstance().setClass_id(class_id);
        UserManager.getInstance().setClass_name(class_name);
        UserManager.getInstance().setBirth(birth);
        UserManager.getInstance().setSex(sex);
        UserManager.getInstance().setMember_id(member_id);
        // Preferences keep the phone and drop any stored "password" entry, so afterwards the
        // password is held only in UserManager. LOGIN_TYPE is then written as the string "1".
        SPUtils.putString(Global.getInstance(), "phone", phone);
        SPUtils.remove(Global.getInstance(), "password");
        SPUtils.putString(Global.getInstance(), "LOGIN_TYPE", "1");
    }
}
