/*
 * Renders a post's comments as a vertical stack of TextViews, one per comment, rebuilt from
 * scratch on every setDatas call. Each line is the commenter's name in color_7e90ef, a full-width
 * colon, then the content in color_333333.
 */
package com.fenlelia.icenterteacher.view.classcircle.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentItem;

import java.util.List;

/**
 * The comments under a post, one line each: the name in colour, then the text.
 */
public class CommentListView extends LinearLayout {

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * showAll false shows at most the first three comments.
     */
    public void setDatas(List<CommentItem> datas, boolean showAll) {
        // Old rows are removed first, so a call with null leaves the view empty instead of showing
        // stale comments.
        removeAllViews();
        if (datas == null) {
            return;
        }
        // Example: 5 comments with showAll false show the first 3. With 2 comments, both appear
        // either way.
        int count = showAll ? datas.size() : Math.min(3, datas.size());
        for (int i = 0; i < count; i++) {
            CommentItem item = datas.get(i);
            String name = item.getCommentName() == null ? "" : item.getCommentName();
            SpannableStringBuilder text = new SpannableStringBuilder(name + "：" + item.getContent());
            // The colour span covers only the name's length, so a null name gives an empty span
            // and the whole line keeps the body colour.
            text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7e90ef)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setTextColor(getResources().getColor(R.color.color_333333));
            // The vertical padding is 4 raw pixels, not dp.
            tv.setPadding(0, 4, 0, 4);
            addView(tv);
        }
    }
}
