/*
 * A confirm dialog on the shared delete layout. Its text is set by setContent. The listener is
 * optional, so confirming without one only closes the dialog.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * Asks before a roll call is sent with pupils still unsigned: the names set with setContent,
 * "取消" closes it, "确定" closes it and tells the listener.
 */
public class AttendSignDialog extends Dialog {

    public interface OnCommitListener {
        void onCommit();
    }

    private final TextView tv_title;
    /**
     * This may stay null. It is read when the button is clicked, so it can be set at any time
     * before then.
     */
    private OnCommitListener listener;

    public AttendSignDialog(Activity activity) {
        super(activity, R.style.custom_dialog);
        setContentView(R.layout.dialog_delete);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Closing comes first, so the dialog is already dismissed when onCommit runs.
            dismiss();
            if (listener != null) {
                listener.onCommit();
            }
        });
    }

    public void setContent(String content) {
        tv_title.setText(content);
    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.listener = listener;
    }
}
