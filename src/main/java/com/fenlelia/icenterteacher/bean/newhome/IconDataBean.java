/*
 * Describes one icon entry: a name, an icon_type_name, an icon_url and an h5_url, all Strings that
 * start null.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class IconDataBean {
    /**
     * The URLs are stored as given; nothing here checks them, resolves them or joins them with a
     * domain.
     */
    private String h5_url;
    private String icon_type_name;
    private String icon_url;
    private String name;

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getIcon_type_name() {
        return icon_type_name;
    }

    public void setIcon_type_name(String icon_type_name) {
        this.icon_type_name = icon_type_name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
