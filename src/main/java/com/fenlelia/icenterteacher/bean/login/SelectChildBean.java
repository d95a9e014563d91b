/*
 * Keeps a child id and name, and hands out one lazily created shared instance through which
 * separate callers read and write the same pair.
 */
package com.fenlelia.icenterteacher.bean.login;

public class SelectChildBean {
    private int childId;
    private String childName;

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    /**
     * Created on the first getInstant call and then kept; until a setter runs, childId reads 0 and
     * childName null. Objects made with new are separate and do not share this state.
     */
    private static SelectChildBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static SelectChildBean getInstant() {
        if (instance == null) {
            instance = new SelectChildBean();
        }
        return instance;
    }
}
