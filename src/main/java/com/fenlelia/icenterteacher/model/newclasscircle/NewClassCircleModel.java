/*
 * Backs the class circle feed: it lists posts, likes a post, comments on a post, deletes a post,
 * lists classes and sets a class. Every method forwards a Map<String, Object> of parameters to the
 * RetrofitHelper service along with a fixed string. Each subscribes on the IO scheduler and
 * observes on the Android main thread. No fields are kept, so any state a request needs must
 * travel in the map on each call.
 */
package com.fenlelia.icenterteacher.model.newclasscircle;

import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CommentBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.DeleteResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.NewClassCircleListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PraiseResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NewClassCircleModel {

    /**
     * 获取班级动态列表
     */
    public Observable<NewClassCircleListBean> reqClassCircleList(Map<String, Object> map) {
        return RetrofitHelper.getInstance().getService().reqClassCircleList("class/circle/list", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 点赞文章
     */
    public Observable<PraiseResultBean> reqClassCircleZan(Map<String, Object> map) {
        // Like, comment and delete each return their own result bean, so callers handle each reply
        // type separately.
        return RetrofitHelper.getInstance().getService().reqClassCircleZan("class/circle/zan", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 评论文章
     */
    public Observable<CommentBean> reqClassCircleComment(Map<String, Object> map) {
        return RetrofitHelper.getInstance().getService().reqClassCircleComment("class/circle/comment", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除文章
     */
    public Observable<DeleteResultBean> reqClassCircleDelete(Map<String, Object> map) {
        return RetrofitHelper.getInstance().getService().reqClassCircleDelete("class/circle/delete", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取班级列表
     */
    public Observable<ClassListBean> reqClassList(Map<String, Object> map) {
        // Matches reqClassList in HealthReportModel and PublishNotificationModel, with the same
        // string and ClassListBean.
        return RetrofitHelper.getInstance().getService().reqClassList("teacher/class/list", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置班级
     */
    public Observable<SetClassResultBean> reqSetClass(Map<String, Object> map) {
        // Threading matches the other methods: the IO scheduler for the call and the main thread
        // for the SetClassResultBean.
        return RetrofitHelper.getInstance().getService().reqSetClass("teacher/set/class", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
