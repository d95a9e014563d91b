/*
 * Groups ListBean3 entries under a title; LifeJournalBean.DataBean keeps a list of these, and list
 * is null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class StudentListBean {
    private List<ListBean3> list;
    private String title;

    public List<ListBean3> getList() {
        return list;
    }

    public void setList(List<ListBean3> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
