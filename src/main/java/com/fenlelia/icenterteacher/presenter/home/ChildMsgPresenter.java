/*
 * Handles the child-information screen with three requests through one ChildMsgModel: loading a
 * student's details, saving edited details, and uploading a head image. The load and save requests
 * hand the same parameter map back to the view with the result, so the view can link a response to
 * the request that produced it. The upload callback gets only the bean and a status. Each request
 * shows the loading indicator first and closes it in every terminal callback. Results are tagged
 * NET_SUCCESS for type 1, NET_FAIL for other types, and NET_ERROR with a null bean on stream
 * failure.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.SaveStudentInfoBean;
import com.fenlelia.icenterteacher.bean.home.StudentInfoBean;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;
import com.fenlelia.icenterteacher.model.home.ChildMsgModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.IChildMsgView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ChildMsgPresenter extends BasePresenter<IChildMsgView> {

    private IChildMsgView mIChildMsgView;
    private ChildMsgModel mChildMsgModel;

    public ChildMsgPresenter(IChildMsgView iChildMsgView) {
        this.mIChildMsgView = iChildMsgView;
        mChildMsgModel = new ChildMsgModel();
    }

    /**
     * 幼儿信息请求
     *
     * @param map 参数集合
     */
    public void getChildMsg(final HashMap map) {
        // The map is final because the anonymous Observer below captures it and returns it to the
        // view in onNext and onError.
        LogUtils.d("幼儿信息-P-接参数map——<", map + ">");
        mIChildMsgView.showLoading();
        mChildMsgModel.getChildMsgModel(map).subscribe(new Observer<StudentInfoBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull StudentInfoBean studentInfoBean) {

                LogUtils.d("幼儿信息-P-", "onNext--->result" + studentInfoBean.toString());

                int type = studentInfoBean.getType();
                // The type and the server message are logged together, so a NET_FAIL response can
                // be traced in the log by its message text.
                LogUtils.d("幼儿信息-P-result-", "-type->" + type + "/-message->" + studentInfoBean.getMessage());

                if (type == 1) {

                    // The map the request was built from goes back with the result, so the view
                    // can read request fields without keeping its own copy.
                    mIChildMsgView.getChildMsgData(studentInfoBean, map, "NET_SUCCESS");
                } else {

                    mIChildMsgView.getChildMsgData(studentInfoBean, map, "NET_FAIL");
                }
                mIChildMsgView.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("幼儿信息-P-", "onError--e.getMessage()=" + e.getMessage());
                // The map is returned even on error, so the view still knows which request failed.
                mIChildMsgView.getChildMsgData(null, map, "NET_ERROR");
                mIChildMsgView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("幼儿信息-P-", "onCompleted");
                mIChildMsgView.closeLoading();
            }
        });
    }

    /**
     * 保存幼儿信息请求
     *
     * @param map 参数集合
     */
    public void getSaveStudentInfo(final HashMap map) {
        // As in getChildMsg, the map is final so the Observer can pass it back to the view.
        LogUtils.d("保存幼儿信息-P-接参数map——<", map + ">");
        mIChildMsgView.showLoading();
        mChildMsgModel.getSaveStudentInfoModel(map).subscribe(new Observer<SaveStudentInfoBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull SaveStudentInfoBean saveStudentInfoBean) {

                LogUtils.d("保存幼儿信息-P-", "onNext--->result" + saveStudentInfoBean.toString());
                int type = saveStudentInfoBean.getType();
                LogUtils.d("保存幼儿信息-P-result-", "-type->" + type + "/-message->" + saveStudentInfoBean.getMessage());

                if (type == 1) {

                    // Save results go to getChildSaveStudentInfo rather than getChildMsgData,
                    // which keeps save and load outcomes apart on the view.
                    mIChildMsgView.getChildSaveStudentInfo(saveStudentInfoBean, map, "NET_SUCCESS");
                } else {

                    mIChildMsgView.getChildSaveStudentInfo(saveStudentInfoBean, map, "NET_FAIL");
                }
                mIChildMsgView.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("保存幼儿信息-P-", "onError--e.getMessage()=" + e.getMessage());
                // A failed save is reported through getChildMsgData with a null bean and
                // NET_ERROR. This is the same callback a failed load uses, so the view receives
                // both failures in the same form.
                mIChildMsgView.getChildMsgData(null, map, "NET_ERROR");
                mIChildMsgView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("保存幼儿信息-P-", "onCompleted");
                mIChildMsgView.closeLoading();
            }
        });
    }

    /**
     * 上传头像请求
     *
     * @param map 参数集合
     */
    public void getUploadHeadRequest(HashMap map) {

        // Uploads do not pass the map back; getUploadHeadView receives only the bean and the
        // status.
        LogUtils.d("上传头像-P-接参数map——<", map + ">");
        mIChildMsgView.showLoading();
        mChildMsgModel.getUploadHeadModel(map).subscribe(new Observer<UploadHeadBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull UploadHeadBean uploadHeadBean) {

                LogUtils.d("上传头像-P-", "onNext--->result" + uploadHeadBean.toString());
                int type = uploadHeadBean.getType();
                LogUtils.d("上传头像-P-result-", "-type->" + type + "/-message->" + uploadHeadBean.getMessage());

                // Type 1 means the upload succeeded. Other types still pass the bean, tagged
                // NET_FAIL, so its message can be shown.
                if (type == 1) {

                    mIChildMsgView.getUploadHeadView(uploadHeadBean, "NET_SUCCESS");
                } else {

                    mIChildMsgView.getUploadHeadView(uploadHeadBean, "NET_FAIL");
                }
                mIChildMsgView.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("上传头像-P-", "onError--e.getMessage()=" + e.getMessage());

                // A failed upload gives the view null, so it must check NET_ERROR before reading
                // the bean.
                mIChildMsgView.getUploadHeadView(null, "NET_ERROR");
                mIChildMsgView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("上传头像-P-", "onCompleted");
                mIChildMsgView.closeLoading();
            }
        });
    }
}
