/*
 * Lists the calls the splash screen's view receives: loading shown and closed, the results of the
 * version check, login, advertisement message and ad click requests (each with its request map and
 * a data type string), and the ad image as a bitmap.
 */
package com.fenlelia.icenterteacher.view.splash.impl;

import android.graphics.Bitmap;

import com.fenlelia.icenterteacher.bean.ADClickBean;
import com.fenlelia.icenterteacher.bean.ADMsgBean;
import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;

import java.util.HashMap;

public interface ISplashView {

    void showLoading();

    void closeLoading();

    void CheckVersionView(CheckVersionBean bean, HashMap map, String baseDataType);

    void getLoginView(LoginBean bean, HashMap map, String baseDataType);

    void setAdMsgBean(ADMsgBean bean, HashMap map, String baseDataType);

    void getAdClickView(ADClickBean bean, HashMap map, String baseDataType);

    void setAdImg(Bitmap bitmap);
}
