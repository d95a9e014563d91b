/*
 * Contract for the second registration step: its result and an SMS-code result, each with a type
 * string, plus loading toggles.
 */
package com.fenlelia.icenterteacher.view.login.impl;

import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.RegisterNextBean;

public interface IRegisterNextView {
	void getRegisterNextView(RegisterNextBean registerNextBean, String type);

	void getGetSmsCodeView(GetPhoneSmsCodeBean getPhoneSmsCodeBean, String type);

	void showLoading();

	void closeLoading();
}
