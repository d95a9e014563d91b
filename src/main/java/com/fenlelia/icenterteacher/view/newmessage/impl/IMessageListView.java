/*
 * View callbacks for loading messages and marking them read. One read-state overload also carries
 * the list index of the marked item, so the view can update that row.
 */
package com.fenlelia.icenterteacher.view.newmessage.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;

public interface IMessageListView {
    void reqMessageIndexResult(MessageBean bean, String code);

    void reqMessageReadStateResult(BaseBean bean, String code,int index);

    void reqMessageReadStateResult(BaseBean bean, String code);
}
