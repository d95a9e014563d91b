/*
 * Loads attendance track records for a date and confirms a single track, passing results to the
 * IAttendTrackView given to the constructor. Each call builds a request map, asks the
 * AttendTrackModel held by this presenter for a stream, and subscribes with an Observer that
 * forwards to the view. The Disposable handed to onSubscribe is not kept.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackConfirmBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackListBean;
import com.fenlelia.icenterteacher.model.newhome.AttendTrackModel;
import com.fenlelia.icenterteacher.view.newhome.impl.IAttendTrackView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AttendTrackPresenter extends BasePresenter<IAttendTrackView> {

    private IAttendTrackView attendTrackView;

    private AttendTrackModel attendTrackModel;


    public AttendTrackPresenter(IAttendTrackView attendTrackView) {
        this.attendTrackView = attendTrackView;
        attendTrackModel = new AttendTrackModel();
    }

    /**
     * The view gets NET_SUCCESS only for a non-null bean of type 200. A null bean or any other
     * type goes out as NET_FAIL with the bean as received, and a stream error goes out as
     * NET_ERROR with null.
     */
    public void reqAttendTrackList(String accountId, String date){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        map.put("date",date);
        attendTrackModel.reqAttendTrackList(map).subscribe(new Observer<AttendTrackListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(AttendTrackListBean attendTrackListBean) {
                if (attendTrackListBean != null && attendTrackListBean.getType() == 200){
                    attendTrackView.reqAttendTrackListResult(attendTrackListBean, "NET_SUCCESS");
                }else {
                    attendTrackView.reqAttendTrackListResult(attendTrackListBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                attendTrackView.reqAttendTrackListResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
                
            }
        });
    }

    /**
     * Forwards the confirm result unchecked, whatever its type. The onError below has no body, so
     * on a stream error the view gets no callback at all and should not wait for one.
     */
    public void reqAttendConfirmTrack(String accountId, String trackId){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        map.put("track_id",trackId);
        attendTrackModel.reqAttendConfirmTrack(map).subscribe(new Observer<AttendTrackConfirmBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(AttendTrackConfirmBean attendTrackConfirmBean) {
                attendTrackView.reqAttendConfirmTrackResult(attendTrackConfirmBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                
            }
        });
    }
}
