/*
 * A dialog on the update layout that neither the back key nor a touch outside can close;
 * setProgress writes one value to both the bar and its percent text.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * The forced update dialog: the update notes with "立即更新", then the download progress.
 */
public class AppUpdateProgressDialog extends Dialog {

    public AppUpdateProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_app_update);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The value is shown as given: 42 sets the bar to 42 and the text to "42%". Both views are
     * looked up again on each call.
     */
    public void setProgress(int progress) {
        ((ProgressBar) findViewById(R.id.pb_updata)).setProgress(progress);
        ((TextView) findViewById(R.id.tv_updata_progress)).setText(progress + "%");
    }
}
