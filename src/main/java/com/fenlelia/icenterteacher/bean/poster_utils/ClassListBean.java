/*
 * Declares a type with no members, so instances hold no state.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

public class ClassListBean {
}
