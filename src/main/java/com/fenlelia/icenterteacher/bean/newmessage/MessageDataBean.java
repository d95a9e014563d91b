/*
 * Holds message data: title entries, a message count and the message items, each a plain field
 * with a getter and setter.
 */
package com.fenlelia.icenterteacher.bean.newmessage;

import java.util.List;

public class MessageDataBean {
    private List<TitleArrBean> title_arr;
    /**
     * Kept apart from the list; nothing here ties it to list.size(), and it is 0 when unset.
     */
    private int msg_count;
    private List<MessageItemBean> list;

    public List<TitleArrBean> getTitle_arr() {
        return title_arr;
    }

    public void setTitle_arr(List<TitleArrBean> title_arr) {
        this.title_arr = title_arr;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public List<MessageItemBean> getList() {
        return list;
    }

    public void setList(List<MessageItemBean> list) {
        this.list = list;
    }
}
