/*
 * Backs the user-profile screen with four requests through one UserInfoModel: loading the profile,
 * saving edits, uploading a head image, and fetching province, city and district data. Each method
 * shows the view's loading indicator and subscribes to the model's observable for the caller's
 * parameter map. It then reports to its own IUserInfoView callback with the bean and a status
 * string. Type 1 maps to NET_SUCCESS, any other type to NET_FAIL, and a stream error to a null
 * bean with NET_ERROR. The indicator is closed in onNext, onError and onComplete, so a normal
 * reply closes it twice.
 */
package com.fenlelia.icenterteacher.presenter.mine;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.mine.AreaInfoBean;
import com.fenlelia.icenterteacher.bean.mine.SaveUserInfoBean;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;
import com.fenlelia.icenterteacher.bean.mine.UserInfoBean;
import com.fenlelia.icenterteacher.model.mine.UserInfoModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.mine.impl.IUserInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UserInfoPresenter extends BasePresenter<IUserInfoView> {

    /**
     * Created once in the constructor and shared by all four requests, as is userInfoView.
     */
    private UserInfoModel userInfoModel;
    private IUserInfoView userInfoView;

    //构造方法
    public UserInfoPresenter(IUserInfoView view) {
        this.userInfoView = view;
        userInfoModel = new UserInfoModel();
    }
    //用户信息--请求
    public void getUserInfoViewRequest(HashMap params) {

        LogUtils.d("用户信息-P-接参数map—<", params + ">");

        userInfoView.showLoading();

        userInfoModel.getUserInfoModel(params)
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // The reply is logged whole, then its type and message are logged again
                        // separately before the branch.
                        LogUtils.d("用户信息-P-", "onNext--->result" + userInfoBean.toString());
                        int code = userInfoBean.getType();
                        LogUtils.d("用户信息-P-result-", "-type->" + code + "/-message->" + userInfoBean.getMessage());
                        // Type 1 is success; a type of 0 still reaches getUserInfoView, tagged
                        // NET_FAIL.
                        if (code == 1) {
                            userInfoView.getUserInfoView(userInfoBean, "NET_SUCCESS");
                        } else {
                            userInfoView.getUserInfoView(userInfoBean, "NET_FAIL");
                        }
                        userInfoView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("用户信息-P-", "onError--e.getMessage()=" + e.getMessage());
                        // The view receives null here and must branch on NET_ERROR before using
                        // the bean.
                        userInfoView.getUserInfoView(null, "NET_ERROR");
                        userInfoView.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("用户信息-P-", "onCompleted");
                        userInfoView.closeLoading();
                    }
                });
    }

    //保存用户信息--请求
    public void getSaveUserInfoRequest(HashMap params) {
        LogUtils.d("保存用户信息-P-接参数map—<", params + ">");

        userInfoView.showLoading();

        userInfoModel.getSaveUserInfoModel(params)
                .subscribe(new Observer<SaveUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(SaveUserInfoBean saveUserInfoBean) {
                        LogUtils.d("保存用户信息-P-", "onNext--->result" + saveUserInfoBean.toString());
                        int code = saveUserInfoBean.getType();
                        LogUtils.d("保存用户信息-P-result-", "-type->" + code + "/-message->" + saveUserInfoBean.getMessage());
                        // Only type 1 reports NET_SUCCESS; other values pass the bean along with
                        // NET_FAIL.
                        if (code == 1) {
                            userInfoView.getSaveUserInfoView(saveUserInfoBean, "NET_SUCCESS");
                        } else {
                            userInfoView.getSaveUserInfoView(saveUserInfoBean, "NET_FAIL");
                        }
                        userInfoView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("保存用户信息-P-", "onError--e.getMessage()=" + e.getMessage());
                        // A failed save leaves no reply, so the callback gets null with NET_ERROR.
                        userInfoView.getSaveUserInfoView(null, "NET_ERROR");
                        userInfoView.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("保存用户信息-P-", "onCompleted");
                        userInfoView.closeLoading();
                    }
                });
    }

    //上传头像--请求
    public void getUploadHeadRequest(HashMap params) {
        LogUtils.d("上传头像-P-接参数map—<", params + ">");

        userInfoView.showLoading();

        userInfoModel.getUploadHeadModel(params)
                .subscribe(new Observer<UploadHeadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(UploadHeadBean uploadHeadBean) {
                        LogUtils.d("上传头像-P-", "onNext--->result" + uploadHeadBean.toString());
                        int code = uploadHeadBean.getType();
                        LogUtils.d("上传头像-P-result-", "-type->" + code + "/-message->" + uploadHeadBean.getMessage());
                        // Type 1 means the upload was accepted; any other type reaches the view as
                        // NET_FAIL with the bean.
                        if (code == 1) {
                            userInfoView.getUploadHeadView(uploadHeadBean, "NET_SUCCESS");
                        } else {
                            userInfoView.getUploadHeadView(uploadHeadBean, "NET_FAIL");
                        }
                        userInfoView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("上传头像-P-", "onError--e.getMessage()=" + e.getMessage());
                        // Null bean with NET_ERROR, as in the other requests of this class.
                        userInfoView.getUploadHeadView(null, "NET_ERROR");
                        userInfoView.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("上传头像-P-", "onCompleted");
                        userInfoView.closeLoading();
                    }
                });
    }

    //获取省市区信息--请求
    public void getAreaRequest(HashMap params) {
        LogUtils.d("省市区-P-接参数map—<", params + ">");

        userInfoView.showLoading();

        userInfoModel.getAreaModel(params)
                .subscribe(new Observer<AreaInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(AreaInfoBean areaInfoBean) {
                        // Type 1 gives NET_SUCCESS; e.g. type 0 gives NET_FAIL, with the bean
                        // still passed to getAreaInfoData.
                        if (areaInfoBean.getType() == 1) {
                            userInfoView.getAreaInfoData(areaInfoBean, "NET_SUCCESS");
                        } else {
                            userInfoView.getAreaInfoData(areaInfoBean, "NET_FAIL");
                        }
                        userInfoView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("省市区-P-", "onError--e.getMessage()=" + e.getMessage());
                        // getAreaInfoData must handle a null bean on this NET_ERROR path.
                        userInfoView.getAreaInfoData(null, "NET_ERROR");
                        userInfoView.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("省市区-P-", "onCompleted");
                        // This is the second close after onNext on a normal reply, so the view's
                        // closeLoading must tolerate repeated calls.
                        userInfoView.closeLoading();
                    }
                });
    }
}
