/*
 * Binds the detail activity's views the Butter Knife way: the constructor looks up the two
 * required views by id in source and stores them in the target's fields, throwing if one is
 * missing or of the wrong type. unbind sets both fields and the target to null.
 */
package com.fenlelia.icenterteacher.view.internetcelebrity.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.X5FileWebView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class InternetActivityDetailActivity_ViewBinding<T extends InternetActivityDetailActivity> implements Unbinder {
    protected T target;

    public InternetActivityDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mX5FileWebView = Utils.findRequiredViewAsType(source, R.id.xWebview, "field 'mX5FileWebView'", X5FileWebView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mX5FileWebView = null;
        target.imageView = null;
        this.target = null;
    }
}
