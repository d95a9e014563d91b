/*
 * No fields or methods, so an instance carries nothing but its type.
 */
package com.fenlelia.icenterteacher.bean.classcircle;

public class PushSuccesEB {
}
