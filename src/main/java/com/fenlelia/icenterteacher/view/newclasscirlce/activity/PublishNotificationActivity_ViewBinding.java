/*
 * Connects PublishNotificationActivity's fields to its layout views and sends clicks on tv_custom,
 * tv_notification_type and tv_select_class to its onViewClicked, whose switch handles exactly
 * those three ids. The constructor fills ten fields and keeps the three clicked views in private
 * fields. unbind sets the fields to null and detaches the listeners. The activity's methods
 * dereference these fields, so they are only valid between the constructor and unbind. A second
 * unbind throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.widgets.CustomLinearLayout;

public class PublishNotificationActivity_ViewBinding<T extends PublishNotificationActivity> implements Unbinder {
    /**
     * Null after unbind; the guard in unbind checks this field.
     */
    protected T target;
    /**
     * The three clicked views, kept so unbind can remove their listeners.
     */
    private View view2131297666;
    private View view2131297814;
    private View view2131297942;

    public PublishNotificationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The view with id layout_container goes into customLinearLayout, the anchor both popups
        // in the activity drop down from.
        target.customLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'customLinearLayout'", CustomLinearLayout.class);
        // tv_custom is both a field and the publish trigger, so it is found once, cast, and then
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClicked'");
        target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
        view2131297666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_notification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'img_notification'", ImageView.class);
        target.edt_notification_title = Utils.findRequiredViewAsType(source, R.id.edt_notification_title, "field 'edt_notification_title'", EditText.class);
        target.edt_notification_content = Utils.findRequiredViewAsType(source, R.id.edt_notification_content, "field 'edt_notification_content'", EditText.class);
        target.rl_notification_type = Utils.findRequiredViewAsType(source, R.id.rl_notification_type, "field 'rl_notification_type'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_notification_type, "field 'tv_notification_type' and method 'onViewClicked'");
        target.tv_notification_type = Utils.castView(view, R.id.tv_notification_type, "field 'tv_notification_type'", TextView.class);
        view2131297814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view_divider is bound as a plain View with no cast, since the activity only changes its
        // visibility.
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.ll_class_name = Utils.findRequiredViewAsType(source, R.id.ll_class_name, "field 'll_class_name'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tv_select_class' and method 'onViewClicked'");
        target.tv_select_class = Utils.castView(view, R.id.tv_select_class, "field 'tv_select_class'", TextView.class);
        view2131297942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.customLinearLayout = null;
        target.tv_custom = null;
        target.img_notification = null;
        target.edt_notification_title = null;
        target.edt_notification_content = null;
        target.rl_notification_type = null;
        target.tv_notification_type = null;
        target.view_divider = null;
        target.ll_class_name = null;
        target.tv_select_class = null;

        // Removing listeners before dropping the references stops these views from keeping the
        // anonymous listeners, which hold target.
        view2131297666.setOnClickListener(null);
        view2131297666 = null;
        view2131297814.setOnClickListener(null);
        view2131297814 = null;
        view2131297942.setOnClickListener(null);
        view2131297942 = null;

        this.target = null;
    }
}
