/*
 * Renders InfoBean2 rows for a RecyclerView in two forms: type 1 rows show a title with a category
 * icon, an optional second title and a nested list drawn by LifeRecordInfoAdapter4, while type 2
 * rows show a title and a value, with an icon only for remarks. The icon is chosen from the item's
 * img_type and attached to the left of the title text view.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.life_record_parent.InfoBean2;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 类描述：生活记录详情Adapter
 */
public class LifeRecordInfoAdapter2 extends BaseMultiItemQuickAdapter<InfoBean2, BaseViewHolder> {

    public LifeRecordInfoAdapter2(List<InfoBean2> data) {
        super(data);

        // Type 1 is the grouped form with a nested list and type 2 the single title-and-value
        // form; convert switches on these same numbers.
        addItemType(1, R.layout.item_liferecord_info2_1);
        addItemType(2, R.layout.item_liferecord_info2_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean2 item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The title is held as a TextView rather than set through the helper because the
                // icon is attached to it as a compound drawable below.
                TextView tvTitle = helper.getView(R.id.tv_title1);
                tvTitle.setText(item.getTitle1());
                //img_type : 1-喝水,2-喝奶,3-如厕,4-睡眠,5-户外活动,6-进餐,7-备注
                switch (item.getImg_type()) {
                    // Each case from 1 to 6 repeats the same four steps with a different icon:
                    // load it, give it bounds, put it left of the title, and add a 5 dp gap.
                    case 1:
                        Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_liferecord_info_drink);
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // its intrinsic size is used as the bounds.
                        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                        tvTitle.setCompoundDrawables(drawable1, null, null, null);
                        tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 5));
                        break;
                    case 2:
                        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_liferecord_info_milk);
                        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                        tvTitle.setCompoundDrawables(drawable2, null, null, null);
                        tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 5));
                        break;
                    case 3:
                        Drawable drawable3 = mContext.getResources().getDrawable(R.mipmap.icon_liferecord_info_wc);
                        drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
                        tvTitle.setCompoundDrawables(drawable3, null, null, null);
                        tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 5));
                        break;
                    case 4:
                        Drawable drawable4 = mContext.getResources().getDrawable(R.mipmap.icon_liferecord_info_sleep);
                        drawable4.setBounds(0, 0, drawable4.getIntrinsicWidth(), drawable4.getIntrinsicHeight());
                        tvTitle.setCompoundDrawables(drawable4, null, null, null);
                        tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 5));
                        break;
                    case 5:
                        Drawable drawable5 = mContext.getResources().getDrawable(R.mipmap.icon_liferecord_info_outdoors);
                        drawable5.setBounds(0, 0, drawable5.getIntrinsicWidth(), drawable5.getIntrinsicHeight());
                        tvTitle.setCompoundDrawables(drawable5, null, null, null);
                        tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 5));
                        break;
                    case 6:
                        Drawable drawable6 = mContext.getResources().getDrawable(R.mipmap.icon_liferecord_info_food);
                        drawable6.setBounds(0, 0, drawable6.getIntrinsicWidth(), drawable6.getIntrinsicHeight());
                        tvTitle.setCompoundDrawables(drawable6, null, null, null);
                        tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 5));
                        break;
                    // Any other img_type, 7 included, leaves the title without an icon in this
                    // branch.
                    default:
                        break;
                }

                // TextUtils.isEmpty treats both null and an empty string as empty, so either one
                // hides the second title instead of showing a blank line.
                if (!TextUtils.isEmpty(item.getTitle2())) {
                    helper.setVisible(R.id.tv_title2, true);
                    helper.setText(R.id.tv_title2, item.getTitle2());
                } else
                    helper.setVisible(R.id.tv_title2, false);

                // Every bind sets a new vertical LinearLayoutManager and a new
                // LifeRecordInfoAdapter4 over item.getList(), so a recycled row shows only the
                // current item's sub-rows; that adapter hides the divider under its last row.
                RecyclerView rv_list = helper.getView(R.id.rv_list);
                rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                rv_list.setAdapter(new LifeRecordInfoAdapter4(R.layout.item_liferecord_info4, item.getList()));
                break;
            case 2:
                // Type 2 layouts use the unnumbered tv_title and tv_value IDs, unlike type 1.
                TextView tvTitle2 = helper.getView(R.id.tv_title);
                tvTitle2.setText(item.getTitle1());
                helper.setText(R.id.tv_value, item.getValue());

                // img_type 7：备注
                if (item.getImg_type() == 7) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_liferecord_info_remark);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvTitle2.setCompoundDrawables(drawable, null, null, null);
                    tvTitle2.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 5));
                }
                break;
            default:
                break;
        }
    }
}
