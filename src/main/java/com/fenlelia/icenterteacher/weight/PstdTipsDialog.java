/*
 * A dialog in the custom_dialog style with a title, a content text and a view that dismisses it on
 * click. Subclasses only pass fixed texts.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * A help text with a title and "知道了", the base of the potential pupils' help dialogs.
 */
public class PstdTipsDialog extends Dialog {

    public PstdTipsDialog(Context context, String title, String text) {
        super(context, R.style.custom_dialog);
        // The layout must be set before findViewById, and it must contain tv_title, tv_content and
        // tv_know, or the casts and calls below throw.
        setContentView(R.layout.dialog_pstd_tips);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
