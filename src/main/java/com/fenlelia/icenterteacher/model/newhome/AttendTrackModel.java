/*
 * Loads the attendance track list and sends a track confirmation, each by passing a fixed relative
 * path and the caller's params map to the Retrofit service; the class holds no state and its two
 * calls are independent.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.newhome.AttendTrackConfirmBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AttendTrackModel {

    public Observable<AttendTrackListBean> reqAttendTrackList(Map<String, Object> params) {
        // The request runs on the IO scheduler and callbacks arrive on the main thread, the same
        // split used by every model here.
        return RetrofitHelper.getInstance().getService().reqAttendTrackList("attend/track/list", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AttendTrackConfirmBean> reqAttendConfirmTrack(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqAttendConfirmTrack("attend/confirm/track", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
