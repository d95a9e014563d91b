/*
 * Fetches home page data for IHomePageView through HomePageModel, with one Rx subscription per
 * method. The first two methods hand the view the bean, the map that built the request, and a tag.
 * The tag is "NET_SUCCESS" when the server's type field is 1 and "NET_FAIL" for any other type.
 * When the stream fails, the view gets null with "NET_ERROR". The three JSON methods forward only
 * non-null objects and, on failure, show a toast instead of calling the view. No method here shows
 * or closes a loading indicator.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.HomeActivityListBean;
import com.fenlelia.icenterteacher.bean.home.HomePageInfoBean;
import com.fenlelia.icenterteacher.model.home.HomePageModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.home.impl.IHomePageView;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * @Description 首页主页的presenter层
 */
public class HomePagePresenter extends BasePresenter<IHomePageView> {

    /**
     * Receives all results; set in the constructor and used by every callback.
     */
    private IHomePageView mIHomePageView;
    private HomePageModel mHomePageModel;

    public HomePagePresenter(IHomePageView homePageView) {
        mIHomePageView = homePageView;
        // Each presenter builds its own HomePageModel.
        mHomePageModel = new HomePageModel();
    }

    /**
     * 获取首页主页相关数据
     */
    public void getHomePageData(final HashMap map){
        LogUtils.d("获取首页信息-P-接参数map—<" , map+">");
        // The map is final so the observer can hand the same request parameters back to the view.
        mHomePageModel.getHomePageData(map).subscribe(new Observer<HomePageInfoBean>(){
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HomePageInfoBean result) {
                LogUtils.d("获取首页信息-P-" , "onNext--->result" + result.toString());
                int type = result.getType();
                LogUtils.d("获取首页信息-P-result-" , "-type->" + type + "/-message->" + result.getMessage());
                // type is the server's status code. The bean is forwarded even when type is not 1,
                // so the view can still read its message; for example type 0 yields "NET_FAIL"
                // with the full result.
                if(type == 1){
                    mIHomePageView.getHomePageData(result,map,"NET_SUCCESS");
                }else{
                    mIHomePageView.getHomePageData(result,map,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("获取首页信息-P-" , "onError--e.getMessage()=" + e.getMessage());
                // Reached when the stream fails rather than when the server reports a failure; the
                // bean is null here, so the view must not read it under "NET_ERROR".
                mIHomePageView.getHomePageData(null,map,"NET_ERROR");
            }

            @Override
            public void onComplete() {
                // Nothing to close on completion because this method never started a loading
                // state.
                LogUtils.d("获取首页信息-P-" , "onCompleted");
            }
        });
    }

    /**
     * 获取首页主页活动Banner列表相关数据
     */
    public void getHomeActivityListData(final HashMap map){
        LogUtils.d("获取首页banner活动列表数据-P-接参数map—<" , map+">");
        mHomePageModel.getHomeActivityListData(map).subscribe(new Observer<HomeActivityListBean>(){
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HomeActivityListBean result) {
                LogUtils.d("获取首页banner活动列表数据-P-" , "onNext--->result" + result.toString());
                int type = result.getType();
                LogUtils.d("获取首页banner活动列表数据-P-result-" , "-type->" + type + "/-message->" + result.getMessage());
                // Same rule as getHomePageData: 1 means success, and any other type is a
                // server-side failure that still carries the bean.
                if(type == 1){
                    mIHomePageView.getHomeActivityListView(result,map,"NET_SUCCESS");
                }else{
                    mIHomePageView.getHomeActivityListView(result,map,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("获取首页banner活动列表数据-P-" , "onError--e.getMessage()=" + e.getMessage());
                mIHomePageView.getHomeActivityListView(null,map,"NET_ERROR");
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取首页banner活动列表数据-P-" , "onCompleted");
            }
        });
    }

    /**
     * H5首页 行政人员团课 潜在学生详情数据接口
     * @param map
     */
    public void getPotentialsData(HashMap map){
        // Unlike the two calls above, the view is called only with data, and failures never reach
        // it.
        mHomePageModel.getPotentialsDataModel(map).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(JsonObject result) {
                // A null object is dropped without logging or reaching the view.
                if(result != null) {
                    LogUtils.d("首页行政人员的学生数据-P-", "onNext--->result" + result.toString());
                    mIHomePageView.getHomePotentialsData(result);
                }
            }
            @Override
            public void onError(Throwable e) {
                // On failure the user sees a retry toast and the view receives nothing, so it
                // keeps whatever it last showed.
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            }
            @Override
            public void onComplete() {
                LogUtils.d("首页行政人员的学生数据-P-", "onComplete--->");
            }
        });
    }

    /**
     * H5首页 行政人员 校园考勤详情数据接口
     * @param map
     */
    public void getHomeSchoolAttendanceData(HashMap map){
        // Results go to getSchoolAttendanceView; null objects are dropped as in getPotentialsData.
        mHomePageModel.getSchoolAttendDataModel(map).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(JsonObject result) {
                if(result != null) {
                    LogUtils.d("首页行政人员的校园考勤数据-P-", "onNext--->result" + result.toString());
                    mIHomePageView.getSchoolAttendanceView(result);
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            }
            @Override
            public void onComplete() {
                LogUtils.d("首页行政人员的校园考勤数据-P-", "onComplete--->result");
            }
        });
    }

    /**
     * H5首页 教师 班级考勤详情数据接口
     * @param map
     */
    public void getHomeClassAttendanceData(HashMap map){
        // Uses the same model call and view callback as getHomeSchoolAttendanceData, and differs
        // from it only in log text, so what is fetched depends only on the map the caller passes.
        mHomePageModel.getSchoolAttendDataModel(map).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(JsonObject result) {
                if(result != null) {
                    LogUtils.d("首页教师的班级考勤数据-P-", "onNext--->result" + result.toString());
                    mIHomePageView.getSchoolAttendanceView(result);
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            }
            @Override
            public void onComplete() {
                LogUtils.d("首页教师的班级考勤数据-P-", "onComplete--->result");
            }
        });
    }
}
