/*
 * Contract for a registration screen: registration result with type string, and loading toggles.
 */
package com.fenlelia.icenterteacher.view.login.impl;

import com.fenlelia.icenterteacher.bean.login.RegisterBean;

public interface IRegisterView {
	void getRegisterView(RegisterBean registerBean, String type);

	void showLoading();

	void closeLoading();
}
