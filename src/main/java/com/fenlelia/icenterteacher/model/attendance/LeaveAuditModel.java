/*
 * Sends the caller's map to the "leaves/add" endpoint through the shared Retrofit service and
 * returns a LeaveAuditBean stream. The request runs on the io scheduler and results arrive on the
 * Android main thread. Callers reach one lazily created instance through getInstance.
 */
package com.fenlelia.icenterteacher.model.attendance;

import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LeaveAuditModel {
    private static LeaveAuditModel instants;
    /**
     * Creates the instance on the first call and returns it on every later call.
     */
    public static LeaveAuditModel getInstance() {
        if (instants == null) {
            instants = new LeaveAuditModel();
        }

        return instants;
    }

    public Observable<LeaveAuditBean> getLeaveAuditModel(HashMap map) {
        return RetrofitHelper.getInstance().getService()
                .getLeaveAudit("leaves/add",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
