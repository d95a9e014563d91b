/*
 * Drives the child and class screens through four requests that share one IAllChildView and one
 * AllChildInfoModel, both set in the constructor. Each request shows a loading indicator,
 * subscribes to an observable the model builds from the caller's map, and routes the result to its
 * own view callback. The two list requests pass the bean alone and leave hiding the indicator to
 * completion or failure. The two switch requests tag the bean by its type and hide the indicator
 * on every terminal path.
 */
package com.fenlelia.icenterteacher.presenter.mine;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.mine.AllChildBean;
import com.fenlelia.icenterteacher.bean.mine.AllClassBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentChildBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentClassBean;
import com.fenlelia.icenterteacher.model.mine.AllChildInfoModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.mine.impl.IAllChildView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AllChildInfoPresenter extends BasePresenter<IAllChildView> {

    private AllChildInfoModel model;
    private IAllChildView view;
    //构造方法
    public AllChildInfoPresenter(IAllChildView view) {
        this.view = view;
        model = new AllChildInfoModel();
    }

    //全部幼儿--请求
    public void getAllChildInfoRequest(HashMap map) {

        LogUtils.d("全部幼儿-P-接参数map—<", map + ">");

        view.showLoading();

        model.getAllChildModel(map)
                .subscribe(new Observer<AllChildBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(AllChildBean cb) {
                        // A null bean is skipped, so the view gets no callback for it; the
                        // indicator is still hidden later by onComplete or onError.
                        if (cb != null) {
                            cb.getMessage();
                            view.getAllChildView(cb);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("全部幼儿-P-", "onError--e.getMessage()=" + e.getMessage());
                        ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                        // On this path the view only gets a toast and its indicator hidden;
                        // getAllChildView is not called.
                        view.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("全部幼儿-P-", "onCompleted");
                        // onNext never closes the indicator for the list requests, so after a
                        // successful load this is where it is hidden.
                        view.closeLoading();
                    }
                });
    }

    //全部班级--请求
    public void getAllClassInfoRequest(HashMap map) {

        LogUtils.d("全部班级-P-接参数map—<", map + ">");

        view.showLoading();

        model.getAllClassModel(map)
                .subscribe(new Observer<AllClassBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(AllClassBean cb) {
                        if (cb != null) {
                            cb.getMessage();
                            view.getAllClassView(cb);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("全部班级-P-", "onError--e.getMessage()=" + e.getMessage());
                        view.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("全部班级-P-", "onCompleted");
                        view.closeLoading();
                    }
                });
    }

    //切换幼儿--请求
    public void getSwitchChildRequest(HashMap map) {

        LogUtils.d("切换幼儿-P-接参数map—<", map + ">");

        view.showLoading();

        model.getSwitchChildModel(map)
                .subscribe(new Observer<SwitchCurrentChildBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(SwitchCurrentChildBean scb) {
                        LogUtils.d("切换幼儿-P-", "onNext--->result" + scb.toString());
                        int code = scb.getType();
                        LogUtils.d("切换幼儿-P-result-", "-type->" + code + "/-message->" + scb.getMessage());
                        // Type 1 means the switch took effect; any other value is reported as
                        // NET_FAIL with the bean still passed along.
                        if (code == 1) {
                            view.switchChildView(scb, "NET_SUCCESS");
                        } else {
                            view.switchChildView(scb, "NET_FAIL");
                        }
                        view.closeLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("全部幼儿-P-", "onError--e.getMessage()=" + e.getMessage());
                        // Errors show a toast instead of calling switchChildView, so the view
                        // learns of a failed switch only through the toast.
                        ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                        view.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("全部幼儿-P-", "onCompleted");
                        view.closeLoading();
                    }
                });
    }

    //切换班级--请求
    public void getSwitchClassRequest(HashMap map) {

        LogUtils.d("切换班级-P-接参数map—<", map + ">");

        view.showLoading();

        model.getSwitchClassModel(map)
                .subscribe(new Observer<SwitchCurrentClassBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(SwitchCurrentClassBean scb) {
                        LogUtils.d("切换班级-P-", "onNext--->result" + scb.toString());
                        int code = scb.getType();
                        LogUtils.d("切换班级-P-result-", "-type->" + code + "/-message->" + scb.getMessage());
                        if (code == 1) {
                            view.switchClassView(scb, "NET_SUCCESS");
                        } else {
                            view.switchClassView(scb, "NET_FAIL");
                        }
                        // Closing here and again in onComplete means closeLoading runs twice for a
                        // normal reply.
                        view.closeLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("切换班级-P-", "onError--e.getMessage()=" + e.getMessage());
                        ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");

                        view.closeLoading();
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("切换班级-P-", "onCompleted");
                        view.closeLoading();
                    }
                });
    }
}
