/*
 * Presenter for the recipe home page. It loads an account's recipes for a date, deletes a recipe
 * and sends a reminder. Each of these builds a parameter map, calls the matching RecipesIndexModel
 * method and passes the result to the view. Every request reports "NET_SUCCESS" on code 200,
 * "NET_FAIL" with the bean on any other code, and "NET_ERROR" with a null bean when the stream
 * errors. No loading indicator is shown, and only the index request logs its parameters.
 */
package com.fenlelia.icenterteacher.presenter.recipes;

import android.text.TextUtils;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexBean;
import com.fenlelia.icenterteacher.model.recipes.RecipesIndexModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.recipes.impl.IRecipesIndexView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 食谱首页
 */

public class RecipesIndexPresenter extends BasePresenter<IRecipesIndexView> {

    /**
     * Created once in the constructor; all three requests go through it.
     */
    private RecipesIndexModel recipesIndexModel;
    private IRecipesIndexView recipesIndexView;
    public RecipesIndexPresenter(IRecipesIndexView recipesIndexView) {
        this.recipesIndexView = recipesIndexView;
        recipesIndexModel = new RecipesIndexModel();
    }

    /**
     * recipre_id is optional here and is sent only when it is non-empty.
     */
    public void reqRecipesIndex(String account_id, String date, String recipre_id){
        Map<String,Object> map = new HashMap<>();
        map.put("account_id",account_id);
        map.put("date",date);
        // TextUtils.isEmpty is true for both null and "", so recipre_id="" yields a map with only
        // account_id and date, and the key is left out rather than sent blank.
        if (!TextUtils.isEmpty(recipre_id)){
            map.put("recipre_id",recipre_id);
        }

        // Logs the final map, after the optional key has been decided.
        LogUtils.e("食谱主页-->入参-map <",map.toString() + ">");

        recipesIndexModel.reqRecipesIndex(map)
                .subscribe(new Observer<RecipesIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecipesIndexBean recipesIndexBean) {
                        // Any code other than 200, for example 401, still delivers the bean so the
                        // view can inspect it.
                        if (recipesIndexBean.getCode()==200) {
                            recipesIndexView.reqRecipesIndexResult(recipesIndexBean, "NET_SUCCESS");
                        } else {
                            recipesIndexView.reqRecipesIndexResult(recipesIndexBean, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        recipesIndexView.reqRecipesIndexResult(null, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Unlike the index request, recipre_id is put unconditionally, so a null or empty id is still
     * sent under its key.
     */
    public void reqRecipesDelete(String account_id, String date, String recipre_id){
        Map<String,Object> map = new HashMap<>();
        map.put("account_id",account_id);
        map.put("date",date);
        map.put("recipre_id",recipre_id);

        recipesIndexModel.reqRecipesDelete(map)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean rs) {
                        if (rs.getCode()==200) {
                            recipesIndexView.reqRecipesDeleteResult(rs, "NET_SUCCESS");
                        } else {
                            recipesIndexView.reqRecipesDeleteResult(rs, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The bean is null on error, so the view should check the status before
                        // reading it.
                        recipesIndexView.reqRecipesDeleteResult(null, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a remind request for an account and date; only the status and a BaseBean come back.
     */
    public void reqRecipesRemind(String account_id, String date){
        Map<String,Object> map = new HashMap<>();
        map.put("account_id",account_id);
        map.put("date",date);

        recipesIndexModel.reqRecipesRemind(map)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean rs) {
                        if (rs.getCode()==200) {
                            recipesIndexView.reqRecipesRemindResult(rs, "NET_SUCCESS");
                        } else {
                            recipesIndexView.reqRecipesRemindResult(rs, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error contract as the other requests: a null bean with NET_ERROR.
                        recipesIndexView.reqRecipesRemindResult(null, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
