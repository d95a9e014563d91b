/*
 * Connects PotentialRecruitCardActivity's view fields to the views in its layout and routes clicks
 * on five of them to onViewClicked. The constructor finds each view in source by id and keeps the
 * five clickable views in private fields. A required view that is missing or of the wrong type
 * makes the Utils lookup fail. unbind reverses this: it nulls every target field, detaches the
 * stored listeners and clears target, so a second call throws.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

/**
 * Generic over T so the same binding serves the activity or any subclass of it.
 */
public class PotentialRecruitCardActivity_ViewBinding<T extends PotentialRecruitCardActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views only so that unbind can remove their listeners
   * later.
   */
  private View view2131297971;

  private View view2131296772;

  private View view2131297920;

  private View view2131298034;

  private View view2131298033;

  public PotentialRecruitCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each description string names the field, so a failed lookup reports which binding broke.
    target.rl_card_container = Utils.findRequiredViewAsType(source, R.id.rl_card_container, "field 'rl_card_container'", LinearLayout.class);
    target.img_pstd_card_bg = Utils.findRequiredViewAsType(source, R.id.img_pstd_card_bg, "field 'img_pstd_card_bg'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_teacher_phone = Utils.findRequiredViewAsType(source, R.id.tv_teacher_phone, "field 'tv_teacher_phone'", TextView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    target.img_qr_code = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
    // findRequiredView and castView run as two steps because the view is needed both as a typed
    // field and as the host of a click listener.
    view = Utils.findRequiredView(source, R.id.tv_switch_qr_code, "field 'tv_switch_qr_code' and method 'onViewClicked'");
    target.tv_switch_qr_code = Utils.castView(view, R.id.tv_switch_qr_code, "field 'tv_switch_qr_code'", TextView.class);
    view2131297971 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run its posted re-enable, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    // The preview image is bound and wired the same way as the switch button above.
    view = Utils.findRequiredView(source, R.id.img_pstd_card_preview, "field 'img_pstd_card_preview' and method 'onViewClicked'");
    target.img_pstd_card_preview = Utils.castView(view, R.id.img_pstd_card_preview, "field 'img_pstd_card_preview'", ImageView.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save, friends and circle buttons below all go to the same onViewClicked, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_save_album, "field 'tv_save_album' and method 'onViewClicked'");
    target.tv_save_album = Utils.castView(view, R.id.tv_save_album, "field 'tv_save_album'", TextView.class);
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "field 'tv_wechat_friends' and method 'onViewClicked'");
    target.tv_wechat_friends = Utils.castView(view, R.id.tv_wechat_friends, "field 'tv_wechat_friends'", TextView.class);
    view2131298034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle' and method 'onViewClicked'");
    target.tv_wechat_circle = Utils.castView(view, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", TextView.class);
    view2131298033 = view;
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
    // A second unbind, or one after a failed bind, stops here instead of clearing fields on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rl_card_container = null;
    target.img_pstd_card_bg = null;
    target.tv_teacher_name = null;
    target.tv_teacher_phone = null;
    target.img_school_logo = null;
    target.img_qr_code = null;
    target.tv_switch_qr_code = null;
    target.tv_school_name = null;
    target.img_pstd_card_preview = null;
    target.tv_save_album = null;
    target.tv_wechat_friends = null;
    target.tv_wechat_circle = null;

    // Removing the listeners drops the anonymous listeners that still hold target, so the views no
    // longer keep the activity reachable.
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;

    // Clearing target last makes the null check above catch any later unbind.
    this.target = null;
  }
}
