/*
 * Callback contract that delivers a ChildArchivesListBean with a type string, plus loading show
 * and close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.ChildArchivesListBean;

public interface IChildArchivesListView {
    void getChildArchivesListView (ChildArchivesListBean data, String type);
    void showLoading();
    void closeLoading();
}
