/*
 * Callback contract that hands activity statistics over as a raw Gson JsonObject, with loading
 * show and close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.google.gson.JsonObject;

public interface IActivityDataStatisticsView {
    /**
     * 活动数据统计
     *
     * @param data
     */
    void getActivityStatisticsData(JsonObject data);

    void showLoading();

    void closeLoading();
}
