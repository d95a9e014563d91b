/*
 * Runs the class-circle server requests for the logged-in teacher: the circle list, circle and
 * growth-time details, comments, likes, deletes, the class list and switching class. Each request
 * reads the identity values it needs from the UserManager singleton at call time, puts them in a
 * HashMap with the caller's arguments, and subscribes an anonymous RxJava Observer to the
 * Observable that a new ClassCircleModel returns. In onNext the parsed bean goes to the listener
 * first and is then logged by its type and message, while onComplete only logs. The class keeps no
 * fields, so calls share no state and may be made in any order.
 */
package com.fenlelia.icenterteacher.view.classcircle.mvp.modle;

import com.fenlelia.icenterteacher.bean.classcircle.AddCommentListBean;
import com.fenlelia.icenterteacher.bean.classcircle.AddFavortBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleDetailsBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleListBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.classcircle.DeleteCircleBean;
import com.fenlelia.icenterteacher.bean.classcircle.SetClassBean;
import com.fenlelia.icenterteacher.model.classcircle.ClassCircleModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentConfig;
import com.fenlelia.icenterteacher.view.classcircle.listener.IDataRequestListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Entry points for class-circle network calls. Each public method forwards to one private request
 * method, and results reach the caller only through listener.loadSuccess. On a failed request the
 * listener hears nothing (a failed comment, class switch or delete only shows a toast), and
 * callers must not wait on a callback to clear loading state.
 */
public class CircleModel {
    /**
     * Only start and limit reach the request, and offset is dropped. For example, loadData(l, 5,
     * 20, 10) asks for 10 items starting at 20.
     */
    public void loadData(final IDataRequestListener listener, int offset, int start, int limit) {
        requestCircleListData(listener, start, limit);
    }

    /**
     * Unlike the other requests, the delete path builds no parameter map and passes the member id
     * and this id straight to the model.
     */
    public void deleteCircle(IDataRequestListener listener, String id) {
        requestDeleteData(listener, id);

    }

    public void addFavort(final IDataRequestListener listener, String circleId) {
        requestAddFavortData(listener, circleId);
    }

    /**
     * Shares requestServer with deleteComment, so removing a like and removing a comment both go
     * through the same int id path.
     */
    public void deleteFavort(final IDataRequestListener listener, int id) {
        requestServer(listener, id);
    }

    public void loadDetails(final IDataRequestListener listener, String dataId) {
        requestCircleDetailsData(listener, dataId);
    }

    /**
     * Sends the same parameters as loadDetails but to a separate model call, and returns the same
     * ClassCircleDetailsBean type, so one listener can handle both.
     */
    public void loadGrowTimeDetails(final IDataRequestListener listener, String dataId) {
        requestGrowTimeDetailsData(listener, dataId);
    }

    /**
     * The server's data_id comes from commentConfig.circleListId, so commentConfig and content
     * must both be non-null before this is called.
     */
    public void addComment(final IDataRequestListener listener, int id, String content, CommentConfig commentConfig) {
        requestAddCommentData(listener, id, content, commentConfig);
    }

    public void deleteComment(final IDataRequestListener listener, int id) {
        requestServer(listener, id);
    }

    public void getClassList(IDataRequestListener listener) {
        getClassListData(listener);
    }

    /**
     * classId is sent unchanged as class_id together with the teacher's user id.
     */
    public void setClassData(IDataRequestListener listener, int classId) {
        setClassRequst(listener, classId);
    }


    /**
     * 获取班级圈列表请求
     */
    private void requestCircleListData(final IDataRequestListener listener, int start, int limit) {

        // Each request builds its own ClassCircleModel, and no instance is reused across calls.
        ClassCircleModel classCircleModel = new ClassCircleModel();

        HashMap<String, Object> paramsMap = new HashMap<>();
        // The member id is read when the request is built, not cached, so each call sends whatever
        // UserManager holds at that moment.
        paramsMap.put("account_id", UserManager.getInstance().getMember_id());
        // Every map-based circle request in this class (list, comment, like, details, growth time)
        // sends account_type as the fixed value 1.
        paramsMap.put("account_type", 1);
        paramsMap.put("start", start);
        paramsMap.put("limit", limit);

        // The Disposable handed to onSubscribe is not kept, so this class has no way to cancel the
        // request once it is subscribed.
        classCircleModel.getClassCircleListData(paramsMap).subscribe(new Observer<ClassCircleListBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassCircleListBean classCircleListBean) {
                // The bean is passed on whatever its type and message say, so the listener must
                // check those fields to tell a server-side refusal from success.
                listener.loadSuccess(classCircleListBean);
                LogUtils.d("获取朋友圈列表数据-P-", "onNext--->result" + classCircleListBean.toString());
                LogUtils.d("获取朋友圈列表数据-P-result-", "-type->" + classCircleListBean.getType() +
                        "/-message->" + classCircleListBean.getMessage());
            }

            // A failed list request gives neither a callback nor a toast.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取朋友圈列表数据-P-", "onCompleted");
            }
        });
    }


    /**
     * 添加评论请求
     */
    private void requestAddCommentData(final IDataRequestListener listener, int id, String content, CommentConfig commentConfig) {

        ClassCircleModel classCircleModel = new ClassCircleModel();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account_id", UserManager.getInstance().getMember_id());
        paramsMap.put("account_type", 1);
        // Unlike the list request, comments also send the current student id as sid.
        paramsMap.put("sid", UserManager.getInstance().getStudent_id());
        paramsMap.put("data_id", commentConfig.circleListId);
        paramsMap.put("content", content);
        // Calling content.toString() for the log throws NullPointerException on null content
        // before any request is made.
        LogUtils.d("获取朋友圈新增评论数据-", "commentContent" + content.toString());

        classCircleModel.getAddCommentData(paramsMap).subscribe(new Observer<AddCommentListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddCommentListBean addCommentListBean) {
                listener.loadSuccess(addCommentListBean);
                LogUtils.d("获取朋友圈新增评论数据-P-", "onNext--->result" + addCommentListBean.toString());
                LogUtils.d("获取朋友圈新增评论数据-P-result-", "-type->" + addCommentListBean.getType() +
                        "/-message->" + addCommentListBean.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                // Only a toast is shown, and loadSuccess is not called, so the listener learns
                // nothing of the failure.
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取朋友圈新增评论数据-P-", "onCompleted");
            }
        });
    }

    /**
     * 添加点赞请求
     */
    private void requestAddFavortData(final IDataRequestListener listener, String circleId) {

        ClassCircleModel classCircleModel = new ClassCircleModel();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account_id", UserManager.getInstance().getMember_id());
        paramsMap.put("account_type", 1);
        paramsMap.put("sid", UserManager.getInstance().getStudent_id());
        // circleId is sent as data_id exactly as the caller passed it, with no conversion.
        paramsMap.put("data_id", circleId);

        classCircleModel.getAddFavortData(paramsMap).subscribe(new Observer<AddFavortBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddFavortBean addFavortBean) {
                listener.loadSuccess(addFavortBean);
                LogUtils.d("获取朋友圈点赞数据-P-", "onNext--->result" + addFavortBean.toString());
                LogUtils.d("获取朋友圈点赞数据-P-result-", "-type->" + addFavortBean.getType() +
                        "/-message->" + addFavortBean.getMessage());
            }

            // A failed like is silent: no toast and no listener call.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取朋友圈点赞数据-P-", "onCompleted");
            }
        });
    }

    /**
     * 获取朋友圈详情数据请求
     */
    private void requestCircleDetailsData(final IDataRequestListener listener, String dataId) {

        ClassCircleModel classCircleModel = new ClassCircleModel();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account_id", UserManager.getInstance().getMember_id());
        paramsMap.put("account_type", 1);
        // Details need only the member id, the fixed account_type and the item's data_id, with no
        // sid.
        paramsMap.put("data_id", dataId);

        classCircleModel.getClassCircleDetailsData(paramsMap).subscribe(new Observer<ClassCircleDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassCircleDetailsBean classCircleDetailsBean) {
                listener.loadSuccess(classCircleDetailsBean);
                LogUtils.d("获取朋友圈详情数据-P-", "onNext--->result" + classCircleDetailsBean.toString());
                LogUtils.d("获取朋友圈详情数据-P-result-", "-type->" + classCircleDetailsBean.getType() +
                        "/-message->" + classCircleDetailsBean.getMessage());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取朋友圈详情数据-P-", "onCompleted");
            }
        });
    }

    /**
     * 获取成长时光详情数据请求
     */
    private void requestGrowTimeDetailsData(final IDataRequestListener listener, String dataId) {

        ClassCircleModel classCircleModel = new ClassCircleModel();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account_id", UserManager.getInstance().getMember_id());
        paramsMap.put("account_type", 1);
        paramsMap.put("data_id", dataId);

        // Same parameter set as the circle-details request, sent through getGrowTimeDetailsData
        // instead.
        classCircleModel.getGrowTimeDetailsData(paramsMap).subscribe(new Observer<ClassCircleDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassCircleDetailsBean classCircleDetailsBean) {
                listener.loadSuccess(classCircleDetailsBean);
                LogUtils.d("获取成长时光详情数据-P-", "onNext--->result" + classCircleDetailsBean.toString());
                LogUtils.d("获取成长时光详情数据-P-result-", "-type->" + classCircleDetailsBean.getType() +
                        "/-message->" + classCircleDetailsBean.getMessage());
            }

            // Growth-time detail failures are silent like the circle-details ones.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取成长时光详情数据-P-", "onCompleted");
            }
        });
    }

    /**
     * 删除点赞/评论（空实现，不发送请求）
     */
    private void requestServer(final IDataRequestListener listener, int id) {

    }

    /**
     * 获取班级列表
     */
    private void getClassListData(final IDataRequestListener listener) {
        // The class list is keyed on the user id and app permission, not the member id that the
        // circle requests use.
        int teacherId = UserManager.getInstance().getUserId();
        int teacherType = UserManager.getInstance().getApp_permission();
        ClassCircleModel classCircleModel = new ClassCircleModel();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // teacher_type carries the value of getApp_permission, and teacher_id carries getUserId.
        paramsMap.put("teacher_type", teacherType);
        paramsMap.put("teacher_id", teacherId);
        // The full parameter map is logged before the request is sent.
        LogUtils.d("获取班级列表数据-map - >", paramsMap.toString());
        classCircleModel.getClassListData(paramsMap).subscribe(new Observer<ClassListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassListBean classListBean) {
                listener.loadSuccess(classListBean);
                LogUtils.d("获取班级列表数据-P-", "onNext--->result" + classListBean.toString());
                LogUtils.d("获取班级列表数据-P-result-", "-type->" + classListBean.getType() +
                        "/-message->" + classListBean.getMessage());
            }

            // A failed class-list request neither calls the listener nor shows a toast.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取班级列表数据-P-", "onCompleted");
            }


        });
    }

    /**
     * 切换班级
     */
    private void setClassRequst(final IDataRequestListener listener, int classId) {
        // Only the user id is read from UserManager, with no teacher_type, unlike the class-list
        // request.
        int teacherId = UserManager.getInstance().getUserId();
        ClassCircleModel classCircleModel = new ClassCircleModel();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("teacher_id", teacherId);
        paramsMap.put("class_id", classId);
        LogUtils.d("切换班级-map - >", paramsMap.toString());
        classCircleModel.setClassData(paramsMap).subscribe(new Observer<SetClassBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SetClassBean setClassBean) {
                listener.loadSuccess(setClassBean);
                LogUtils.d("切换班级-P-", "onNext--->result" + setClassBean.toString());
                LogUtils.d("切换班级-P-result-", "-type->" + setClassBean.getType() +
                        "/-message->" + setClassBean.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                // A failed class switch shows the retry toast, and the listener is not notified.
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            }

            @Override
            public void onComplete() {
                LogUtils.d("切换班级-P-", "onCompleted");
            }
        });
    }

    /**
     * 删除班级圈数据请求
     */
    private void requestDeleteData(final IDataRequestListener listener, String id) {
        ClassCircleModel classCircleModel = new ClassCircleModel();
        // The int member id is turned into a String by appending "", so 42 becomes "42", before
        // being passed with the circle id.
        classCircleModel.deleteCircleData(UserManager.getInstance().getMember_id() + "", id).subscribe(new Observer<DeleteCircleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteCircleBean deleteCircleBean) {
                        // The delete result goes to the listener first, then both log lines run.
                        listener.loadSuccess(deleteCircleBean);
                        LogUtils.d("获取删除班级圈数据-P-", "onNext--->result" + deleteCircleBean.toString());
                        LogUtils.d("获取删除班级圈数据-P-result-", "-type->" + deleteCircleBean.getType() + "/-message->" + deleteCircleBean.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete shows the same retry toast as the comment and
                        // class-switch requests.
                        ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("获取删除班级圈数据-P-", "onCompleted");
                    }
                });
    }
}
