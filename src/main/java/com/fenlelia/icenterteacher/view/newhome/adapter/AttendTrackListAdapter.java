/*
 * Lists leave requests with their confirmation status, student name, period, leave type and
 * reason.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AttendTrackListAdapter extends BaseQuickAdapter<AttendTrackBean, BaseViewHolder> {
    public AttendTrackListAdapter(int layoutResId,List<AttendTrackBean> list){
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendTrackBean item) {
        //1：已确认 2：未确认
        switch (item.getConfirm()){
            // Only unconfirmed rows show img_confirm and register it as a child click, so the
            // host's child-click listener hears taps on it; confirm values other than 1 and 2
            // change neither image.
            case 1:{
                helper.setImageResource(R.id.img_is_confirmed,R.mipmap.icon_attend_track_confirm);
                helper.getView(R.id.img_confirm).setVisibility(View.GONE);
                break;
            }
            case 2:{
                helper.setImageResource(R.id.img_is_confirmed,R.mipmap.icon_attend_track_unconfirm);
                helper.getView(R.id.img_confirm).setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.img_confirm);
                break;
            }
        }
        helper.setText(R.id.tv_name,item.getStudent_name());
        // The period reads as date, then 至, then back_time, both exactly as the bean returns them.
        helper.setText(R.id.tv_time,item.getDate()+"至"+item.getBack_time());
        //3病假 4 事假
        switch (item.getState()){
            // Only states 3 and 4 set tv_type; any other state leaves its current text.
            case 3:{
                helper.setText(R.id.tv_type,"病假");
                break;
            }
            case 4:{
                helper.setText(R.id.tv_type,"事假");
                break;
            }
        }
        helper.setText(R.id.tv_reason,item.getReason());

    }
}
