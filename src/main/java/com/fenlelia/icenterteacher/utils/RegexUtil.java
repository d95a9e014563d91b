/*
 * matches tests the whole string, so "13812345678" passes while a twelfth digit or a leading "12"
 * fails. null gives false.
 */
package com.fenlelia.icenterteacher.utils;

/**
 * Input format checks.
 */
public class RegexUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean isCellphone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
