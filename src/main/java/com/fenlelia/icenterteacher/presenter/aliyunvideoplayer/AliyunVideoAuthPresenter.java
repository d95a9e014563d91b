/*
 * Requests a video-on-demand playback credential from AliyunVideoPlayerModel and passes it to
 * IAliyunVideoAuth. Unlike the other presenters, it treats response type 200 as success and hands
 * the original parameter map back to the view with every result.
 */
package com.fenlelia.icenterteacher.presenter.aliyunvideoplayer;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoAuthBean;
import com.fenlelia.icenterteacher.model.aliyunvideoplayer.AliyunVideoPlayerModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.alivideoplayer.impl.IAliyunVideoAuth;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AliyunVideoAuthPresenter extends BasePresenter<IAliyunVideoAuth> {

    private IAliyunVideoAuth view;
    private AliyunVideoPlayerModel model;

    public AliyunVideoAuthPresenter(IAliyunVideoAuth view) {
        this.view = view;
        model = new AliyunVideoPlayerModel();
    }

    /**
     * The map is captured by the anonymous observer, so the same instance the caller passed in
     * reaches the view later.
     */
    public void getAliyunVideoAuth(HashMap map) {
        LogUtils.d("获取阿里视频点播凭证-P-接参数map—<", map+">");
        view.showLoading();
        model.getAliyunVideoPlayerModel(map).subscribe(new Observer<AliyunVideoAuthBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AliyunVideoAuthBean info) {
                LogUtils.d("登录-P-", "onNext--->" +"result"+info.toString());
                int code = info.getType();
                LogUtils.d("获取阿里视频点播凭证-P-result-", "-code->"+code+"/-message->"+info.getMessage());
                // Success here is type 200: for example, 200 yields NET_SUCCESS, while 1 or 500
                // yields NET_FAIL.
                if (code==200) {
                    // The map is passed back so the view can tell which request this credential
                    // belongs to without storing it.
                    view.getAliyunVideoAuth(info,map,"NET_SUCCESS");
                }else {
                    view.getAliyunVideoAuth(info,map,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("获取阿里视频点播凭证-P-", "onError--e.getMessage()="+e.getMessage());
                // NET_ERROR comes with a null bean but still carries the original map.
                view.getAliyunVideoAuth(null,map,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取阿里视频点播凭证-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }
}
