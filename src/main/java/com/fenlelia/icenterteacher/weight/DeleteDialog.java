/*
 * A confirm dialog with two listener types. The OnDeleteListener constructor wraps ToDelete as a
 * CallBackListener, so both kinds run the same way after the dialog closes on confirm.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * A confirm dialog: the question set with setTitle, "取消" closes it, "确定" closes it and tells the
 * listener.
 */
public class DeleteDialog extends Dialog {

    public interface OnDeleteListener {
        void ToDelete();
    }

    public interface CallBackListener {
        void confirm();
    }

    private final TextView tv_title;

    public DeleteDialog(Activity activity, OnDeleteListener listener) {
        // The cast selects the CallBackListener constructor. Without it, the method reference fits
        // both constructors and is ambiguous.
        this(activity, (CallBackListener) listener::ToDelete);
    }

    public DeleteDialog(Activity activity, CallBackListener listener) {
        super(activity, R.style.custom_dialog);
        setContentView(R.layout.dialog_delete);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // The listener is not checked for null. A null CallBackListener fails here on confirm;
            // a null OnDeleteListener already fails in its constructor, where the method reference
            // is made.
            listener.confirm();
        });
    }

    /**
     * Writes to the layout's title view, not the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void showDialog() {
        show();
    }
}
