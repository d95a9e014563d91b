/*
 * Loading, hiding and error display methods that CircleContract.View inherits.
 */
package com.fenlelia.icenterteacher.view.classcircle.mvp.contract;

public interface BaseView {
    void showLoading(String title);

    void hideLoading();

    void showError(String error);
}
