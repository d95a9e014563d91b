/*
 * Fills the fragment's four @BindView fields by looking up each id under the given root view, and
 * clears them again on unbind. Each view is required to exist and to have the declared type.
 * unbind works once: a second call throws IllegalStateException because target is already null.
 */
package com.fenlelia.icenterteacher.view.newmessage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeMessageCategoryListFragment_ViewBinding<T extends HomeMessageCategoryListFragment> implements Unbinder {
    /**
     * Non-null while the bindings are active. unbind sets it to null.
     */
    protected T target;

    public HomeMessageCategoryListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field in its message, when the id is missing or
        // the view has another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollView.class);
        target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
        target.rc_message_category_list = Utils.findRequiredViewAsType(source, R.id.rc_message_category_list, "field 'rc_message_category_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the "still bound" flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.refreshLayout = null;
        target.scrollview = null;
        target.img_empty = null;
        target.rc_message_category_list = null;

        // Clearing target means a repeated unbind hits the check above.
        this.target = null;
    }
}
