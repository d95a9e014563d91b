/*
 * Contract for a password-settings screen: a SettingsPasswordBean result with type string, and
 * loading toggles.
 */
package com.fenlelia.icenterteacher.view.login.impl;

import com.fenlelia.icenterteacher.bean.login.SettingsPasswordBean;

public interface ISettingsPasswordView {
	void getSettingsPasswordView(SettingsPasswordBean settingsPasswordBean, String type);

	void showLoading();

	void closeLoading();
}
