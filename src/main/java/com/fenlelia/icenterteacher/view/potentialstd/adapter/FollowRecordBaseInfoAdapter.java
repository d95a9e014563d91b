/*
 * Shows a potential student's basic info as a list of three row kinds, chosen by each item's type:
 * a title-value row, a title-phone row whose number is tappable, and a single text row. Phone taps
 * go out through the adapter's child click listener, so the host decides what to do with the
 * number.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FollowRecordBaseInfoAdapter extends BaseMultiItemQuickAdapter<PotentialFollowInfoBean.Data.InfoArr, BaseViewHolder> {

    /**
     * This is the same list as the base adapter's, kept to know the row count.
     */
    List<PotentialFollowInfoBean.Data.InfoArr> infoList ;
    public static final int ITEM_TYPE_BASE = 1 ;
    public static final int ITEM_TYPE_PHONE = 2 ;
    public static final int ITEM_TYPE_TEXT = 3 ;

    public FollowRecordBaseInfoAdapter(List<PotentialFollowInfoBean.Data.InfoArr> data) {
        super(data);
        addItemType(ITEM_TYPE_BASE, R.layout.item_potential_follow_record_info_base);
        addItemType(ITEM_TYPE_PHONE, R.layout.item_potential_follow_record_info_phone);
        addItemType(ITEM_TYPE_TEXT, R.layout.item_potential_follow_record_info_text);
        infoList = data ;
    }

    @Override
    protected void convert(BaseViewHolder helper, PotentialFollowInfoBean.Data.InfoArr item) {
        // With four items, only position 3 hides its divider.
        helper.setVisible(R.id.view_line, helper.getAdapterPosition() != infoList.size() -1) ;
        helper.setIsRecyclable(false) ;
        switch (item.getItemType()) {
            case ITEM_TYPE_BASE:
                helper.setText(R.id.tv_form_title, "" + item.getTitle()) ;
                helper.setText(R.id.tv_text_value, "" + item.getShow_value()) ;
                break;
            case ITEM_TYPE_PHONE:
                helper.setText(R.id.tv_form_title, "" + item.getTitle()) ;
                helper.setText(R.id.tv_text_value_phone, "" + item.getShow_value()) ;
                helper.addOnClickListener(R.id.tv_text_value_phone) ;
                break;
            case ITEM_TYPE_TEXT:
                // This row has a single text view, so the title and value are joined directly with
                // no separator.
                helper.setText(R.id.tv_text_value, item.getTitle() + item.getShow_value()) ;
                break;
        }
    }
}
