/*
 * Contract for a scan-code login screen: receive the result with its type string, and toggle
 * loading.
 */
package com.fenlelia.icenterteacher.view.login.impl;

import com.fenlelia.icenterteacher.bean.login.AppScanCodeLoginBean;

public interface IAppScanLoginView {
	void getAppScanLoginView(AppScanCodeLoginBean appScanCodeLoginBean, String type);

	void showLoading();

	void closeLoading();
}
