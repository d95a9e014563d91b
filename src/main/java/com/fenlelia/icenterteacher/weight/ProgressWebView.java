/*
 * A web view from the smtt SDK that turns on JavaScript and DOM storage and adds a 6-pixel,
 * full-width horizontal ProgressBar as a child over the page. Its chrome client copies load
 * progress into the bar and hides the bar at 100. It also passes each received page title to the
 * listener, which is called from onReceivedTitle, not when the page finishes loading.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view: a thin progress bar along its top edge shows the page loading, and the
 * listener hears the page's title.
 */
public class ProgressWebView extends WebView {

    public interface OnPageFinishedListener {
        void refreshTitle(String title);
    }

    private final ProgressBar progressBar;
    private OnPageFinishedListener onPageFinishedListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style gives a determinate bar whose default max is 100, which matches
        // newProgress.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6));
        addView(progressBar);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // This replaces any earlier chrome client. A later setWebChromeClient call would remove
        // both the progress and the title handling.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The listener is read at each callback, so one set after construction still gets
                // later titles; while it is null, titles are dropped.
                if (onPageFinishedListener != null) {
                    onPageFinishedListener.refreshTitle(title);
                }
            }
        });
    }

    public void setOnPageFinishedListener(OnPageFinishedListener listener) {
        this.onPageFinishedListener = listener;
    }
}
