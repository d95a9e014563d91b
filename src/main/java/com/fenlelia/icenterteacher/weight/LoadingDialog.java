/*
 * A dialog whose only content is an indeterminate spinner. Outside taps don't close it, but the
 * back key still cancels it.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The loading indicator shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
