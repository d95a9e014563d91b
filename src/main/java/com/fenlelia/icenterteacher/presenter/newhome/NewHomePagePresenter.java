/*
 * Drives the home page through a NewHomePageModel created with the presenter. It loads manager and
 * teacher index data, sets the current class, downloads and caches all sheets data, sends a poster
 * record and logs into the shop. Most results reach the INewHomePageView given to the constructor
 * with a NET_SUCCESS, NET_FAIL or NET_ERROR string; reqSetClass and reqShopLogin pass only the
 * object, and reqPosterRecord reports nothing. The sheets request alone reads a raw ResponseBody,
 * writes it to shared preferences and then parses it. No Disposable is kept.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexManagerBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexTeacherBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.model.newhome.NewHomePageModel;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.newhome.impl.INewHomePageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class NewHomePagePresenter extends BasePresenter<INewHomePageView> {

    private INewHomePageView newHomePageView;

    private NewHomePageModel newHomePageModel;

    public NewHomePagePresenter(INewHomePageView newHomePageView) {
        this.newHomePageView = newHomePageView;
        newHomePageModel = new NewHomePageModel();
    }

    /**
     * A non-null bean with type 200 gives NET_SUCCESS. Otherwise the bean is sent as received with
     * NET_FAIL. A stream error gives NET_ERROR with null.
     */
    public void reqTeacherIndexManager(String accountId){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        newHomePageModel.reqTeacherIndexManager(map).subscribe(new Observer<TeacherIndexManagerBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(TeacherIndexManagerBean teacherIndexManagerBean) {
                if(teacherIndexManagerBean != null && teacherIndexManagerBean.getType() == 200){
                    newHomePageView.reqTeacherIndexManagerResult(teacherIndexManagerBean, "NET_SUCCESS");
                }else {
                    newHomePageView.reqTeacherIndexManagerResult(teacherIndexManagerBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                newHomePageView.reqTeacherIndexManagerResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same request map and status mapping as reqTeacherIndexManager, but reports through
     * the separate reqTeacherIndexTeacherResult callback.
     */
    public void reqTeacherIndexTeacher(String accountId){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        newHomePageModel.reqTeacherIndexTeacher(map).subscribe(new Observer<TeacherIndexTeacherBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(TeacherIndexTeacherBean teacherIndexTeacherBean) {
                if (teacherIndexTeacherBean != null && teacherIndexTeacherBean.getType() == 200){
                    newHomePageView.reqTeacherIndexTeacherResult(teacherIndexTeacherBean, "NET_SUCCESS");
                }else {
                    newHomePageView.reqTeacherIndexTeacherResult(teacherIndexTeacherBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                newHomePageView.reqTeacherIndexTeacherResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only a non-null type-200 result reaches the view. Null or non-200 results give no callback,
     * and neither do stream errors, because onError is empty. The view cannot learn of a failure
     * from this method.
     */
    public void reqSetClass(String accountId, String classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", accountId);
        map.put("class_id", classId);
        newHomePageModel.reqSetClass(map).subscribe(new Observer<SetClassResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(SetClassResultBean setClassResultBean) {
                if (setClassResultBean != null && setClassResultBean.getType() == 200){
                    newHomePageView.reqSetClassResult(setClassResultBean);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                
            }
        });
    }

    /**
     * The model returns a raw ResponseBody here instead of a bean. This method reads the body,
     * caches the text and parses it itself.
     */
    public void getAllSheetsData(String teacherId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("teacher_id", teacherId);
        newHomePageModel.getAllSheetsData(hashMap).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // OkHttp's string() consumes the body. The body is therefore read once into
                    // this local, which is then reused for both the cache and the parse.
                    String string = responseBody.string();
                    // The raw JSON is saved under the key allsheets before it is parsed or its
                    // type checked. The cache therefore holds the latest body even when type is
                    // not 1.
                    SPUtils.putString(Global.getInstance(),"allsheets",string);
                    AllSheetsBean allSheetsBean = JSONUtils.json2Bean(string, AllSheetsBean.class);
                    int type = allSheetsBean.getType();
                    LogUtils.d("AllSheetsBean","-type->"+type+"/-message->"+allSheetsBean.getMessage());
                    // Success for this endpoint is type 1, not the 200 the other requests here
                    // check for. A body with type 200 is therefore reported as NET_FAIL.
                    if(type == 1){
                        newHomePageView.getAllSheetsData(allSheetsBean, "NET_SUCCESS");
                    }else {
                        newHomePageView.getAllSheetsData(allSheetsBean, "NET_FAIL");
                    }
                } catch (IOException e) {
                    // When reading the body fails, only a stack trace is printed and the view gets
                    // no callback.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // A stream error shows a fixed toast and does not call the view, so
                // getAllSheetsData on the view is never called with NET_ERROR.
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends account_id and the poster id, boxed as an Integer, and ignores every callback. The
     * caller gets no confirmation and no error.
     */
    public void reqPosterRecord(String accountId,int posterId){
        Map<String,Object> map = new HashMap<>();
        map.put("account_id",accountId);
        map.put("poster_id",posterId);
        newHomePageModel.reqPosterRecord(map).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void reqShopLogin(int userId) {

        Map<String,Object> logMap = new HashMap<>();
        logMap.put("user_id", userId);
        newHomePageModel.reqShopLogin(logMap).subscribe(new Observer<ShopLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ShopLoginBean shopLoginBean) {
                // Behaves like FunctionsPresenter.reqShopLogin. Success is getCode 200, and any
                // other code becomes a toast of the server message instead of a view call. Stream
                // errors are dropped.
                if (shopLoginBean != null && shopLoginBean.getCode() == 200){
                    newHomePageView.reqShopLogin(shopLoginBean);
                }else{
                    ToastUtil.getInstance().showToast(shopLoginBean.getMessage());
                }

            }



            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        });

    }

}
