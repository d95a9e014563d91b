/*
 * Shows classes as pill-shaped tabs, with one highlighted in bold red and the rest in plain grey,
 * and stores the tapped class in the shared SingleCheckClassBean singleton. Until a position is
 * picked, the highlight follows each item's is_major flag. Once getSingleCheckItemData or
 * checkItem sets checkPosition, the highlight follows that position alone and is_major is ignored.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectStudentsListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SingleCheckClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTitleClassListAdapter extends BaseQuickAdapter<SelectStudentsListBean.DataBean.ListBean, BaseViewHolder> {
    List<SelectStudentsListBean.DataBean.ListBean> classBean;
    SingleCheckClassBean singleCheckBean=SingleCheckClassBean.getInstance();
    /**
     * -1 means nothing has been picked yet, in which case is_major decides the highlighting.
     */
    private int checkPosition = -1;

    public SelectTitleClassListAdapter(int layoutResId, @Nullable List<SelectStudentsListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.classBean=data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectStudentsListBean.DataBean.ListBean item) {
        TextView tv_classname=  helper.getView(R.id.tv_classname);
        if(!TextUtils.isEmpty(item.getName())){
            tv_classname.setText(item.getName());
        }else{
            // A blank name hides the tab label.
            tv_classname.setVisibility(View.GONE);
        }

        if(checkPosition==-1){
            if(item.getIs_major()==1){
                tv_classname.setTextColor(mContext.getColor(R.color.red_AC0303));
                tv_classname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_classname.setBackground(mContext.getDrawable(R.drawable.bg_radius_25_ffeeee));
            }else{
                tv_classname.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_classname.setTextColor(mContext.getColor(R.color.grey_9FA2B3));
                tv_classname.setBackground(mContext.getDrawable(R.drawable.bg_radius_25_white));
            }
        }else{
            // This compares against the holder's layout position, so checkPosition must be given
            // in that same index space.
            if(checkPosition==helper.getLayoutPosition()){
                tv_classname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_classname.setTextColor(mContext.getColor(R.color.red_AC0303));
                tv_classname.setBackground(mContext.getDrawable(R.drawable.bg_radius_25_ffeeee));
            }else{
                tv_classname.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_classname.setTextColor(mContext.getColor(R.color.grey_9FA2B3));
                tv_classname.setBackground(mContext.getDrawable(R.drawable.bg_radius_25_white));
            }
        }


        helper.addOnClickListener(R.id.click_view);

    }
    /**
     * Unlike the class-list adapter, this never toggles: tapping the highlighted tab keeps it
     * highlighted and stores the same id and name again. The items' is_major flags are left
     * untouched.
     */
    public SingleCheckClassBean getSingleCheckItemData(int position) {
        checkPosition = position;
        int id=classBean.get(position).getId();
        String name=classBean.get(position).getName();

        singleCheckBean.setClassID(id);
        singleCheckBean.setClassName(name);
        notifyDataSetChanged();
        return singleCheckBean;
    }

    /**
     * Moves the highlight without writing to the singleton, for example to show a selection that
     * was stored earlier.
     */
    public void checkItem(int position) {
        checkPosition=position;
        notifyDataSetChanged();
    }
}
