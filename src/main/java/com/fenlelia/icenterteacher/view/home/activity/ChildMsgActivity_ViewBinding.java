/*
 * Binds the views of a child's detail layout onto a ChildMsgActivity and routes its clickable rows
 * to the activity's onClick. The constructor looks up each view by resource id and stores it in
 * the target's fields. It attaches a debouncing listener to each clickable row, and every one of
 * those listeners forwards the clicked view to the same target.onClick. Each clickable view is
 * also kept in one of this binder's own fields, so unbind can later detach its listener. unbind
 * works only once: it clears the target's fields and the listeners, then drops the target.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildMsgActivity_ViewBinding<T extends ChildMsgActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these seven fields holds one clickable view so unbind can remove its listener. Three
     * of those views are also stored on the target; the other four are held only here.
     */
    private View view2131296952;

    private View view2131297319;

    private View view2131297348;

    private View view2131296912;

    private View view2131296957;

    private View view2131296922;

    private View view2131296967;

    /**
     * Every lookup is required: Butter Knife's Utils throws if the id is absent from source or the
     * view has the wrong type, and the message names the field or method. A layout that drops one
     * of these ids therefore fails at bind time, not on first use.
     */
    public ChildMsgActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ivChildmsgHead = Utils.findRequiredViewAsType(source, R.id.iv_childmsg_head, "field 'ivChildmsgHead'", CircleImageView.class);
        target.tvChildmsgName = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_name, "field 'tvChildmsgName'", TextView.class);
        target.tvChildmsgAddr = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_addr, "field 'tvChildmsgAddr'", TextView.class);
        target.tvChildmsgBirthday = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_birthday, "field 'tvChildmsgBirthday'", TextView.class);
        target.tvChildmsgGender = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_gender, "field 'tvChildmsgGender'", TextView.class);
        target.tvChildmsgHeight = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_height, "field 'tvChildmsgHeight'", TextView.class);
        target.tvChildmsgWeight = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_weight, "field 'tvChildmsgWeight'", TextView.class);
        target.tvChildmsgRelation = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_relation, "field 'tvChildmsgRelation'", TextView.class);
        target.tvChildmsgStatus = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_status, "field 'tvChildmsgStatus'", TextView.class);
        target.tvChildmsgSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_childmsg_schoolName, "field 'tvChildmsgSchoolName'", TextView.class);
        // findRequiredView followed by castView lets one lookup serve both the target's field and
        // the click wiring. The local view is reused for each clickable row.
        view = Utils.findRequiredView(source, R.id.layout_relationship, "field 'layout_relationship' and method 'onClick'");
        target.layout_relationship = Utils.castView(view, R.id.layout_relationship, "field 'layout_relationship'", RelativeLayout.class);
        view2131296952 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All seven rows call the same
        // target.onClick with the view that was clicked, so that method can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_head_layout, "field 'rlHeadLayout' and method 'onClick'");
        target.rlHeadLayout = Utils.castView(view, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
        view2131297319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onClick'");
        target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
        view2131297348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The birthday, gender, height and weight rows have no field on the target, so only this
        // binder keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.layout_birthday, "method 'onClick'");
        view2131296912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sex, "method 'onClick'");
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_height, "method 'onClick'");
        view2131296922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_weight, "method 'onClick'");
        view2131296967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivChildmsgHead = null;
        target.tvChildmsgName = null;
        target.tvChildmsgAddr = null;
        target.tvChildmsgBirthday = null;
        target.tvChildmsgGender = null;
        target.tvChildmsgHeight = null;
        target.tvChildmsgWeight = null;
        target.tvChildmsgRelation = null;
        target.tvChildmsgStatus = null;
        target.tvChildmsgSchoolName = null;
        target.layout_relationship = null;
        target.rlHeadLayout = null;
        target.rlSave = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners, each of which captures target.
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131297319.setOnClickListener(null);
        view2131297319 = null;
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131296922.setOnClickListener(null);
        view2131296922 = null;
        view2131296967.setOnClickListener(null);
        view2131296967 = null;

        this.target = null;
    }
}
