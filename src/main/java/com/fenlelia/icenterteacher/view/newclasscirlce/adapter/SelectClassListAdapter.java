/*
 * Lists classes with a single-choice check mark and writes the chosen class into the shared
 * SingleCheckClassBean singleton. Each item's is_major flag holds the selection state. Binding
 * paints that flag, and getSingleCheckItemData toggles it and returns the singleton.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SingleCheckClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectClassListAdapter extends BaseQuickAdapter<SelectClassListBean.DataBean.ListBean, BaseViewHolder> {
     List<SelectClassListBean.DataBean.ListBean> classBean;
     SingleCheckClassBean singleCheckBean=SingleCheckClassBean.getInstance();
     private int checkPosition = -1;

    public SelectClassListAdapter(int layoutResId, @Nullable List<SelectClassListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.classBean=data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectClassListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_classname,item.getName());
        ImageView iv_check= helper.getView(R.id.iv_check);
        // Binding also records any major item into the singleton, so after a refresh the singleton
        // holds whichever major item was bound last.
        if(item.getIs_major()==1){
            iv_check.setImageResource(R.mipmap.icon_radio_button_check_red);
            singleCheckBean.setClassID(item.getId());
            singleCheckBean.setClassName(item.getName());
        }else{
            iv_check.setImageResource(R.mipmap.icon_radio_button_check_normal);
        }

        // The tap is reported through the adapter's child-click listener. The owner is expected to
        // call getSingleCheckItemData with that position.
        helper.addOnClickListener(R.id.click_view);

    }
    public SingleCheckClassBean getSingleCheckItemData(int position) {
        checkPosition = position;
        int id=classBean.get(position).getId();
        String name=classBean.get(position).getName();
        // Clearing every other row first keeps at most one row marked.
        for(int i=0;i<classBean.size();i++){
            if(i!=position){
                classBean.get(i).setIs_major(0);
            }
        }
        //取消选择
        if(classBean.get(position).getIs_major()==1){
            singleCheckBean.setClassID(0);
            singleCheckBean.setClassName("");
            classBean.get(position).setIs_major(0);
        }else{
            singleCheckBean.setClassID(id);
            singleCheckBean.setClassName(name);
            classBean.get(position).setIs_major(1);
        }
        // A full refresh repaints every check icon, which is needed because other rows may have
        // been cleared.
        notifyDataSetChanged();
        return singleCheckBean;
    }
}
