/*
 * Looks up fourteen views of the school-editing poster screen in the source view and stores them
 * in the target activity's fields. It also routes clicks on four image views (upload QR code,
 * upload again, school QR code, generate poster) to the target's single onViewClicked method. The
 * constructor does all the binding at once, and unbind later nulls every field and detaches the
 * four listeners. The four private View fields exist so unbind can still reach the clickable views
 * after the target's fields are cleared. Call unbind at most once per binding, since a second call
 * throws.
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

public class AdmissionsEditSchoolActivity_ViewBinding<T extends AdmissionsEditSchoolActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared to null by unbind; null here marks a binding that was
   * already released.
   */
  protected T target;

  /**
   * Kept alongside the target field because unbind nulls that field before it removes the
   * listener, so the listener is removed through this reference.
   */
  private View imgUploadQrCodeClick;

  private View imgUploadAgainClick;

  private View imgSchoolQrCodeClick;

  private View imgGenPosterClick;

  public AdmissionsEditSchoolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception quoting its description string if the id is absent
    // or the view is not of the stated class, so a layout change shows up here rather than as a
    // later null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.edt_time = Utils.findRequiredViewAsType(source, R.id.edt_time, "field 'edt_time'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.edt_teacher = Utils.findRequiredViewAsType(source, R.id.edt_teacher, "field 'edt_teacher'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    // Clickable views are found untyped first so that the same View can be cast into the field,
    // remembered for unbind and given a listener; the description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.img_upload_qr_code, "field 'img_upload_qr_code' and method 'onViewClicked'");
    target.img_upload_qr_code = Utils.castView(view, R.id.img_upload_qr_code, "field 'img_upload_qr_code'", ImageView.class);
    imgUploadQrCodeClick = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a fast double tap calls onViewClicked once; the handler must switch on the view id, since
    // all four views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_upload_qr_code_tag = Utils.findRequiredViewAsType(source, R.id.img_upload_qr_code_tag, "field 'img_upload_qr_code_tag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_upload_again, "field 'img_upload_again' and method 'onViewClicked'");
    target.img_upload_again = Utils.castView(view, R.id.img_upload_again, "field 'img_upload_again'", ImageView.class);
    imgUploadAgainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_school_qr_code, "field 'img_school_qr_code' and method 'onViewClicked'");
    target.img_school_qr_code = Utils.castView(view, R.id.img_school_qr_code, "field 'img_school_qr_code'", ImageView.class);
    imgSchoolQrCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_school_qr_code_tag = Utils.findRequiredViewAsType(source, R.id.img_school_qr_code_tag, "field 'img_school_qr_code_tag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_gen_poster, "field 'img_gen_poster' and method 'onViewClicked'");
    target.img_gen_poster = Utils.castView(view, R.id.img_gen_poster, "field 'img_gen_poster'", ImageView.class);
    imgGenPosterClick = view;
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
    // Guards against a double release: a second unbind finds target already null and throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.refreshLayout = null;
    target.img_school_logo = null;
    target.tv_school_name = null;
    target.edt_time = null;
    target.edt_address = null;
    target.edt_content = null;
    target.edt_teacher = null;
    target.edt_phone = null;
    target.img_upload_qr_code = null;
    target.img_upload_qr_code_tag = null;
    target.img_upload_again = null;
    target.img_school_qr_code = null;
    target.img_school_qr_code_tag = null;
    target.img_gen_poster = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captured
    // target, so the activity can be collected even if the view outlives it.
    imgUploadQrCodeClick.setOnClickListener(null);
    imgUploadQrCodeClick = null;
    imgUploadAgainClick.setOnClickListener(null);
    imgUploadAgainClick = null;
    imgSchoolQrCodeClick.setOnClickListener(null);
    imgSchoolQrCodeClick = null;
    imgGenPosterClick.setOnClickListener(null);
    imgGenPosterClick = null;

    this.target = null;
  }
}
