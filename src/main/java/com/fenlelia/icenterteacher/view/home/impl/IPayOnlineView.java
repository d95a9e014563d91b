/*
 * Two callbacks: one takes a PayOnlineBean result, the other a downloaded poster as an Android
 * Bitmap.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import android.graphics.Bitmap;

import com.fenlelia.icenterteacher.bean.home.PayOnlineBean;

public interface IPayOnlineView {
    void getPayOnlineUrlSuccess(PayOnlineBean data);

    void downLoadPosterSuccess(Bitmap data);
}
