/*
 * Pairs a domain string with a ListBean1 payload; both fields stay null until their setters run.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class DataBean1 {

    private String domain;
    private ListBean1 list;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public ListBean1 getList() {
        return list;
    }

    public void setList(ListBean1 list) {
        this.list = list;
    }


}
