/*
 * Contract a screen implements to receive grow-time list data, sign results and header data, each
 * with a type string, and to show or hide a loading indicator.
 */
package com.fenlelia.icenterteacher.view.growtime.impl;

import com.fenlelia.icenterteacher.bean.growtime.GrowTimeBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeDoSignBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeHeaderBean;

/**
 * 成长时光展示列表
 * <p>
 */

public interface IGrowTimeView {

    void getGrowTimeView(GrowTimeBean bean, String type);

    void doSignGrowTimeView(GrowTimeDoSignBean bean, String type);

    void getGrowTimeHeaderView(GrowTimeHeaderBean bean, String type);

    void showLoading();

    void closeLoading();
}
