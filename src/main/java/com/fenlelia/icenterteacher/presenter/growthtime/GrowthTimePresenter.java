/*
 * Loads and deletes growth-time entries for a student through GrowthTimeModel and reports to the
 * IGrowthTimeView given at construction. reqTimeGroupList fetches one page as a TimeGroupListBean.
 * reqTimeGroupDelete removes one entry by data id and echoes the caller's position back with the
 * result. Both map a code of 200 to NET_SUCCESS, other codes to NET_FAIL with the bean, and an
 * Observable error to NET_ERROR with a null bean.
 */
package com.fenlelia.icenterteacher.presenter.growthtime;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;
import com.fenlelia.icenterteacher.model.growthtime.GrowthTimeModel;
import com.fenlelia.icenterteacher.view.growthtime.impl.IGrowthTimeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GrowthTimePresenter extends BasePresenter<IGrowthTimeView> {

    private IGrowthTimeView growthTimeView;
    private GrowthTimeModel growthTimeModel;

    public GrowthTimePresenter(IGrowthTimeView growthTimeView) {
        this.growthTimeView = growthTimeView ;
        growthTimeModel = new GrowthTimeModel();
    }

    /**
     * mCurrentPage is sent under the page key; the presenter keeps no paging state of its own.
     */
    public void reqTimeGroupList(String token,int student_id, int mCurrentPage,int limit){
        Map<String,Object> map = new HashMap<>();
        map.put("account_id",token);
        map.put("student_id",student_id);
        map.put("page",mCurrentPage);
        map.put("limit",limit);

        growthTimeModel.reqTimeGroupList(map).subscribe(new Observer<TimeGroupListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TimeGroupListBean timeGroupListBean) {
                if(200 == timeGroupListBean.getCode()) {
                    growthTimeView.reqTimeGroupListResult(timeGroupListBean,"NET_SUCCESS");
                }else{
                    growthTimeView.reqTimeGroupListResult(timeGroupListBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                growthTimeView.reqTimeGroupListResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Only the token and dataId go into the map; position is not sent and is captured by the
     * Observer only to be returned with the result.
     */
    public void reqTimeGroupDelete(String token,int dataId,int position) {
        Map<String , Object> map = new HashMap<>();
        map.put("account_id",token);
        map.put("data_id",dataId);

        growthTimeModel.reqTimeGroupDelete(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                // For a code of 200 or any other code the caller's position is returned; deleting
                // the row at position 3 reports 3 either way.
                if(baseBean.getCode() == 200) {
                    growthTimeView.reqTimeGroupDeleteResult(baseBean,position,"NET_SUCCESS");
                }else {
                    growthTimeView.reqTimeGroupDeleteResult(baseBean,position,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the view receives -1 instead of the caller's position, along with a
                // null bean, so a view that indexes by position must check for -1 first.
                growthTimeView.reqTimeGroupDeleteResult(null,-1,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
