/*
 * Opens the shared tips dialog with a fixed title and three newline-separated definitions, one for
 * each report column.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;

/**
 * Explains the columns of the report by source.
 */
public class PstdSourceDialog extends PstdTipsDialog {

    public PstdSourceDialog(Context context) {
        super(context, "来源说明", "潜在生数：该来源登记的潜在生人数\n转化数：已转为在校生或预备生的人数\n转化率：转化数占潜在生数的比例");
    }
}
