/*
 * Shows a text folded to MAX_LINES lines, with a toggle label below it that is visible only when
 * the text needs more lines. A tap on the label flips isExpand, updates the line limit and the
 * label text, then tells the listener. Calling setExpand from outside, for example to restore a
 * saved state, changes the same things but does not notify the listener.
 */
package com.fenlelia.icenterteacher.view.classcircle.widgets;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * A text folded to a few lines, with "全文" / "收起" under it when it is longer.
 */
public class ExpandTextView extends LinearLayout {

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    private static final int MAX_LINES = 6;
    private final TextView contentText;
    private final TextView textPlus;
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(getResources().getColor(R.color.color_333333));
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        textPlus = new TextView(context);
        textPlus.setTextColor(getResources().getColor(R.color.color_7e90ef));
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(v -> {
            setExpand(!isExpand);
            if (expandStatusListener != null) {
                expandStatusListener.statusChange(isExpand);
            }
        });
        addView(contentText);
        addView(textPlus);
        // Sets the starting folded state, so maxLines and the label text agree with isExpand from
        // the start.
        setExpand(false);
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
        contentText.setMaxLines(expand ? Integer.MAX_VALUE : MAX_LINES);
        textPlus.setText(expand ? "收起" : "全文");
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    public void setText(CharSequence content) {
        contentText.setText(content);
        // The line count is read in a posted runnable because it is known only once the new text
        // has been laid out. Read at once, it could still reflect the old text, or no layout at
        // all.
        contentText.post(() -> textPlus.setVisibility(contentText.getLineCount() > MAX_LINES ? View.VISIBLE : View.GONE));
    }
}
