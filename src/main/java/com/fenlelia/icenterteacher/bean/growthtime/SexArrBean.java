/*
 * An empty class with no fields or methods, so any instance holds no state.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class SexArrBean {
}
