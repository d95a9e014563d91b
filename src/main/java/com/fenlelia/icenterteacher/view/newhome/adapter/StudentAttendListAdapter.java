/*
 * Lists students with an avatar, a name and a coloured attendance label, and lets the host react
 * to taps on the label.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.StudentListBean1;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StudentAttendListAdapter extends BaseQuickAdapter<StudentListBean1, BaseViewHolder> {
    /**
     * Needed to resolve the label colours from resources.
     */
    private Context context;

    public StudentAttendListAdapter(Context context, int layoutResId, List<StudentListBean1> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, StudentListBean1 item) {
        // Sex 1 loads with the boy placeholder; any other value falls back to the girl
        // placeholder, which also replaces a failed image.
        if (item.getSex() == 1) {
            Glide.with(Global.getInstance())
                    .load(item.getImg_url())
                    .placeholder(R.mipmap.icon_default_head_boy_rec)
                    .error(R.mipmap.icon_default_head_boy_rec)
                    .into((ImageView) helper.getView(R.id.headIv));
        } else {
            Glide.with(Global.getInstance())
                    .load(item.getImg_url())
                    .placeholder(R.mipmap.icon_default_head_girl_rec)
                    .error(R.mipmap.icon_default_head_girl_rec)
                    .into((ImageView) helper.getView(R.id.headIv));
        }
        helper.setText(R.id.nameTv, item.getName());
        TextView tvState = helper.getView(R.id.tv_state);
        // States 0 and 2 share the neutral colour. State 1 or any unknown state clears the label
        // and uses the neutral colour.
        switch(item.getState()){
            // Every branch sets both colour and text, so a recycled label does not keep the
            // previous student's state; 3 and 4 are the only states with a colour of their own.
            case 0:{
                tvState.setTextColor(context.getResources().getColor(R.color.color_4b4e5e));
                tvState.setText("未签到");
                break;
            }
            case 2:{
                tvState.setTextColor(context.getResources().getColor(R.color.color_4b4e5e));
                tvState.setText("出勤");
                break;
            }
            case 3:{
                tvState.setTextColor(context.getResources().getColor(R.color.color_ffcd5c));
                tvState.setText("病假");
                break;
            }
            case 4:{
                tvState.setTextColor(context.getResources().getColor(R.color.color_7e90ef));
                tvState.setText("事假");
                break;
            }
            default:{
                tvState.setTextColor(context.getResources().getColor(R.color.color_4b4e5e));
                tvState.setText("");
                break;
            }
        }
        // Registered on every bind, so taps on tv_state reach the host's child-click listener
        // along with this row's position.
        helper.addOnClickListener(R.id.tv_state);
    }
}
