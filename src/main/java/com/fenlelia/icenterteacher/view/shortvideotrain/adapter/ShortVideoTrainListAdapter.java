/*
 * Renders each training short video as a card showing its name, its category label and a cover
 * image loaded with Glide. The card's container view is registered as a child-click target. Taps
 * on it therefore arrive through the adapter's item-child click listener, which the list fragment
 * uses to open the player.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.adapter;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShortVideoTrainListAdapter extends BaseQuickAdapter<ShortVideoIndexDataBean.VideoArrBean, BaseViewHolder> {

    public ShortVideoTrainListAdapter(int layoutResId, List<ShortVideoIndexDataBean.VideoArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVideoIndexDataBean.VideoArrBean item) {

        //标题
        helper.setText(R.id.tv_remark,item.getName());

        //标签
        helper.setText(R.id.tv_title,item.getCategory_name());

        // Glide is given the application-wide instance from Global, not the view's context. The
        // default cover is shown while the image loads and again if the load fails.
        ImageView ivCover = helper.getView(R.id.iv_cover);
        //缩略图
        Glide.with(Global.getInstance()).load(item.getCover_url()).placeholder(R.mipmap.icon_short_video_default_cover).error(R.mipmap.icon_short_video_default_cover).into(ivCover);

        helper.addOnClickListener(R.id.ll_view);
    }
}
