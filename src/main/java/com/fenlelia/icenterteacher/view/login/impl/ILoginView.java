/*
 * Contract for a login screen: login and version-check results, each with a HashMap and type
 * string, an SMS-code result, and loading show and hide.
 */
package com.fenlelia.icenterteacher.view.login.impl;

import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;

import java.util.HashMap;

public interface ILoginView {
	void getLoginView(LoginBean loginBean, HashMap map, String type);

	void getGetSmsCodeView(GetPhoneSmsCodeBean getMobileSmsCodeBean, String type);

	void CheckVersionView(CheckVersionBean checkVersionBean, HashMap map, String type);

	void showLoading();

	void closeLoading();
}
