/*
 * Wraps a single list of IconDataBean entries, stored by reference and null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class DataBean11 {
    private List<IconDataBean> list;

    public List<IconDataBean> getList() {
        return list;
    }

    public void setList(List<IconDataBean> list) {
        this.list = list;
    }
}
