/*
 * Two callbacks for an implementing view: one receives a ClassListBean, the other a
 * PublishNotificationResultBean.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.impl;

import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishNotificationResultBean;

public interface IPublishNotificationView {
    void reqClassListResult(ClassListBean classListBean);
    void reqPublishNotificationResult(PublishNotificationResultBean publishNotificationResultBean);
}
