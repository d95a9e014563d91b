/*
 * Wraps two calls on the shared Retrofit service, "confirmlist_teacher" returning a LeaveAuditList
 * and "leaveconfirm_teacher" returning a LeaveVerityBean. Both forward the caller's map as given,
 * run on the io scheduler and deliver on the Android main thread. Callers reach one lazily created
 * instance through getInstance.
 */
package com.fenlelia.icenterteacher.model.attendance;

import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditList;
import com.fenlelia.icenterteacher.bean.attendance.LeaveVerityBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LeaveAuditListModel {
    private static LeaveAuditListModel instants;
    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static LeaveAuditListModel getInstance() {
        if (instants == null) {
            instants = new LeaveAuditListModel();
        }

        return instants;
    }

    public  Observable<LeaveAuditList> getLeaveAuditListModel(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getLeaveAuditList("confirmlist_teacher",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses a different service method and bean type from the list call above, though both take the
     * same kind of map.
     */
    public  Observable<LeaveVerityBean> getLeaveVerifyListModel(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getLeaveVerifyList("leaveconfirm_teacher",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
