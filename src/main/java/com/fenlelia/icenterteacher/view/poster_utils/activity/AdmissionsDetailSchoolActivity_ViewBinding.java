/*
 * Connects AdmissionsDetailSchoolActivity to its layout: the constructor finds each view by id
 * under source, casts it to the field's declared type and stores it on the activity. It also wires
 * five views to the activity's onViewClick. The view set matches
 * AdmissionsDetailCourseActivity_ViewBinding except for the added activity block (container, time,
 * address and content rows) and the absence of a scroll view. unbind nulls every field it set,
 * detaches the listeners and clears target, so a binding can be unbound only once.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class AdmissionsDetailSchoolActivity_ViewBinding<T extends AdmissionsDetailSchoolActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null here is what makes a repeated unbind throw.
   */
  protected T target;

  /**
   * The five view fields hold, in order, tv_custom, img_poster, tv_save_album, tv_wechat_friends
   * and tv_wechat_circle, the only views given listeners; unbind needs its own references because
   * it nulls the activity's fields first.
   */
  private View view2131297666;

  private View view2131296762;

  private View view2131297920;

  private View view2131298034;

  private View view2131298033;

  /**
   * target is final so the anonymous listeners can capture it; while attached they keep the
   * activity reachable from the views.
   */
  public AdmissionsDetailSchoolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // For clickable views the lookup and the cast are split so the uncast view can be kept for
    // unbind; the description names both the field and the method, so a missing view reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClick'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain View with no cast; the activity only draws it into a bitmap for saving and sharing,
    // which any view class allows.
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
    // The activity block views are required like the rest: a layout without any of them fails
    // binding at that lookup.
    target.ll_activity_container = Utils.findRequiredViewAsType(source, R.id.ll_activity_container, "field 'll_activity_container'", LinearLayout.class);
    target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
    target.tv_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tv_activity_time'", TextView.class);
    target.tv_address_title = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tv_address_title'", TextView.class);
    target.tv_activity_address = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'tv_activity_address'", TextView.class);
    target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
    target.tv_activity_content = Utils.findRequiredViewAsType(source, R.id.tv_activity_content, "field 'tv_activity_content'", TextView.class);
    target.fl_qrcode_container = Utils.findRequiredViewAsType(source, R.id.fl_qrcode_container, "field 'fl_qrcode_container'", FrameLayout.class);
    target.img_qr_code = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_album, "field 'tv_save_album' and method 'onViewClick'");
    target.tv_save_album = Utils.castView(view, R.id.tv_save_album, "field 'tv_save_album'", TextView.class);
    view2131297920 = view;
    // Same debounced listener as the others; onViewClick switches on the view id to pick the
    // action.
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
    // A second call finds target already null and throws instead of writing to fields of a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_text = null;
    target.tv_custom = null;
    target.layout_poster = null;
    target.img_poster = null;
    target.img_logo = null;
    target.tv_school_name = null;
    target.ll_activity_container = null;
    target.tv_time_title = null;
    target.tv_activity_time = null;
    target.tv_address_title = null;
    target.tv_activity_address = null;
    target.tv_content_title = null;
    target.tv_activity_content = null;
    target.fl_qrcode_container = null;
    target.img_qr_code = null;
    target.tv_teacher = null;
    target.tv_phone = null;
    target.tv_tip = null;
    target.tv_save_album = null;
    target.tv_wechat_friends = null;
    target.tv_wechat_circle = null;

    // Each listener is cleared before its reference is dropped, so views held elsewhere stop
    // calling into the activity.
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

    // Nulled last so that the check at the top of unbind sees this binding as spent.
    this.target = null;
  }
}
