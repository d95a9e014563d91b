/*
 * Renders a month-age assessment as header rows and numbered item rows that take a two-choice
 * answer, keeping each answer in the entry's postValue. getItemViewType returns 0 for title
 * entries and 1 otherwise. getLayoutId and the holder constructor inflate and look up the views
 * for that type, and onBindViewHolder fills them. Item rows show any earlier result and offer
 * "can" and "cannot" icons, whose clicks store "2" or "0" and redraw all rows. getSelectResult
 * gathers the non-empty answers into a JSONObject keyed by gt_id.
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

public class SinglePageMonthAgeContentAdapter extends RecyclerView.Adapter<SinglePageMonthAgeContentAdapter.ItemViewHolder> {
    /**
     * Stored by reference from setData, so answer clicks change the caller's entries in place.
     */
    List<SingleContentTagBean>list;

    private Context mContext;

    public SinglePageMonthAgeContentAdapter(Context context) {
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
    public SinglePageMonthAgeContentAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getLayoutId(viewType), parent, false);
        // Only the views of the given type are looked up, so header holders keep null item fields
        // and must be bound only as type 0.
        ItemViewHolder viewHolder = new ItemViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SinglePageMonthAgeContentAdapter.ItemViewHolder holder, final int position) {
        holder.itemView.setTag(position);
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
                // The badge alternates with the parity of the item number: an even number such as
                // 6 gets title_number2 with red text, and an odd one such as 7 gets title_number1
                // with white text.
                if (titleNum%2==0){
                    holder.titleNum.setBackgroundResource(R.mipmap.title_number2);
                    holder.titleNum.setTextColor(mContext.getResources().getColor(R.color.red_login_990000));
                }else {
                    holder.titleNum.setBackgroundResource(R.mipmap.title_number1);
                    holder.titleNum.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                // The number is turned into a string because an int passed to setText would be
                // treated as a resource id.
                holder.titleNum.setText(titleNum+"");
                 // Visibility here depends only on resultValue: any non-empty value shows the
                 // earlier-result panel, whatever the cepingCount.
                 if (!TextUtils.isEmpty(getResultValue)) {
                                holder.last_result_view.setVisibility(View.VISIBLE);
                     holder.select_view.setVisibility(View.VISIBLE);
                                // Only "2" counts as a positive earlier result and hides the
                                // answer icons; every other non-empty value, "1" included, shows
                                // the negative label and keeps the icons.
                                if ("2".equals(getResultValue)) {
                                    holder.last_result_view.setVisibility(View.VISIBLE);
                                    holder.select_view.setVisibility(View.GONE);
                                    holder.tv_result_state.setText(" 能 ");
                                    holder.tv_result_state.setBackgroundResource(R.drawable.single_list_status_can);
                                }else{
                                    holder.last_result_view.setVisibility(View.VISIBLE);
                                    holder.select_view.setVisibility(View.VISIBLE);
                                    holder.tv_result_state.setText("不能");
                                    holder.tv_result_state.setBackgroundResource(R.drawable.single_list_status_cannot);
                                }
                                holder.tv_result_time.setText(getResultDate + "测评结果");
                            }else {
                                // An empty or null resultValue hides the result panel and shows
                                // the answer icons, so a first answer can be chosen.
                                handleDefaultViews(holder,getPostValue);
                                holder.select_view.setVisibility(View.VISIBLE);
                            }

            // The images follow postValue on every bind; "1", null or any value other than "2" and
            // "0" shows both icons unselected.
            if ("2".equals(getPostValue)){
                holder.rb_can.setImageResource(R.mipmap.single_can_status);
                holder.rb_cannot.setImageResource(R.mipmap.single_nomal_select);
            }else if("0".equals(getPostValue)){
                holder.rb_can.setImageResource(R.mipmap.single_nomal_select);
                holder.rb_cannot.setImageResource(R.mipmap.single_cannot_status);
            }else {
                holder.rb_can.setImageResource(R.mipmap.single_nomal_select);
                holder.rb_cannot.setImageResource(R.mipmap.single_nomal_select);
            }

            // The listener captures the position of this bind; notifyDataSetChanged rebinds all
            // rows, so the images show the stored answer and the listeners get current positions.
            holder.rb_can.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setPostValue("2");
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
     * Returns {otherPostValue: {gt_id: postValue}} for the entries with a non-empty answer; for
     * example, key "m" with gt_id 12 answered "0" and gt_id 13 unanswered gives {"m":{"12":"0"}}.
     * With an empty list the key keeps its first value, its own text. A repeated gt_id keeps the
     * later answer. Requires setData to have been called.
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
            // A JSONException is only printed, and the partly built object is still returned.
            e.printStackTrace();
        }
        return infoJson;
    }
    /**
     * Only hides the earlier-result panel; the caller sets select_view itself.
     */
    private void handleDefaultViews(ItemViewHolder holder,String getPostValue) {
        holder.last_result_view.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // Before setData is called the list is null and the count is 0.
        if (list!=null) {
            return list.size();
        } else{
            return 0;}
    }



    /**
     * Fields are filled only for the viewType given to the constructor, and the rest stay null.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView title,content,tv_result_time,tv_result_state,titleNum;
        ImageView  rb_can,rb_cannot;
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
                        rb_cannot = (ImageView) view.findViewById(R.id.rb_cannot);
                        break;

                }

        }
    }
    /**
     * Type 0 maps to the header layout, and every other type maps to the two-choice item layout.
     */
    protected int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_single_page_header;
        }
        return R.layout.item_single_page2_content;
    }
}
