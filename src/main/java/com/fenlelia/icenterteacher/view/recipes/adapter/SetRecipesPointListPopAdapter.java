/*
 * Lists meal times in a popup with a check icon, red when getIs_select() is 1 and normal for any
 * other value. Taps on check_view go to the owner's OnItemChildClickListener. This adapter only
 * reads the flag, so whatever changes it must notify the adapter for the icon to redraw.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexTimeArrBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SetRecipesPointListPopAdapter extends BaseQuickAdapter<RecipesIndexTimeArrBean, BaseViewHolder> {

    public SetRecipesPointListPopAdapter(Context context, int layoutResId, List<RecipesIndexTimeArrBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesIndexTimeArrBean item) {

        helper.setText(R.id.tv_name, item.getTimes_name());

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The icon is set in both branches, so a recycled row never shows the previous item's
        // check state.
        if(item.getIs_select()==1){
            iv_icon.setImageResource(R.mipmap.icon_check_red);
        }else{
            iv_icon.setImageResource(R.mipmap.icon_check_normal);
        }

        helper.addOnClickListener(R.id.check_view);
    }
}
