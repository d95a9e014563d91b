/*
 * Defines an empty type, so every instance is identical and holds no data.
 */
package com.fenlelia.icenterteacher.bean.payment;

public class PayBillDetailsBean {
}
