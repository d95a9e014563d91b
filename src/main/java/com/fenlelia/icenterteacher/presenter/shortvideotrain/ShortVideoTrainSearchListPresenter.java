/*
 * Builds request maps for short video search, search history and clearing saved keywords, then
 * reports each result to the bound view. Unlike the other presenters, each method takes typed
 * arguments and puts them into a new HashMap under fixed keys before calling the model. Each
 * response is then mapped to a status: NET_SUCCESS for code 200, NET_FAIL for any other code with
 * the bean, and NET_ERROR with null when the stream errors. Nothing is logged and no loading
 * indicator is shown. The three requests share only the view and model fields and have no required
 * order.
 */
package com.fenlelia.icenterteacher.presenter.shortvideotrain;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ClearKeyWordsBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.SearchHistoryListBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.model.shortvideotrain.ShortVideoTrainSearchListModel;
import com.fenlelia.icenterteacher.view.shortvideotrain.impl.IShortVideoTrainSearchListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ShortVideoTrainSearchListPresenter extends BasePresenter<IShortVideoTrainSearchListView> {

    /**
     * Set in the constructor and used by all three requests' callbacks without a null check.
     */
    private IShortVideoTrainSearchListView shortVideoTrainSearchListView;
    /**
     * Created by the presenter itself, so one instance serves every request this presenter makes.
     */
    private ShortVideoTrainSearchListModel shortVideoTrainSearchListModel;

    public ShortVideoTrainSearchListPresenter(IShortVideoTrainSearchListView view){
        this.shortVideoTrainSearchListView = view;
        this.shortVideoTrainSearchListModel = new ShortVideoTrainSearchListModel();
    }

    /**
     * 短视频搜索列表
     */
    public void reqShortVideoTrainSearchList(String accountId,int categoryId,String keyWord,int page,int limit){
        // A fresh map is built on each call, so parameters from earlier searches never carry over
        // into a later one.
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("account_id",accountId);
        // The int arguments are boxed into the Object-valued map. For example,
        // reqShortVideoTrainSearchList("a1", 3, "math", 1, 10) builds {account_id=a1,
        // category_id=3, key_word=math, page=1, limit=10}.
        map.put("category_id",categoryId);
        // HashMap accepts a null value, so a null keyword is sent to the model under key_word
        // rather than being dropped.
        map.put("key_word",keyWord);
        map.put("page",page);
        map.put("limit",limit);
        // The page and limit values are passed through unchecked; zero or negative values reach
        // the model as given.
        shortVideoTrainSearchListModel.reqShortVideoTrainSearchList(map).subscribe(new Observer<ShortVideoIndexBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShortVideoIndexBean shortVideoIndexBean) {
                // Only the exact code 200 counts as success; the bean is still passed along on
                // failure so the view can read what the server returned.
                if(shortVideoIndexBean.getCode() == 200){
                    shortVideoTrainSearchListView.reqShortVideoTrainSearchListResult(shortVideoIndexBean,"NET_SUCCESS");
                }else{
                    shortVideoTrainSearchListView.reqShortVideoTrainSearchListResult(shortVideoIndexBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // No error is logged in this class, so the NET_ERROR status with a null bean is
                // the only trace of a failed search.
                shortVideoTrainSearchListView.reqShortVideoTrainSearchListResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 短视频搜索历史
     */
    public void reqShortVideoTrainSearchHistoryList(String accountId){
        // History needs only the account id; no paging or category parameters are sent.
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("account_id",accountId);
        // The result arrives as a SearchHistoryListBean, not the ShortVideoIndexBean used by the
        // search request, and goes to its own view callback.
        shortVideoTrainSearchListModel.reqShortVideoTrainSearchHistoryList(map).subscribe(new Observer<SearchHistoryListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SearchHistoryListBean searchHistoryListBean) {
                if(searchHistoryListBean.getCode() == 200){
                    shortVideoTrainSearchListView.reqShortVideoTrainSearchHistoryListResult(searchHistoryListBean,"NET_SUCCESS");
                }else{
                    shortVideoTrainSearchListView.reqShortVideoTrainSearchHistoryListResult(searchHistoryListBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                shortVideoTrainSearchListView.reqShortVideoTrainSearchHistoryListResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 清除短视频搜索历史
     */

    public void reqShortVideoTrainClearKeyWords(String accountId){
        // Clearing keywords uses the same single account_id key as the history request.
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("account_id",accountId);
        shortVideoTrainSearchListModel.reqShortVideoTrainClearKeyWords(map).subscribe(new Observer<ClearKeyWordsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClearKeyWordsBean clearKeyWordsBean) {
                // The view can refresh its history after a NET_SUCCESS result. No further request
                // is started from this presenter.
                if(clearKeyWordsBean.getCode() == 200){
                    shortVideoTrainSearchListView.reqShortVideoTrainClearKeyWordsResult(clearKeyWordsBean,"NET_SUCCESS");
                }else{
                    shortVideoTrainSearchListView.reqShortVideoTrainClearKeyWordsResult(clearKeyWordsBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                shortVideoTrainSearchListView.reqShortVideoTrainClearKeyWordsResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
