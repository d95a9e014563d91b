/*
 * Connects ShortVideoTrainPlayerActivity to its layout. The constructor stores the
 * list_player_view as an AliyunListPlayerView in the activity's field and sends debounced clicks
 * on ib_back to onViewClicked. unbind clears the field and the listener and can be called only
 * once.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliyunListPlayerView;

public class ShortVideoTrainPlayerActivity_ViewBinding<T extends ShortVideoTrainPlayerActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the back button itself.
     */
    private View view2131296646;

    @UiThread
    public ShortVideoTrainPlayerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if list_player_view is missing or is not an AliyunListPlayerView.
        target.mListPlayerView = Utils.findRequiredViewAsType(source, R.id.list_player_view, "field 'mListPlayerView'", AliyunListPlayerView.class);
        view2131296646 = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view2131296646.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a repeat call throws instead of acting on cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListPlayerView = null;

        view2131296646.setOnClickListener(null);
        view2131296646 = null;

        this.target = null;
    }
}
