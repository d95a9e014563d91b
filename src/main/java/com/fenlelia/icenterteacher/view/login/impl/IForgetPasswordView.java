/*
 * Contract for a password-reset screen: reset and SMS-code results, each tagged with a type
 * string, plus loading show and hide.
 */
package com.fenlelia.icenterteacher.view.login.impl;

import com.fenlelia.icenterteacher.bean.login.ForgetPasswordBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;

public interface IForgetPasswordView {
	void getForgetPasswordView(ForgetPasswordBean forgetPasswordBean, String type);

	void getGetSmsCodeView(GetPhoneSmsCodeBean getPhoneSmsCodeBean, String type);

	void showLoading();

	void closeLoading();
}
