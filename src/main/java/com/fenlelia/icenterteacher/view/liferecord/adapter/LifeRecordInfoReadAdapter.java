/*
 * Binds the parents in a read or unread list, loading each avatar with a default head image and
 * showing the parent's name and a status text.
 */
package com.fenlelia.icenterteacher.view.liferecord.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordReadInfoBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LifeRecordInfoReadAdapter extends BaseQuickAdapter<LifeRecordReadInfoBean.DataBean.ReadUnreadArrBean, BaseViewHolder> {
    private String type;
    private Context context;
    public LifeRecordInfoReadAdapter(Context context,String type,int layoutResId) {
        // The adapter starts with no data, so rows appear only after a list is supplied to it.
        super(layoutResId);
        this.context = context;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, LifeRecordReadInfoBean.DataBean.ReadUnreadArrBean item) {
        // The default head image shows both while the avatar loads and when the load fails.
        Glide.with(Global.getInstance()).load(item.getP_img())
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .into((ImageView) helper.getView(R.id.headIv));
        helper.setText(R.id.tv_parent_name,item.getP_name());
        // Both known type values show the item's own text; any other value sets nothing on the
        // status view, which then keeps whatever it last showed.
        switch (type){
            case "未读":
                helper.setText(R.id.tv_read_status,item.getText());
                break;
            case "已读":
                helper.setText(R.id.tv_read_status,item.getText());
                break;
        }
    }
}
