/*
 * Contract for a child-settings screen: a SettingsPasswordBean result with type string, and
 * loading toggles.
 */
package com.fenlelia.icenterteacher.view.login.impl;

import com.fenlelia.icenterteacher.bean.login.SettingsPasswordBean;

public interface ISettingsChildView {
	void getSettingsChildView(SettingsPasswordBean settingsPasswordBean, String type);

	void showLoading();

	void closeLoading();
}
