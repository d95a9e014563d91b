/*
 * Finds each view field of EvaluationIndexFragment by id in the inflated root view, checks its
 * type, and assigns it to the fragment. The share image also gets a debounced click listener that
 * calls the fragment's onViewClicked. unbind sets every bound field to null, removes that listener
 * and forgets the target. One binding serves one view and may be unbound only once.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ColorProgressView;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.fenlelia.icenterteacher.weight.DefaultEvaluationNumberProgressBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rorbin.q.radarview.RadarView;

public class EvaluationIndexFragment_ViewBinding<T extends EvaluationIndexFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Holds on to the share view so unbind can remove its click listener after the field is
     * cleared.
     */
    private View imgShareView;

    public EvaluationIndexFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so layout and field types must match.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollView.class);
        target.tv_std_name = Utils.findRequiredViewAsType(source, R.id.tv_std_name, "field 'tv_std_name'", TextView.class);
        target.tv_exceed = Utils.findRequiredViewAsType(source, R.id.tv_exceed, "field 'tv_exceed'", TextView.class);
        target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
        target.tv_neng = Utils.findRequiredViewAsType(source, R.id.tv_neng, "field 'tv_neng'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.progressbar_neng = Utils.findRequiredViewAsType(source, R.id.progressbar_neng, "field 'progressbar_neng'", DefaultEvaluationNumberProgressBar.class);
        target.progressbar_youshi = Utils.findRequiredViewAsType(source, R.id.progressbar_youshi, "field 'progressbar_youshi'", DefaultEvaluationNumberProgressBar.class);
        target.progressbar_buneng = Utils.findRequiredViewAsType(source, R.id.progressbar_buneng, "field 'progressbar_buneng'", DefaultEvaluationNumberProgressBar.class);
        target.ll_ability_container = Utils.findRequiredViewAsType(source, R.id.ll_ability_container, "field 'll_ability_container'", LinearLayout.class);
        target.progress_ability1 = Utils.findRequiredViewAsType(source, R.id.progress_ability1, "field 'progress_ability1'", ColorProgressView.class);
        target.tv_ability1 = Utils.findRequiredViewAsType(source, R.id.tv_ability1, "field 'tv_ability1'", TextView.class);
        target.progress_ability2 = Utils.findRequiredViewAsType(source, R.id.progress_ability2, "field 'progress_ability2'", ColorProgressView.class);
        target.tv_ability2 = Utils.findRequiredViewAsType(source, R.id.tv_ability2, "field 'tv_ability2'", TextView.class);
        // The layout id is radarView while the field is mRadarView.
        target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'mRadarView'", RadarView.class);
        target.cv_qr_code = Utils.findRequiredViewAsType(source, R.id.cv_qr_code, "field 'cv_qr_code'", CardView.class);
        target.img_qr_code = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
        View view;
        // Looked up as a plain View first because the same view receives both the field assignment
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onViewClicked'");
        target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
        imgShareView = view;
        // A second tap arriving before the first has been handled is ignored, so one tap starts
        // only one screenshot and share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time fails here instead of running on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.scrollview = null;
        target.tv_std_name = null;
        target.tv_exceed = null;
        target.tv_complete = null;
        target.tv_neng = null;
        target.tv_total = null;
        target.progressbar_neng = null;
        target.progressbar_youshi = null;
        target.progressbar_buneng = null;
        target.ll_ability_container = null;
        target.progress_ability1 = null;
        target.tv_ability1 = null;
        target.progress_ability2 = null;
        target.tv_ability2 = null;
        target.mRadarView = null;
        target.cv_qr_code = null;
        target.img_qr_code = null;
        target.img_share = null;

        // Removing the listener ensures a late click cannot reach the fragment once its fields are
        // null.
        imgShareView.setOnClickListener(null);
        imgShareView = null;

        this.target = null;
    }
}
