/*
 * Opens the shared tips dialog with a fixed title and four newline-separated lines, one for each
 * grade from A to D.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;

/**
 * Explains the intention degrees of the potential pupils' report.
 */
public class IntentionDegreeDialog extends PstdTipsDialog {

    public IntentionDegreeDialog(Context context) {
        super(context, "意向度说明", "A：意向强烈，近期可报名\nB：有意向，需持续跟进\nC：意向一般，可偶尔联系\nD：暂无意向");
    }
}
