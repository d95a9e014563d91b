/*
 * Callbacks that give a view the result of entering a class, with the class name, and the result
 * of setting a class.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.IntoClassBean;

public interface IEnterClassView {

    void reqIntoClassResult(IntoClassBean intoClassBean, String className);

    void reqSetClassResult(SetClassResultBean resultBean);
}
