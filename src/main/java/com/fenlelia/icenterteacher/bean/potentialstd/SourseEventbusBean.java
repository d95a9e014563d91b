/*
 * Carries a list of SourseBean rows together with a type string, both set through the constructor
 * and changeable by setters.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class SourseEventbusBean {

    /**
     * As the only constructor it removes the implicit no-arg one; the list is stored as passed,
     * not copied.
     */
    public SourseEventbusBean(List<SourseBean> sourse_list, String type) {
        this.sourse_list = sourse_list;
        this.type = type;
    }

    private List<SourseBean> sourse_list;
    private String type;

    public List<SourseBean> getSourse_list() {
        return sourse_list;
    }

    public void setSourse_list(List<SourseBean> sourse_list) {
        this.sourse_list = sourse_list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
