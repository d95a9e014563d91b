/*
 * Wraps one list of ClassAttendBean entries, held by reference and null until setList is called.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class DataBean4 {
    private List<ClassAttendBean> list;

    public List<ClassAttendBean> getList() {
        return list;
    }

    public void setList(List<ClassAttendBean> list) {
        this.list = list;
    }
}
