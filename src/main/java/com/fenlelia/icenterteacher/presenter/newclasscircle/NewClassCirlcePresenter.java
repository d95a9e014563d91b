/*
 * Backs the class circle feed screen. Each public method packs its arguments into a parameter map,
 * subscribes to the matching NewClassCircleModel observable and routes the emitted bean to its own
 * callback on INewClassCircleView. Values the server does not need, such as the load type or list
 * position, are captured by the anonymous observer and returned with the result, so the view can
 * apply it to the right place. Failures are handled per call: the feed list and class switch
 * report null to the view, while comment and delete show a toast.
 */
package com.fenlelia.icenterteacher.presenter.newclasscircle;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CommentBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.DeleteResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.NewClassCircleListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PraiseResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.model.newclasscircle.NewClassCircleModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.INewClassCircleView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：新班级圈P层类
 */
public class NewClassCirlcePresenter extends BasePresenter<INewClassCircleView> {
    /**
     * The view given to the constructor; all result callbacks go through this field.
     */
    private INewClassCircleView classCircleView;
    private NewClassCircleModel classCircleModel;

    public NewClassCirlcePresenter(INewClassCircleView view) {
        this.classCircleView = view;
        this.classCircleModel = new NewClassCircleModel();
    }

    /**
     * 获取班级圈列表P层类
     * @param accountId
     * @param page
     * @param limit
     * @param loadType
     */
    public void reqClassCircleList(String accountId, int page, int limit, final int loadType){
        // page and limit are boxed into Integer values, so the map mixes String and Integer
        // values. For page 2 and limit 10, it holds account_id, page=2 and limit=10.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", accountId);
        map.put("page", page);
        map.put("limit", limit);
        classCircleModel.reqClassCircleList(map).subscribe(new Observer<NewClassCircleListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewClassCircleListBean classCircleListBean) {
                // The "NET_SUCCESS" tag pairs with the "NET_ERROR" tag in onError, so the view can
                // decide by tag instead of checking the bean for null. loadType is the same value
                // the caller passed in and was never sent to the server.
                classCircleView.reqClassCircleListResult(classCircleListBean, loadType, "NET_SUCCESS");
            }

            @Override
            public void onError(Throwable e) {
                // On failure the error is logged and the view is told with a non-success tag, so a
                // pending refresh or load-more can be closed.
                LogUtils.e("hahahaha", e.getMessage());
                classCircleView.reqClassCircleListResult(null, loadType, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 班级圈点赞P层类
     * @param account_id
     * @param data_id
     * @param position
     */
    public void reqClassCircleZan(String account_id, int data_id, final int position){
        // data_id goes into the map as an Integer. position is not sent; it only travels back to
        // the view with the praise result.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("data_id", data_id);

        classCircleModel.reqClassCircleZan(map).subscribe(new Observer<PraiseResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PraiseResultBean zanBean) {
                classCircleView.reqClassCircleZanResult(zanBean, position);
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
     * Sends the comment text with the post's data_id. As with praise, position stays on the client
     * side and comes back with the result.
     */
    public void reqClassCircleComment(String account_id, int data_id, String content, final int position){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("data_id", data_id);
        map.put("content", content);

        classCircleModel.reqClassCircleComment(map).subscribe(new Observer<CommentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentBean commentBean) {
                classCircleView.reqClassCircleCommentResult(commentBean, position);
            }

            @Override
            public void onError(Throwable e) {
                // The presenter shows the error as a toast itself, so the view's comment callback
                // runs only when a bean arrives.
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes by data_id, and the view gets the result together with the caller's position. On
     * failure only a toast is shown, so the view's delete callback never receives null.
     */
    public void reqClassCircleDelete(String account_id, int data_id, final int position){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("data_id", data_id);

        classCircleModel.reqClassCircleDelete(map).subscribe(new Observer<DeleteResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeleteResultBean deleteResultBean) {
                classCircleView.reqClassCircleDeleteResult(deleteResultBean, position);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the same account_id and teacher_type map as the class-list requests in the other
     * presenters, and hands the bean to reqClassListResult.
     */
    public void reqClassList(String account_id, String teacher_type){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("teacher_type", teacher_type);

        classCircleModel.reqClassList(map).subscribe(new Observer<ClassListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassListBean classListBean) {
                classCircleView.reqClassListResult(classListBean);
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
     * Switches the current class for the account. A failed request reaches the view as null.
     */
    public void reqSetClass(String account_id, String class_id){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        // class_id is put in as a String, unlike data_id in the calls above, which is an int.
        map.put("class_id", class_id);

        classCircleModel.reqSetClass(map).subscribe(new Observer<SetClassResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SetClassResultBean setClassResultBean) {
                classCircleView.reqSetClassResult(setClassResultBean);
            }

            @Override
            public void onError(Throwable e) {
                classCircleView.reqSetClassResult(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
