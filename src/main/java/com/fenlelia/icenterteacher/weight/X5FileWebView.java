/*
 * A smtt SDK web view set up to show a local file, with file access, JavaScript and zoom controls
 * turned on. show() only calls the listener with this view, displayFile loads a file as a file
 * URI, and onStopDisplay stops and destroys the view.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.io.File;

/**
 * Shows a downloaded document. show() asks the listener for the file; the listener hands it to
 * displayFile once it is on disk.
 */
public class X5FileWebView extends WebView {

    public interface OnGetFilePathListener {
        void onGetFilePath(X5FileWebView view);
    }

    private OnGetFilePathListener onGetFilePathListener;

    public X5FileWebView(Context context) {
        this(context, null);
    }

    public X5FileWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setAllowFileAccess(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.onGetFilePathListener = listener;
    }

    public void show() {
        if (onGetFilePathListener != null) {
            onGetFilePathListener.onGetFilePath(this);
        }
    }

    /**
     * May be called from a download thread: the page is loaded on the main thread.
     */
    public void displayFile(File file) {
        // Loading a file URI relies on the setAllowFileAccess(true) call made in the constructor.
        post(() -> loadUrl(Uri.fromFile(file).toString()));
    }

    public void onStopDisplay() {
        stopLoading();
        // After destroy the view cannot be used again.
        destroy();
    }
}
