/*
 * Lists a follow-up record's tracking entries as a vertical timeline, showing each entry's time,
 * date and info text.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import android.content.Context;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FollowUpRecordStatusListAdapter extends BaseQuickAdapter<PotentialFollowInfoBean.Data.Track, BaseViewHolder> {
    public FollowUpRecordStatusListAdapter(Context context, int layoutResId, List<PotentialFollowInfoBean.Data.Track> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PotentialFollowInfoBean.Data.Track item) {

        /**
         * 时间轴效果
         */
        View top = helper.getView(R.id.view_axis_top); //将线藏住
        // The axis segment above the first row is hidden so the line starts at the first entry.
        if (helper.getLayoutPosition() == 0) {
            top.setVisibility(View.INVISIBLE);
        } else {
            top.setVisibility(View.VISIBLE);
        }
        View bottom = helper.getView(R.id.view_axis_bottom); //将线藏住
        // The segment below the last row is hidden too. With three entries, row 0 has no top line
        // and row 2 has no bottom line, so only the middle row shows both.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            bottom.setVisibility(View.INVISIBLE);
        } else {
            bottom.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_time, "" +item.getTime()) ;
        helper.setText(R.id.tv_data, "" +item.getTrack_date()) ;
        helper.setText(R.id.tv_info, "" +item.getTrack_info()) ;
    }
}
