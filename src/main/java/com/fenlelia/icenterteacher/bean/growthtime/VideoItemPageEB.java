/*
 * Same shape as PhotosItemPageEB but a distinct type. Its fields cannot be changed after
 * construction, since there are no setters.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

/**
 * 使用EventBus传递遍历的页码
 */
public class VideoItemPageEB {
    private String month_ym = "";
    private int layoutPosition;

    public VideoItemPageEB() {
    }

    public VideoItemPageEB(String month_ym) {
        this.month_ym = month_ym;
    }

    public VideoItemPageEB(String month_ym, int layoutPosition) {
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
