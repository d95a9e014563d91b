/*
 * A selectable notification type made of a type code, a display name and a selected flag, all
 * given to the constructor and changeable afterwards.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class NotificationTypeItemBean {
    private String type;
    private String typeName;
    private boolean selected;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Arguments run typeName then type, the reverse of the field order, and both are Strings, so
     * swapping them still compiles. Because this constructor is declared, the class has no
     * no-argument constructor.
     */
    public NotificationTypeItemBean(String typeName, String type, boolean selected) {
        this.typeName = typeName;
        this.type = type;
        this.selected = selected;
    }
}
