/*
 * A dialog built from dialog_upload_video that neither the back key nor an outside tap can close,
 * so whoever shows it must dismiss it. setProgress and setText forward to the pb_upload bar and
 * the tv_upload text.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * Non-cancellable video upload dialog: a progress bar and the current step.
 */
public class UploadVideoDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView tv_upload;

    public UploadVideoDialog(Context context) {
        super(context, R.style.Custom_Progress);
        setContentView(R.layout.dialog_upload_video);
        progressBar = findViewById(R.id.pb_upload);
        tv_upload = findViewById(R.id.tv_upload);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setText(String text) {
        tv_upload.setText(text);
    }
}
