/*
 * Fills one row per potential student: a default avatar chosen by sex, name, level, phone, source,
 * an invite badge, the creation time and a follow-up status label. Taps on the phone and status
 * views are reported through the adapter's child click listener for the host to handle.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialArrBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PotentialsAdapter extends BaseQuickAdapter<PotentialArrBean, BaseViewHolder> {

    public PotentialsAdapter(int layoutResId, List<PotentialArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PotentialArrBean item) {

        // Sex 1 gets the boy avatar, and every other value, including 0, gets the girl one. The
        // same local image serves as the load, placeholder and error image.
        if (item.getSex() == 1) {
            Glide.with(Global.getInstance()).load(R.mipmap.icon_default_head_boy_rec).placeholder(R.mipmap.icon_default_head_boy_rec).error(R.mipmap.icon_default_head_boy_rec).into((ImageView) helper.getView(R.id.headIv));
        } else {
            Glide.with(Global.getInstance()).load(R.mipmap.icon_default_head_girl_rec).placeholder(R.mipmap.icon_default_head_girl_rec).error(R.mipmap.icon_default_head_girl_rec).into((ImageView) helper.getView(R.id.headIv));
        }

        helper.setText(R.id.tv_pstd_name, item.getName());

        helper.setText(R.id.tv_pstd_level, item.getImportant());

        helper.setText(R.id.tv_pstd_phone, item.getPhone());

        helper.setText(R.id.tv_pstd_source, "来源：" + item.getSourse());

        // Only is_invit equal to 1 shows the badge; otherwise GONE removes it along with its
        // space.
        if (item.getIs_invit() == 1) {
            helper.getView(R.id.img_pstd_invite).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_pstd_invite).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_pstd_date, "时间：" + item.getCreated_at());

        int follow = item.getFollow_up();
        // Follow-up codes 1 to 4 map to pending, in progress, converted and abandoned; any other
        // code leaves the label text as it was.
        switch (follow) {
            case 1:
                helper.setText(R.id.tv_follow_status, "待跟进");
                break;
            case 2:
                helper.setText(R.id.tv_follow_status, "跟进中");
                break;
            case 3:
                helper.setText(R.id.tv_follow_status, "已转化");
                break;
            case 4:
                helper.setText(R.id.tv_follow_status, "已放弃");
                break;
        }

        helper.addOnClickListener(R.id.tv_pstd_phone);
        helper.addOnClickListener(R.id.tv_follow_status);
    }
}
