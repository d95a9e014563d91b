/*
 * Connects the fragment's nine view fields to the views with matching ids in the inflated layout,
 * and disconnects them later. The constructor looks up each id in source and assigns the typed
 * view to the fragment field. unbind sets those fields back to null and drops the fragment
 * reference, which must happen once, after the constructor. Butter Knife's findRequiredViewAsType
 * throws if an id is absent or has the wrong type.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class EvaluationTopicInfoFragment_ViewBinding<T extends EvaluationTopicInfoFragment> implements Unbinder {
    /**
     * Held only between construction and unbind; a null value marks the bindings as already
     * cleared.
     */
    protected T target;

    public EvaluationTopicInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The string names the field in the error that is raised when the view is missing or of a
        // different type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollView.class);
        target.ll_topic_info_container = Utils.findRequiredViewAsType(source, R.id.ll_topic_info_container, "field 'll_topic_info_container'", LinearLayout.class);
        target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
        target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
        target.tv_can = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tv_can'", TextView.class);
        target.tv_sometime = Utils.findRequiredViewAsType(source, R.id.tv_sometime, "field 'tv_sometime'", TextView.class);
        target.tv_cannot = Utils.findRequiredViewAsType(source, R.id.tv_cannot, "field 'tv_cannot'", TextView.class);
        target.rc_evaluation_detail_list = Utils.findRequiredViewAsType(source, R.id.rc_evaluation_detail_list, "field 'rc_evaluation_detail_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.scrollview = null;
        target.ll_topic_info_container = null;
        target.img_empty = null;
        target.pie_chart = null;
        target.tv_can = null;
        target.tv_sometime = null;
        target.tv_cannot = null;
        target.rc_evaluation_detail_list = null;

        // Clearing the reference is what lets a repeated unbind be detected by the check above.
        this.target = null;
    }
}
