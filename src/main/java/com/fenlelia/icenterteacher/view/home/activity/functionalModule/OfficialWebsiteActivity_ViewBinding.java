/*
 * Connects an OfficialWebsiteActivity instance to the views of an inflated layout and later
 * releases them. The constructor looks up each view by id inside source, casts it to the field's
 * type and stores it on the target. Four of the views also get a click listener that forwards to
 * target.onViewClicked. unbind reverses all of this and may run only once per binding, because a
 * second call finds target cleared and throws.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class OfficialWebsiteActivity_ViewBinding<T extends OfficialWebsiteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on this view; the three click views below
   * follow the same pattern.
   */
  private View tvNoticeMsgView;

  private View rlNoticeCloseView;

  private View exitView;

  private View paylistView;

  /**
   * Each lookup throws, with the description text naming the field, when the id is absent or the
   * view has another type, so a layout that drops one of these ids fails at bind time. Clicks go
   * through DebouncingOnClickListener, which ignores a repeat click that arrives before the
   * previous one has been handled.
   */
  public OfficialWebsiteActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_notice_msg, "field 'tvNoticeMsg' and method 'onViewClicked'");
    target.tvNoticeMsg = Utils.castView(view, R.id.tv_notice_msg, "field 'tvNoticeMsg'", TextView.class);
    tvNoticeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice_close, "field 'rlNoticeClose' and method 'onViewClicked'");
    target.rlNoticeClose = Utils.castView(view, R.id.rl_notice_close, "field 'rlNoticeClose'", RelativeLayout.class);
    rlNoticeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHomeNotice = Utils.findRequiredViewAsType(source, R.id.layout_home_notice, "field 'layoutHomeNotice'", RelativeLayout.class);
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paylist, "field 'paylist' and method 'onViewClicked'");
    target.paylist = Utils.castView(view, R.id.paylist, "field 'paylist'", ImageView.class);
    paylistView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSchoolName = null;
    target.tvNoticeMsg = null;
    target.rlNoticeClose = null;
    target.layoutHomeNotice = null;
    target.progressWebView = null;
    target.exit = null;
    target.paylist = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // target through the anonymous forwarding listeners.
    tvNoticeMsgView.setOnClickListener(null);
    tvNoticeMsgView = null;
    rlNoticeCloseView.setOnClickListener(null);
    rlNoticeCloseView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    paylistView.setOnClickListener(null);
    paylistView = null;

    this.target = null;
  }
}
