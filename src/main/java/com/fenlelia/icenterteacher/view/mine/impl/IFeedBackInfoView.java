/*
 * Screen callbacks for posting feedback: loading on and off, then the PostFeedBackInfoBean result
 * with a message.
 */
package com.fenlelia.icenterteacher.view.mine.impl;

import com.fenlelia.icenterteacher.bean.mine.PostFeedBackInfoBean;

public interface IFeedBackInfoView {
    void showLoading();
    void closeLoading();
    void getFeedBackInfoView(PostFeedBackInfoBean modifyPasswordBean, String msg);
}
