/*
 * Loads a student list to choose from through the RetrofitHelper service, passing the caller's map
 * and returning an Observable of SelectStudentsListBean.
 */
package com.fenlelia.icenterteacher.model.newclasscircle;

import com.fenlelia.icenterteacher.bean.newclasscircle.SelectStudentsListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SelectStudentsListModel {

    /**
     * 选择学生列表
     */
    public Observable<SelectStudentsListBean> selectStudentsListModel(Map<String, Object> map) {
        // The request runs on the IO scheduler, and the list is delivered on the Android main
        // thread.
        return RetrofitHelper.getInstance().getService().requestSelectStudentsList("teacher/student/list", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
