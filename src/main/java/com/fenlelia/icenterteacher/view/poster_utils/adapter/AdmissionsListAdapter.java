/*
 * Binds each ListBean1 into a poster thumbnail cell. Glide loads the image through the
 * application-wide Global instance, and the name is shown as the title. Taps on the thumbnail are
 * passed to the adapter's item-child click listener.
 */
package com.fenlelia.icenterteacher.view.poster_utils.adapter;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.poster_utils.ListBean1;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.weight.RoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdmissionsListAdapter extends BaseQuickAdapter<ListBean1, BaseViewHolder> {
    public AdmissionsListAdapter(int layoutResId, List<ListBean1> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ListBean1 item) {
        RoundImageView img_icon = (RoundImageView) helper.getView(R.id.img_poster_thumb);
        // Either the name literal or cat_id 25 is enough to take this branch. Such items are
        // centred without cropping and get scale dimension 1. All other items are centre-cropped
        // to fill the frame.
        if ("校园特色课".equals(item.getName()) || 25 == item.getCat_id()) {
            img_icon.setScale_dimension_num(1);
            img_icon.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            img_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(Global.getInstance()).load(item.getImg_url()).into((ImageView) helper.getView(R.id.img_poster_thumb));
        helper.setText(R.id.tv_poster_title, "" + item.getName());
        helper.addOnClickListener(R.id.img_poster_thumb);
    }
}
