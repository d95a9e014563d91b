/*
 * Renders an assessment form as a mixed list of section header rows and numbered item rows, and
 * collects the answer chosen for each item. getItemViewType returns 0 for entries whose isTitle is
 * true and 1 otherwise. getLayoutId and the holder constructor use that type to inflate and look
 * up the matching views. Item rows show any earlier result according to the entry's cepingCount
 * and resultValue, and offer three answer icons whose clicks write "2", "1" or "0" into the
 * entry's postValue and redraw the list. The entries in list are the shared state, and
 * getSelectResult later reads each postValue back into a JSONObject keyed by gt_id.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleContentTagBean;
import com.fenlelia.icenterteacher.utils.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SinglePageContentAdapter extends RecyclerView.Adapter<SinglePageContentAdapter.ItemViewHolder> {
    /**
     * Stored by reference from setData, so when an answer icon is clicked the bean objects the
     * caller passed in are edited too.
     */
    List<SingleContentTagBean>list;

    private Context mContext;

    public SinglePageContentAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public void setData(List<SingleContentTagBean>list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (!(list.get(position).isTitle())){
            return 1;
        }else
            return 0;
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public SinglePageContentAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getLayoutId(viewType), parent, false);
        // The holder looks up only the views of its own type, so a header holder's item fields
        // stay null and it may only be bound as type 0.
        ItemViewHolder viewHolder = new ItemViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SinglePageContentAdapter.ItemViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // The type is recomputed from the entry, so header and item rows go to the branch that
        // matches the holder built for them.
        int type = getItemViewType(position);
        switch (type) {
        case 0:
            if (type==0){
          holder.title.setText(list.get(position).getTypeName());
                LogUtils.e("header-getTypeName-->",list.get(position).getTypeName()+"<--");
        }
                break;
            case 1:
                holder.content.setText(list.get(position).getContentName());
                String getResultValue=list.get(position).getResultValue();
                String getResultDate=list.get(position).getResultDate();
                String getPostValue=list.get(position).getPostValue();
                int titleNum=list.get(position).getNumber();
                // The badge style alternates with the item number: 4 gives the title_number2 image
                // with red text, and 3 gives the title_number1 image with white text.
                if (titleNum%2==0){
                    holder.titleNum.setBackgroundResource(R.mipmap.title_number2);
                    holder.titleNum.setTextColor(mContext.getResources().getColor(R.color.red_login_990000));
                }else {
                    holder.titleNum.setBackgroundResource(R.mipmap.title_number1);
                    holder.titleNum.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                // The number becomes text by string concatenation, because passing an int to
                // TextView.setText would be read as a resource id.
                holder.titleNum.setText(titleNum+"");
                // A cepingCount of 2 shows the earlier result and hides the answer icons; 1 shows
                // the answer icons plus any earlier result; any other count shows only the icons.
                if (list.get(position).getCepingCount()==2) {
                    holder.select_view.setVisibility(View.GONE);
                    holder.last_result_view.setVisibility(View.VISIBLE);
                    // The resultValues "2" and "1" each get their own label and background; any
                    // other value, null included, falls to the third label.
                    if ("2".equals(getResultValue)) {
                        holder.tv_result_state.setText(" 能 ");
                        holder.tv_result_state.setBackgroundResource(R.drawable.single_list_status_can);
                    } else if ("1".equals(getResultValue)) {
                        holder.tv_result_state.setText("有时");
                        holder.tv_result_state.setBackgroundResource(R.drawable.single_list_status_sometimes);
                    } else {
                        holder.tv_result_state.setText("不能");
                        holder.tv_result_state.setBackgroundResource(R.drawable.single_list_status_cannot);
                    }
                    holder.tv_result_time.setText(getResultDate + "测评结果");
                }else if (list.get(position).getCepingCount()==1) {
                            holder.select_view.setVisibility(View.VISIBLE);
                            // With a non-empty earlier result, "2" hides the answer icons so no
                            // new answer can be picked for this item, while "1" or any other value
                            // keeps them visible.
                            if (!TextUtils.isEmpty(getResultValue)) {
                                holder.last_result_view.setVisibility(View.VISIBLE);
                                if ("2".equals(getResultValue)) {
                                    LogUtils.e("view能---getResultValue==",getResultValue);
                                    holder.select_view.setVisibility(View.GONE);
                                    holder.tv_result_state.setText(" 能 ");
                                    holder.tv_result_state.setBackgroundResource(R.drawable.single_list_status_can);
                                } else if("1".equals(getResultValue)){
                                    LogUtils.e("view能---getResultValue==",getResultValue);
                                    holder.select_view.setVisibility(View.VISIBLE);
                                    holder.tv_result_state.setText("有时");
                                    holder.tv_result_state.setBackgroundResource(R.drawable.single_list_status_sometimes);
                                }else{
                                    holder.select_view.setVisibility(View.VISIBLE);
                                    holder.tv_result_state.setText("不能");
                                    holder.tv_result_state.setBackgroundResource(R.drawable.single_list_status_cannot);
                                }
                                holder.tv_result_time.setText(getResultDate + "测评结果");
                            }else {
                                // With no earlier result only the result panel is hidden;
                                // select_view was already made visible above.
                                handleDefaultViews(holder,getPostValue);
                            }
                } else {
                    holder.select_view.setVisibility(View.VISIBLE);
                    holder.last_result_view.setVisibility(View.GONE);
                }

            // This runs for every item row whatever the branch above chose, so the icon images
            // follow postValue even while select_view is hidden; any value other than "2", "1" or
            // "0", null included, shows all three unselected.
            if ("2".equals(getPostValue)){
                LogUtils.e("显示能","------");
                holder.rb_can.setImageResource(R.mipmap.single_can_status);
                holder.rb_sometimes.setImageResource(R.mipmap.single_nomal_select);
                holder.rb_cannot.setImageResource(R.mipmap.single_nomal_select);
            }else if("1".equals(getPostValue)){
                holder.rb_can.setImageResource(R.mipmap.single_nomal_select);
                holder.rb_sometimes.setImageResource(R.mipmap.single_sometimes_status);
                holder.rb_cannot.setImageResource(R.mipmap.single_nomal_select);
            }else if("0".equals(getPostValue)){
                holder.rb_can.setImageResource(R.mipmap.single_nomal_select);
                holder.rb_sometimes.setImageResource(R.mipmap.single_nomal_select);
                holder.rb_cannot.setImageResource(R.mipmap.single_cannot_status);
            }else {
                holder.rb_can.setImageResource(R.mipmap.single_nomal_select);
                holder.rb_sometimes.setImageResource(R.mipmap.single_nomal_select);
                holder.rb_cannot.setImageResource(R.mipmap.single_nomal_select);
            }

            // Each bind replaces these listeners, and position is the one this row was bound at;
            // notifyDataSetChanged rebinds every row, so the new choice shows and the listeners
            // pick up current positions.
            holder.rb_can.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The answer is written into the entry itself, which is where getSelectResult
                    // reads it back.
                    list.get(position).setPostValue("2");
                    LogUtils.e("点能","------");
                    notifyDataSetChanged();
                }
            });
            holder.rb_sometimes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setPostValue("1");
                    notifyDataSetChanged();
                }
            });
            holder.rb_cannot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setPostValue("0");
                    notifyDataSetChanged();
                }
            });

                break;

        }
    }
    /**
     * Builds {otherPostValue: {gt_id: postValue, ...}} from the entries that have a non-empty
     * postValue. Example: key "k" with gt_id 7 answered "2" and gt_id 9 unanswered gives
     * {"k":{"7":"2"}}. The first put maps the key to its own text, and the loop replaces that
     * value, so the text survives only when the list is empty. Two entries with the same gt_id
     * keep the later value. Requires setData to have been called.
     */
    public JSONObject getSelectResult(String otherPostValue) {
        JSONObject infoJson=new JSONObject();
        try {
            infoJson.put(otherPostValue,otherPostValue);

            JSONObject selectJson=new JSONObject();
            for (int i = 0; i < list.size(); i++) {

                if (!TextUtils.isEmpty(list.get(i).getPostValue())) {
                    selectJson.put(String.valueOf(list.get(i).getGt_id()), list.get(i).getPostValue());

                }
                infoJson.put(otherPostValue,selectJson);
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and whatever was added before it is still returned.
            e.printStackTrace();
        }
        return infoJson;
    }
    /**
     * Hides the earlier-result panel for items that have none; the caller decides whether
     * select_view is visible.
     */
    private void handleDefaultViews(ItemViewHolder holder,String getPostValue) {
        holder.last_result_view.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, counts as empty.
        if (list!=null) {
            return list.size();
        } else{
            return 0;}
    }



    /**
     * Holds the views for either row type; only the fields that match the viewType passed to the
     * constructor are assigned.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView title,content,tv_result_time,tv_result_state,titleNum;
        ImageView rb_sometimes, rb_can,rb_cannot;
        CardView item_view;
        private RelativeLayout last_result_view;
        LinearLayout select_view;

        public ItemViewHolder(View view, int viewType) {
            super(view);
                switch (viewType) {
                    case 0:
                        title = (TextView) view.findViewById(R.id.title);
                        break;
                    case 1:
                        content = (TextView) view.findViewById(R.id.content);
                        tv_result_time = (TextView) view.findViewById(R.id.tv_result_time);
                        titleNum = (TextView) view.findViewById(R.id.titleNum);
                        tv_result_state = (TextView) view.findViewById(R.id.tv_result_state);
                        last_result_view = (RelativeLayout) view.findViewById(R.id.last_result_view);
                        rb_can = (ImageView) view.findViewById(R.id.rb_can);
                        select_view = (LinearLayout) view.findViewById(R.id.select_view);
                        rb_sometimes = (ImageView) view.findViewById(R.id.rb_sometimes);
                        rb_cannot = (ImageView) view.findViewById(R.id.rb_cannot);
                        break;

                }

        }
    }
    /**
     * Type 0 maps to the header layout; every other type, including 1, falls through to the
     * three-choice item layout.
     */
    protected int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_single_page_header;
        }
        return R.layout.item_single_page_content;
    }
}
