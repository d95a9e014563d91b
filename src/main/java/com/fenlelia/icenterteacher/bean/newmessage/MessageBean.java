/*
 * Pairs a MessageDataBean with the BaseBean type; data stays null until setData is called.
 */
package com.fenlelia.icenterteacher.bean.newmessage;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class MessageBean extends BaseBean {

    private MessageDataBean data;

    public MessageDataBean getData() {
        return data;
    }

    public void setData(MessageDataBean data) {
        this.data = data;
    }


}
