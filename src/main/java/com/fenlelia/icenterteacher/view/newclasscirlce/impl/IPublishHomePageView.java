/*
 * Single callback through which an implementer receives a ClassCircleCountBean.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.impl;

import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleCountBean;

public interface IPublishHomePageView {
    void reqClassCircleCountResult(ClassCircleCountBean classCircleCountBean);
}
