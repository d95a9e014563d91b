/*
 * Holds two integer counts, hub and hub_zan, read and written through plain accessors; both start
 * at zero.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class UserCountBean {

    private int hub;
    private int hub_zan;

    public int getHub() {
        return hub;
    }

    public void setHub(int hub) {
        this.hub = hub;
    }

    public int getHub_zan() {
        return hub_zan;
    }

    public void setHub_zan(int hub_zan) {
        this.hub_zan = hub_zan;
    }

}
