/*
 * Callback that receives the clicked View and its int position, in the usual shape of a list item
 * click handler.
 */
package com.fenlelia.icenterteacher.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
