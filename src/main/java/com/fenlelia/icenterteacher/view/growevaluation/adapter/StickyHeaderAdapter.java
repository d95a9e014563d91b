/*
 * Binds a flat list of Model rows into one layout and shows the section bar only where the header
 * differs from the row before. The list therefore has to keep each section's rows together. Each
 * row's result text and background come from its state code. The header text and a position tag
 * are stored on the item view for the screen's pinned header to read.
 */
package com.fenlelia.icenterteacher.view.growevaluation.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.growevaluation.bean.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluated items grouped by section: the first row of a section shows the section bar. Each row
 * carries its section name as content description and is tagged 1 (first row), 2 (first of a later
 * section) or 3, which the pinned header of the screen follows.
 */
public class StickyHeaderAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Activity activity;
    private List<Model> dataList = new ArrayList<>();

    public StickyHeaderAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the passed list itself rather than a copy.
     */
    public void setDataList(List<Model> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.get(activity, parent, R.layout.item_grow_evaluation_details);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Model model = dataList.get(position);
        // Example: headers A, A, B give first as true, false, true, and the tags set below as 1,
        // 3, 2.
        boolean first = position == 0 || !model.getHeader().equals(dataList.get(position - 1).getHeader());
        holder.getView(R.id.ll_header).setVisibility(first ? View.VISIBLE : View.GONE);
        ((TextView) holder.getView(R.id.tv_header)).setText(model.getHeader());
        ((TextView) holder.getView(R.id.tv_content)).setText(model.getContent());
        TextView state = holder.getView(R.id.tv_result_state);
        // Codes are compared as text: "2" shows 能, "1" shows 有时, and any other value, null
        // included, falls to 不能.
        if ("2".equals(model.getState())) {
            state.setText(" 能 ");
            state.setBackgroundResource(R.drawable.single_list_status_can);
        } else if ("1".equals(model.getState())) {
            state.setText("有时");
            state.setBackgroundResource(R.drawable.single_list_status_sometimes);
        } else {
            state.setText("不能");
            state.setBackgroundResource(R.drawable.single_list_status_cannot);
        }
        holder.itemView.setContentDescription(model.getHeader());
        holder.itemView.setTag(position == 0 ? 1 : first ? 2 : 3);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
