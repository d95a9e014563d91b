/*
 * Binds eleven views of the attendance detail layout to fields of the given activity, and clears
 * them again on unbind. The fields are four number text views, four text progress bars, a relative
 * layout, another text view and a recycler list. The constructor looks each view up by id in the
 * source view and casts it to the field's type. unbind sets every field back to null and then
 * drops the activity, so it can run only once per binder.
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

public class SchoolAttendanceMoreActivity_ViewBinding<T extends SchoolAttendanceMoreActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Each lookup is required. If an id is missing from source, or the view has another type,
     * binding fails at once with an exception that names the field from the description string,
     * instead of leaving a null field to crash later.
     */
    public SchoolAttendanceMoreActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
        target.tv_yingchuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yingchuqinNum, "field 'tv_yingchuqinNum'", TextView.class);
        target.tv_yichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yichuqinNum, "field 'tv_yichuqinNum'", TextView.class);
        target.tv_weichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_weichuqinNum, "field 'tv_weichuqinNum'", TextView.class);
        target.tv_yiqingjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_yiqingjiaNum, "field 'tv_yiqingjiaNum'", TextView.class);
        target.yingchuqinProgress = Utils.findRequiredViewAsType(source, R.id.yingchuqinProgressBar, "field 'yingchuqinProgress'", TextRoundCornerProgressBar.class);
        target.yiProgressBar = Utils.findRequiredViewAsType(source, R.id.yiProgressBar, "field 'yiProgressBar'", TextRoundCornerProgressBar.class);
        target.weichuqinProgressBar = Utils.findRequiredViewAsType(source, R.id.weichuqinProgressBar, "field 'weichuqinProgressBar'", TextRoundCornerProgressBar.class);
        target.yiqingjiaProgressBar = Utils.findRequiredViewAsType(source, R.id.yiqingjiaProgressBar, "field 'yiqingjiaProgressBar'", TextRoundCornerProgressBar.class);
        target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, rather than doing nothing.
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
        target.recyclerView = null;

        // Dropping the reference lets the activity be collected even if this binder outlives it.
        this.target = null;
    }
}
