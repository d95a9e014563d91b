/*
 * Binds the views of an AdmissionsDetailCourseActivity layout onto the activity's fields and
 * routes clicks on five of them to its onViewClick method. The constructor looks up each view
 * under source by id and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses this: it nulls the
 * activity's fields, detaches the five listeners and drops the target, so a binding can be unbound
 * once; a second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class AdmissionsDetailCourseActivity_ViewBinding<T extends AdmissionsDetailCourseActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; that null is what the check at the top
   * of unbind detects.
   */
  protected T target;

  /**
   * Holds the tv_custom view so unbind can remove the listener set on it; the next four fields do
   * the same for img_poster, tv_save_album, tv_wechat_friends and tv_wechat_circle, in that order.
   */
  private View view2131297666;

  private View view2131296762;

  private View view2131297920;

  private View view2131298034;

  private View view2131298033;

  /**
   * target is final so the anonymous listeners below can capture it and call back into the
   * activity.
   */
  public AdmissionsDetailCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // findRequiredView throws when no view with this id exists under source, and the description
    // string names the field and the method that needed it, so a layout lacking any bound view
    // stops binding at the first missing one.
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClick'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    view2131297666 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession; every
    // clickable view here calls the same onViewClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.scrollview_container = Utils.findRequiredViewAsType(source, R.id.scrollview_container, "field 'scrollview_container'", ScrollView.class);
    // Bound as a plain View with no cast, so the layout may use any view class for it.
    target.layout_poster = Utils.findRequiredView(source, R.id.layout_poster, "field 'layout_poster'");
    view = Utils.findRequiredView(source, R.id.img_poster, "field 'img_poster' and method 'onViewClick'");
    target.img_poster = Utils.castView(view, R.id.img_poster, "field 'img_poster'", ImageView.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.fl_qrcode_container = Utils.findRequiredViewAsType(source, R.id.fl_qrcode_container, "field 'fl_qrcode_container'", FrameLayout.class);
    target.img_qr_code = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_album, "field 'tv_save_album' and method 'onViewClick'");
    target.tv_save_album = Utils.castView(view, R.id.tv_save_album, "field 'tv_save_album'", TextView.class);
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "field 'tv_wechat_friends' and method 'onViewClick'");
    target.tv_wechat_friends = Utils.castView(view, R.id.tv_wechat_friends, "field 'tv_wechat_friends'", TextView.class);
    view2131298034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle' and method 'onViewClick'");
    target.tv_wechat_circle = Utils.castView(view, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", TextView.class);
    view2131298033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of touching fields of a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_text = null;
    target.tv_custom = null;
    target.scrollview_container = null;
    target.layout_poster = null;
    target.img_poster = null;
    target.img_logo = null;
    target.tv_school_name = null;
    target.fl_qrcode_container = null;
    target.img_qr_code = null;
    target.tv_teacher = null;
    target.tv_phone = null;
    target.tv_tip = null;
    target.tv_save_album = null;
    target.tv_wechat_friends = null;
    target.tv_wechat_circle = null;

    // Each listener is cleared before its reference is dropped, so views that outlive the binding
    // no longer hold a listener that reaches the activity.
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;

    this.target = null;
  }
}
