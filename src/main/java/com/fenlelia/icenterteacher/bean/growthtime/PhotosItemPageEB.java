/*
 * Message carrying a month string and a layout position, with no setters. With the shorter
 * constructors the position stays 0 and month_ym keeps its initial value.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

/**
 * 使用EventBus传递遍历的页码
 */
public class PhotosItemPageEB {
    private String month_ym = "";
    private int layoutPosition;

    public PhotosItemPageEB() {
    }

    public PhotosItemPageEB(String month_ym) {
        this.month_ym = month_ym;
    }

    public PhotosItemPageEB(String month_ym, int layoutPosition) {
        this.month_ym = month_ym;
        this.layoutPosition = layoutPosition;
    }

    public String getMonth_ym() {
        return month_ym;
    }

    public int getLayoutPosition() {
        return layoutPosition;
    }
}
