/*
 * Single callback that receives a NewNoticeDetailH5Bean, with no type string or loading hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.NewNoticeDetailH5Bean;

public interface INewNoticeDetailH5View {
    void reqNoticeDetailResult(NewNoticeDetailH5Bean data);
}
