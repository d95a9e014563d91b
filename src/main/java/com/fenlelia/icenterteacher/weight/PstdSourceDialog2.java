/*
 * Opens the shared tips dialog with a fixed title and four newline-separated lines, one for each
 * follow-up state.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;

/**
 * Explains the follow-up progress of a potential pupil.
 */
public class PstdSourceDialog2 extends PstdTipsDialog {

    public PstdSourceDialog2(Context context) {
        super(context, "跟进进度说明", "待跟进：尚未联系\n跟进中：已联系，正在跟进\n已转化：已转为在校生或预备生\n已放弃：不再跟进");
    }
}
