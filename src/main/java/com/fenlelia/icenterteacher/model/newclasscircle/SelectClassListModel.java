/*
 * Loads classes to choose from through the RetrofitHelper service, passing the caller's map and
 * returning an Observable of SelectClassListBean.
 */
package com.fenlelia.icenterteacher.model.newclasscircle;

import com.fenlelia.icenterteacher.bean.newclasscircle.SelectClassListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SelectClassListModel {

    /**
     * 选择班级列表
     */
    public Observable<SelectClassListBean> selectClassListModel(Map<String, Object> map) {
        // Sends the same string as the reqClassList methods but parses the reply into
        // SelectClassListBean instead of ClassListBean.
        return RetrofitHelper.getInstance().getService().requestSelectClassList("teacher/class/list", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
