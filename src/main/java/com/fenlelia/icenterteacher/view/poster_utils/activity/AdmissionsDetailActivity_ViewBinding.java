/*
 * Connects AdmissionsDetailActivity's view fields to its inflated layout and routes five click
 * listeners to its onViewClick. The constructor needs the layout to exist already, since every
 * lookup is required and fails if the id is absent. unbind reverses the work by clearing the
 * fields and listeners, and it may be called only once per binding.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class AdmissionsDetailActivity_ViewBinding<T extends AdmissionsDetailActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's own fields have been nulled.
   */
  private View viewTvCustom;

  private View viewImgPoster;

  private View viewTvSaveAlbum;

  private View viewTvWechatFriends;

  private View viewTvWechatCircle;

  public AdmissionsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not in source or the view
    // has another type; the quoted text names the field in that message.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Looked up as a plain View first, so that one reference serves both the cast field and the
    // stored view whose listener is cleared later.
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClick'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    viewTvCustom = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a fast double tap on save or share runs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // layout_poster is kept as a plain View, so no cast is needed.
    target.layout_poster = Utils.findRequiredView(source, R.id.layout_poster, "field 'layout_poster'");
    view = Utils.findRequiredView(source, R.id.img_poster, "field 'img_poster' and method 'onViewClick'");
    target.img_poster = Utils.castView(view, R.id.img_poster, "field 'img_poster'", ImageView.class);
    viewImgPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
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
    viewTvSaveAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "field 'tv_wechat_friends' and method 'onViewClick'");
    target.tv_wechat_friends = Utils.castView(view, R.id.tv_wechat_friends, "field 'tv_wechat_friends'", TextView.class);
    viewTvWechatFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle' and method 'onViewClick'");
    target.tv_wechat_circle = Utils.castView(view, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", TextView.class);
    viewTvWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is only nulled at the very end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references; after this, any activity code
    // that touches them sees null.
    target.title_text = null;
    target.tv_custom = null;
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

    // Removing the listeners stops the views from holding references to the target through their
    // click handlers.
    viewTvCustom.setOnClickListener(null);
    viewTvCustom = null;
    viewImgPoster.setOnClickListener(null);
    viewImgPoster = null;
    viewTvSaveAlbum.setOnClickListener(null);
    viewTvSaveAlbum = null;
    viewTvWechatFriends.setOnClickListener(null);
    viewTvWechatFriends = null;
    viewTvWechatCircle.setOnClickListener(null);
    viewTvWechatCircle = null;

    this.target = null;
  }
}
