/*
 * Callbacks for a video auth request: the result with its request map and data type, plus showing
 * and hiding loading.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.impl;

import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoAuthBean;

import java.util.HashMap;

public interface IAliyunVideoAuth {

    void getAliyunVideoAuth(AliyunVideoAuthBean bean, HashMap map, String baseDataType);

    void showLoading();

    void closeLoading();
}
