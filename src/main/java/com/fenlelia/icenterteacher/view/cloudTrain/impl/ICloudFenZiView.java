/*
 * Callback contract for a view: show and close a loading indicator, and receive three kinds of
 * fetched data, each delivered together with the access token and the ids given alongside it.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.impl;

import com.fenlelia.icenterteacher.bean.CloudXiaoFenZiBean;
import com.fenlelia.icenterteacher.bean.XiaoFenZiActivityBean;
import com.google.gson.JsonArray;

public interface ICloudFenZiView {
    void showLoading();

    void closeLoading();

    void getCloudDaFenZiData(JsonArray jsonArray,String access_token,String baby_user_id);

    void getCloudXiaoFenZiData(CloudXiaoFenZiBean cloudXiaoFenZi,String access_token,String baby_user_id,String plan_id);

    void getCloudXiaoFenZiActivityData(XiaoFenZiActivityBean cloudXiaoFenZiActivity, String access_token, String baby_user_id, String child_id);


}
