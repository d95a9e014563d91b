/*
 * Renders each comment of a feed item as one line of styled text. For each position it builds a
 * small HTML string with the names wrapped in colored font tags. It then parses that string with
 * Html.fromHtml, so one TextView shows colored names beside plain content. Replies and top-level
 * comments use different templates, chosen by whether a reply name is present.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleItemBean;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder>{

    private Context context;

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<ClassCircleItemBean.DataCommentBean> data_comment;

    public CommentAdapter(Context context, List<ClassCircleItemBean.DataCommentBean> data_comment) {
        this.context = context;
        this.data_comment = data_comment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StringBuilder builder = new StringBuilder();
        // With a reply name A and account name B, the text reads A回复B followed directly by the
        // content, with no colon. Without a reply name it reads B: followed by the content, and
        // the colon is colored with the name.
        if(!TextUtils.isEmpty(data_comment.get(position).getReply_pname())){
            builder.append("<font color=\"#9A0000\">" + data_comment.get(position).getReply_pname() + "</font>")
                    .append("回复")
                    .append("<font color=\"#9A0000\">" + data_comment.get(position).getAccount_name() + "</font>")
                    .append(data_comment.get(position).getContent());
        }else {
            builder.append("<font color=\"#9A0000\">" + data_comment.get(position).getAccount_name() + ":</font>")
                    .append(data_comment.get(position).getContent());
        }
        // fromHtml turns the font tags into color spans, so only the names are tinted.
        holder.tv_comment.setText(Html.fromHtml(builder.toString()));
    }

    @Override
    public int getItemCount() {
        return data_comment==null? 0: data_comment.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_comment;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
        }
    }
}
