/*
 * Declares the single callback through which a loaded class circle list, a map and a title reach
 * the view.
 */
package com.fenlelia.icenterteacher.view.classcircle.impl;

import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleListBean;

import java.util.HashMap;

public interface IClassCircleView {
    void getClassCircleView(ClassCircleListBean classCircleListBean, HashMap map, String title);
}
