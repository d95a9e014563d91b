/*
 * Modal dialog showing upload progress. Both constructors apply the Custom_Progress style and
 * inflate the progress layout, and callers update the bar and label through setProgress and
 * setText until they dismiss it.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

public class UploadPhotoDialog extends Dialog {

    private NumberProgressBar numberProgressBar ;
    private TextView update_tv ;

    public UploadPhotoDialog(Context context) {
        super(context, R.style.Custom_Progress);
        initLayout();
    }


    public UploadPhotoDialog(Context context, int themeResId) {
        super(context,  R.style.Custom_Progress);
        initLayout();
    }

    private void initLayout() {
        setContentView(R.layout.upload_photo_progress_layout);
        // The transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        numberProgressBar = findViewById(R.id.number_progress);
        update_tv = findViewById(R.id.update_tv);
        // With both cancel options off, neither the back key nor an outside touch closes the
        // dialog; only a dismiss from the caller does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    public void setProgress(int i) {
        numberProgressBar.setProgress(i);
    }

    public void setText(String s) {
        update_tv.setText(s);
    }

}
