package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.CouponInfoBean;
import com.fenlelia.icenterteacher.bean.home.HomeActivityListBean;
import com.fenlelia.icenterteacher.bean.home.HomePageInfoBean;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Callback for the home page sections: page info, coupons, potential assessment, branch attendance
 * and the selectable activity list. The two methods taking a HashMap receive the request
 * parameters that went with the result.
 */
public interface IHomePageView {
    /**
     * 获取首页界面详情
     *
     * @param data HomePageInfoBean
     * @param type
     */
    void getHomePageData(HomePageInfoBean data, HashMap getCurrentTeachClass, String type);

    /**
     * 获取优惠券列表
     *
     * @param data
     * @param type
     */
    void getCouponData(CouponInfoBean data, String type);

    /**
     * 潜能测评详情-首页潜能测评
     *
     * @param data
     */
    void getHomePotentialsData(JsonObject data);

    /**
     * 获取分校考勤数据
     *
     * @param data
     */
    void getSchoolAttendanceView(JsonObject data);

    /**
     * 获取首页可选择的列表
     *
     * @param data
     * @param type
     * @param getCurrentTeachClass
     */
    void getHomeActivityListView(HomeActivityListBean data, HashMap getCurrentTeachClass, String type);
}
