/*
 * Carries a phone and password pair, set together by the constructor and left as public fields.
 */
package com.fenlelia.icenterteacher.bean.login;

//注册
public class RegisterEB {

    public String phone;
    public String password;

    public RegisterEB(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
