/*
 * A single callback for the tips view's back button.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.tipsview;

/**
 * The back button on the tips view was tapped.
 */
public interface OnTipsViewBackClickListener {
    void onBackClick();
}
