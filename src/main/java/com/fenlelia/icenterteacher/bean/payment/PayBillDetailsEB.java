/*
 * An empty class; an instance carries no data beyond its type.
 */
package com.fenlelia.icenterteacher.bean.payment;

public class PayBillDetailsEB {
}
