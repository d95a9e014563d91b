/*
 * Binds the second-level posters inside one horizontal strip. Each ListsBean thumbnail gets
 * position-dependent margins, its image, and a click that opens one of three detail activities
 * chosen by cat_id. Only the thumbnail at adapter position 4 shows the more arrow, and taps on it
 * go to the item-child listener set by ListBeanAdapter.
 */
package com.fenlelia.icenterteacher.view.poster_utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.poster_utils.ListsBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsDetailActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsDetailCourseActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsDetailSchoolActivity;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：校园招生首页海报列表中二级类型Adapter
 */

public class ListsBeanAdapter extends BaseQuickAdapter<ListsBean, BaseViewHolder> {


    /**
     * Used to start the detail activities from the thumbnail click handler.
     */
    private Context context;

    public ListsBeanAdapter(Context context, int layoutResId, List<ListsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListsBean item) {
        int index = helper.getAdapterPosition();
        LinearLayout ll_poster_thumb_container = (LinearLayout) helper.getView(R.id.ll_poster_thumb_container);
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) ll_poster_thumb_container.getLayoutParams();
        // The first thumbnail gets a 16 dp left margin so the strip starts inset, and the rest get
        // 4 dp. With 4 dp right margins, neighbours sit 8 dp apart. The top 10 dp and bottom 20 dp
        // margins are the same for all thumbnails.
        if (index == 0) {
            llp.setMargins(ScreenUtil.dip2px(Global.getInstance(), 16), ScreenUtil.dip2px(Global.getInstance(), 10), ScreenUtil.dip2px(Global.getInstance(), 4), ScreenUtil.dip2px(Global.getInstance(), 20));
        } else {
            llp.setMargins(ScreenUtil.dip2px(Global.getInstance(), 4), ScreenUtil.dip2px(Global.getInstance(), 10), ScreenUtil.dip2px(Global.getInstance(), 4), ScreenUtil.dip2px(Global.getInstance(), 20));
        }
        ll_poster_thumb_container.setLayoutParams(llp);
        Glide.with(Global.getInstance()).load(item.getImg_url()).into((ImageView) helper.getView(R.id.img_poster_thumb));

        helper.getView(R.id.img_poster_thumb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cat_id 24 opens the school detail screen, 25 the course detail screen, and any
                // other id the general one. Each is passed the name, id, cat_id and a final 0.
                if(24 == item.getCat_id()){
                    AdmissionsDetailSchoolActivity.startAdmissionsDetailActivity(context,item.getName(), item.getId(), item.getCat_id(), 0);
                }else if(25 == item.getCat_id()){
                    AdmissionsDetailCourseActivity.startAdmissionsDetailActivity(context, item.getName(), item.getId(), item.getCat_id(), 0);
                }else{
                    AdmissionsDetailActivity.startAdmissionsDetailActivity(context, item.getName(), item.getId(), item.getCat_id(), 0);
                }
            }
        });

        // Position 4 is the fifth thumbnail, so a strip with four or fewer items never shows the
        // arrow. The else branch hides it again on views recycled from position 4.
        if (index == 4) {
            helper.getView(R.id.img_watch_more_arrow).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.img_watch_more_arrow);
        } else {
            helper.getView(R.id.img_watch_more_arrow).setVisibility(View.GONE);
        }

    }


}
