/*
 * Assigns the web view, video container, error image and error layout of
 * VideoSurveillanceH5Activity from the inflated layout. No click listeners are set here, so unbind
 * only nulls the four fields and forgets the target.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class VideoSurveillanceH5Activity_ViewBinding<T extends VideoSurveillanceH5Activity> implements Unbinder {
    protected T target;

    public VideoSurveillanceH5Activity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent, and the text names the field that required it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
        target.ivError = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'ivError'", ImageView.class);
        target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.webView = null;
        target.flVideoContainer = null;
        target.ivError = null;
        target.layoutLoadError = null;

        this.target = null;
    }
}
