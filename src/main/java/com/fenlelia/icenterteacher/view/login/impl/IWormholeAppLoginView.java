/*
 * Contract for an app-link login: a raw JsonObject result and a login result, each typed, plus
 * loading toggles.
 */
package com.fenlelia.icenterteacher.view.login.impl;

import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.google.gson.JsonObject;

import java.util.HashMap;

public interface IWormholeAppLoginView {
	void getWormholeAppLoginView(JsonObject wormholeAppBean, String type);

	void getLoginView(LoginBean loginBean, HashMap map, String type);

	void showLoading();

	void closeLoading();
}
