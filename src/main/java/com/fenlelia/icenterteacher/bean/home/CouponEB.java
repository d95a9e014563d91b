/*
 * Declares an empty class; its instances carry no data, only their type.
 */
package com.fenlelia.icenterteacher.bean.home;

public class CouponEB {
}
