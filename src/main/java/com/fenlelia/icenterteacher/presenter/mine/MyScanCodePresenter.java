/*
 * Fetches the content behind a QR code through MyScanCodeModel and passes it to IMyScanCodeView.
 * This request touches no loading indicator. It judges success by the bean's code field, where the
 * other presenters here use a type field.
 */
package com.fenlelia.icenterteacher.presenter.mine;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.mine.MyScanCodeBean;
import com.fenlelia.icenterteacher.model.mine.MyScanCodeModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.mine.impl.IMyScanCodeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyScanCodePresenter extends BasePresenter<IMyScanCodeView> {

    private MyScanCodeModel mMyScanCodeModel;
    private IMyScanCodeView mIMyScanCodeView;

    //构造方法
    public MyScanCodePresenter(IMyScanCodeView myScanCodeView) {
        mIMyScanCodeView = myScanCodeView;
        mMyScanCodeModel = new MyScanCodeModel();
    }

    //我的扫码--获取二维码内容
    public void getQrcodeResult(HashMap map) {
        mMyScanCodeModel.getQrcodeResult(map)
                .subscribe(new Observer<MyScanCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyScanCodeBean gb) {
                        int code = gb.getCode();
                        gb.getMessage();
                        // Only code 200 counts as success; e.g. a reply with code 500 is still
                        // delivered to the view, tagged NET_FAIL.
                        if (code == 200 ) {
                            mIMyScanCodeView.getQrcodeResult(gb, "NET_SUCCESS");
                        } else {
                            mIMyScanCodeView.getQrcodeResult(gb, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("用户信息-P-", "onError--e.getMessage()=" + e.getMessage());
                        // A failed stream gives the view a null bean with NET_ERROR, so
                        // getQrcodeResult must check the status first.
                        mIMyScanCodeView.getQrcodeResult(null, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {
                        // Completion only logs, since no indicator was shown for this request.
                        LogUtils.d("用户信息-P-", "onCompleted");
                    }
                });
    }
}
