/*
 * Connects an OpenWormholeH5Activity to the views in its layout. The constructor finds each view
 * by id, casts it and stores it on the activity. It also makes the title back area and the custom
 * title text forward clicks to onViewClicked. unbind clears those fields and listeners and throws
 * if it is called a second time.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class OpenWormholeH5Activity_ViewBinding<T extends OpenWormholeH5Activity> implements Unbinder {
  protected T target;

  private View titleClickBackView;

  private View tvCustomView;

  public OpenWormholeH5Activity_ViewBinding(T target, View source) {
    this.target = target;

    // The field is typed as a plain WebView here, so the view under this id must be a WebView or a
    // subclass, or the type check fails at bind time.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", WebView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'ivError'", ImageView.class);
    target.layoutLoadError = Utils.findRequiredViewAsType(source, R.id.load_error_layout, "field 'layoutLoadError'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'title_click_back' and method 'onViewClicked'");
    target.title_click_back = Utils.castView(view, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
    titleClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClicked'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    tvCustomView = view;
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

    target.progressWebView = null;
    target.ivError = null;
    target.layoutLoadError = null;
    target.title_click_back = null;
    target.title_text = null;
    target.tv_custom = null;

    // Listeners are detached before the views are dropped, so the views no longer hold the
    // activity through the forwarding listeners.
    titleClickBackView.setOnClickListener(null);
    titleClickBackView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;

    this.target = null;
  }
}
