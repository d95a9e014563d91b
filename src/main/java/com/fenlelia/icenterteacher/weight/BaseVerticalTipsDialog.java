/*
 * A two-choice dialog whose title and choice texts are set after construction. Each choice closes
 * the dialog and then calls its own listener method. Cancel closes it without a call.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * A question with two choices, one above the other, and "取消"; a choice closes it and tells the
 * listener.
 */
public class BaseVerticalTipsDialog extends Dialog {

    public interface CallBackListener {
        void clickSelectA();

        void clickSelectB();
    }

    private final TextView tv_title, tv_select_a, tv_select_b;

    /**
     * listener must not be null: it is called without a check when either choice is tapped.
     */
    public BaseVerticalTipsDialog(Context context, CallBackListener listener) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_base_vertical_tips);
        tv_title = findViewById(R.id.tv_title);
        tv_select_a = findViewById(R.id.tv_select_a);
        tv_select_b = findViewById(R.id.tv_select_b);
        tv_select_a.setOnClickListener(v -> {
            dismiss();
            listener.clickSelectA();
        });
        tv_select_b.setOnClickListener(v -> {
            dismiss();
            listener.clickSelectB();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Writes into the layout's own title view and does not call super, so no window title is set.
     */
    @Override
    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void setSelectAText(String text) {
        tv_select_a.setText(text);
    }

    public void setSelectBText(String text) {
        tv_select_b.setText(text);
    }

    /**
     * Only calls show().
     */
    public void showDialog() {
        show();
    }
}
