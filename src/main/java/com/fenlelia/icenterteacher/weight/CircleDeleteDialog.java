/*
 * A confirm dialog on the delete layout. The listener given at construction runs after the dialog
 * closes on confirm; cancel only closes it.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * Asks before a class-circle post is deleted: "取消" closes, "确定" closes and tells the listener.
 */
public class CircleDeleteDialog extends Dialog {

    public interface onShowHintListener {
        void showHintEvent();
    }

    private final TextView tv_title;

    /**
     * listener must not be null; it is called unchecked on confirm.
     */
    public CircleDeleteDialog(Activity activity, onShowHintListener listener) {
        super(activity, R.style.custom_dialog);
        setContentView(R.layout.dialog_delete);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.showHintEvent();
        });
    }

    /**
     * Sets the text of the layout's title view, not the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void showDialog() {
        show();
    }
}
