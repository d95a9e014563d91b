/*
 * Assigns GrowTimeH5Activity's injected fields from views found under source and routes taps on
 * error_iv to onViewClicked. unbind undoes all of this. ButterKnife's required lookups throw if an
 * id is missing or has the wrong type, so the layout must contain all three ids.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class GrowTimeH5Activity_ViewBinding<T extends GrowTimeH5Activity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener, which holds a reference to target.
     */
    private View errorIvView;

    public GrowTimeH5Activity_ViewBinding(final T target, View source) {
        this.target = target;

        target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
        View errorIv = Utils.findRequiredView(source, R.id.error_iv, "field 'ivError' and method 'onViewClicked'");
        target.ivError = Utils.castView(errorIv, R.id.error_iv, "field 'ivError'", ImageView.class);
        errorIvView = errorIv;
        // The debouncing listener filters out rapid repeat taps before calling onViewClicked.
        errorIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.progressWebView = null;
        target.ivError = null;
        target.layoutLoadError = null;

        // Detaching the listener stops error_iv from keeping the activity reachable.
        errorIvView.setOnClickListener(null);
        errorIvView = null;

        this.target = null;
    }
}
