/*
 * Assigns the views of the class attendance layout to a ClassAttendanceDetailsActivity's fields
 * and adds no click handlers. The constructor looks up each id in source and casts the view to the
 * field's type, and unbind nulls the same fields and drops the target.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.fenlelia.icenterteacher.R;

public class ClassAttendanceDetailsActivity_ViewBinding<T extends ClassAttendanceDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so an id missing from source, or a view of another type, makes
     * Butter Knife's Utils throw while binding, and the message names the field.
     */
    public ClassAttendanceDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
        target.tv_yingchuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yingchuqinNum, "field 'tv_yingchuqinNum'", TextView.class);
        target.tv_yichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yichuqinNum, "field 'tv_yichuqinNum'", TextView.class);
        target.tv_weichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_weichuqinNum, "field 'tv_weichuqinNum'", TextView.class);
        target.tv_yiqingjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_yiqingjiaNum, "field 'tv_yiqingjiaNum'", TextView.class);
        // A field name need not match its id: yingchuqinProgress is looked up by
        // R.id.yingchuqinProgressBar.
        target.yingchuqinProgress = Utils.findRequiredViewAsType(source, R.id.yingchuqinProgressBar, "field 'yingchuqinProgress'", TextRoundCornerProgressBar.class);
        target.yiProgressBar = Utils.findRequiredViewAsType(source, R.id.yiProgressBar, "field 'yiProgressBar'", TextRoundCornerProgressBar.class);
        target.weichuqinProgressBar = Utils.findRequiredViewAsType(source, R.id.weichuqinProgressBar, "field 'weichuqinProgressBar'", TextRoundCornerProgressBar.class);
        target.yiqingjiaProgressBar = Utils.findRequiredViewAsType(source, R.id.yiqingjiaProgressBar, "field 'yiqingjiaProgressBar'", TextRoundCornerProgressBar.class);
        target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
        target.cq_listview = Utils.findRequiredViewAsType(source, R.id.cq_listview, "field 'cq_listview'", RecyclerView.class);
        target.empty_view_cq = Utils.findRequiredViewAsType(source, R.id.empty_view_cq, "field 'empty_view_cq'", TextView.class);
        target.wcq_listview = Utils.findRequiredViewAsType(source, R.id.wcq_listview, "field 'wcq_listview'", RecyclerView.class);
        target.empty_view_wcq = Utils.findRequiredViewAsType(source, R.id.empty_view_wcq, "field 'empty_view_wcq'", TextView.class);
        target.class_title = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'class_title'", TextView.class);
        target.qj_listview = Utils.findRequiredViewAsType(source, R.id.qj_listview, "field 'qj_listview'", RecyclerView.class);
        target.empty_view_qj = Utils.findRequiredViewAsType(source, R.id.empty_view_qj, "field 'empty_view_qj'", TextView.class);
    }

    /**
     * unbind nulls the same seventeen fields the constructor set, and there are no listeners to
     * remove.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_customview = null;
        target.tv_yingchuqinNum = null;
        target.tv_yichuqinNum = null;
        target.tv_weichuqinNum = null;
        target.tv_yiqingjiaNum = null;
        target.yingchuqinProgress = null;
        target.yiProgressBar = null;
        target.weichuqinProgressBar = null;
        target.yiqingjiaProgressBar = null;
        target.tv_custom = null;
        target.cq_listview = null;
        target.empty_view_cq = null;
        target.wcq_listview = null;
        target.empty_view_wcq = null;
        target.class_title = null;
        target.qj_listview = null;
        target.empty_view_qj = null;

        // Clearing target last is what makes the guard above reject a repeat call.
        this.target = null;
    }
}
