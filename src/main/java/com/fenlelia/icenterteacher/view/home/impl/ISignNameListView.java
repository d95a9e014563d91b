/*
 * Callback contract with separate results for the sign-name list and for a sign-name submission,
 * each with a type string, plus loading hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.SignNameListBean;
import com.fenlelia.icenterteacher.bean.home.SignNameSubmitBean;

public interface ISignNameListView {
    void getSignNameListView(SignNameListBean data, String type);

    void getSignNameSubmitView(SignNameSubmitBean data, String type);

    void showLoading();

    void closeLoading();
}
