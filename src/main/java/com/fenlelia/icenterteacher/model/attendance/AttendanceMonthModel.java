/*
 * Provides two attendance queries on the shared Retrofit service, "leavelist_teacher" and
 * "attendlist_teacher". Each forwards the caller's map unchanged, subscribes on the io scheduler
 * and observes on the Android main thread. Callers reach a single lazily built instance through
 * getInstance.
 */
package com.fenlelia.icenterteacher.model.attendance;

import com.fenlelia.icenterteacher.bean.attendance.AttendanceDayBean;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AttendanceMonthModel {
    private static AttendanceMonthModel instants;
    /**
     * Builds the instance on the first call and returns the same one afterwards. The class holds
     * no other state.
     */
    public static AttendanceMonthModel getInstance() {
        if (instants == null) {
            instants = new AttendanceMonthModel();
        }

        return instants;
    }
 /**
  * Any keys the caller puts in the map reach the service method unchanged. This class adds no
  * parameters of its own.
  */
 public  Observable<AttendanceListBean> getAttendanceListModel(HashMap map){
     return RetrofitHelper.getInstance().getService()
             .getAttendanceList("leavelist_teacher",map)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread());
 }

    /**
     * Same threading as the leave list, so observers of either call may touch views.
     */
    public  Observable<AttendanceDayBean> getAttendanceDayModel(HashMap map){
        return RetrofitHelper.getInstance().getService()
                .getAttendanceDay("attendlist_teacher",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }





}
