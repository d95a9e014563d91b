/*
 * Holds a single public static int constant and nothing else.
 */
package com.fenlelia.icenterteacher.model.home;

public class HomeConfig {
    public static final int HOME_POSTERINFO = 241;//请求主页海报数据

}
