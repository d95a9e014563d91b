/*
 * Binds AdmissionsEditActivity's view fields to the layout's views by id and sends taps on four
 * image views to onViewClicked. The constructor must run once the layout holds these ids, because
 * each lookup is required and throws for a missing id or a wrong type. unbind reverses every step
 * and may run only once.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AdmissionsEditActivity_ViewBinding<T extends AdmissionsEditActivity> implements Unbinder {
  /**
   * Kept until unbind; null marks bindings that are already cleared.
   */
  protected T target;

  /**
   * Each of the four view fields holds one clickable view so that unbind can remove its click
   * listener.
   */
  private View view2131296797;

  private View view2131296798;

  private View view2131296732;

  private View view2131296787;

  public AdmissionsEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step and throws with the given description
    // when the view is missing or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.edt_teacher = Utils.findRequiredViewAsType(source, R.id.edt_teacher, "field 'edt_teacher'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    // For a view that also needs a listener, the lookup and the cast are separate steps, so the
    // uncast view can be stored and given its click handler.
    view = Utils.findRequiredView(source, R.id.img_upload_qr_code, "field 'img_upload_qr_code' and method 'onViewClicked'");
    target.img_upload_qr_code = Utils.castView(view, R.id.img_upload_qr_code, "field 'img_upload_qr_code'", ImageView.class);
    view2131296798 = view;
    // Taps pass to onViewClicked through ButterKnife's debouncing listener, which drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_upload_qr_code_tag = Utils.findRequiredViewAsType(source, R.id.img_upload_qr_code_tag, "field 'img_upload_qr_code_tag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_upload_again, "field 'img_upload_again' and method 'onViewClicked'");
    target.img_upload_again = Utils.castView(view, R.id.img_upload_again, "field 'img_upload_again'", ImageView.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_school_qr_code, "field 'img_school_qr_code' and method 'onViewClicked'");
    target.img_school_qr_code = Utils.castView(view, R.id.img_school_qr_code, "field 'img_school_qr_code'", ImageView.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_school_qr_code_tag = Utils.findRequiredViewAsType(source, R.id.img_school_qr_code_tag, "field 'img_school_qr_code_tag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_gen_poster, "field 'img_gen_poster' and method 'onViewClicked'");
    target.img_gen_poster = Utils.castView(view, R.id.img_gen_poster, "field 'img_gen_poster'", ImageView.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so its code must not touch them once unbind
    // has run.
    target.refreshLayout = null;
    target.img_school_logo = null;
    target.tv_school_name = null;
    target.edt_teacher = null;
    target.edt_phone = null;
    target.img_upload_qr_code = null;
    target.img_upload_qr_code_tag = null;
    target.img_upload_again = null;
    target.img_school_qr_code = null;
    target.img_school_qr_code_tag = null;
    target.img_gen_poster = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;

    this.target = null;
  }
}
