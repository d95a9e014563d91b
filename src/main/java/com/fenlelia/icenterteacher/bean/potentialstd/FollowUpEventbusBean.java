/*
 * Carries a list of FollowUpBean rows together with a type string, both set through the
 * constructor and changeable by setters.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class FollowUpEventbusBean {
    private List<FollowUpBean> follow_up_list;
    private String type;

    /**
     * As the only constructor it removes the implicit no-arg one; the list is stored as passed,
     * not copied.
     */
    public FollowUpEventbusBean(List<FollowUpBean> follow_up_list, String type) {
        this.follow_up_list = follow_up_list;
        this.type = type;
    }

    public List<FollowUpBean> getFollow_up_list() {
        return follow_up_list;
    }

    public void setFollow_up_list(List<FollowUpBean> follow_up_list) {
        this.follow_up_list = follow_up_list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
