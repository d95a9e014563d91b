/*
 * Finds eight views of the settings layout and stores them in the activity's fields. The five
 * clickable ones (exit button, instruction row, about row, clear-cache row and notice row) get a
 * debounced listener. All five listeners call the same onViewClicked, which tells them apart by
 * view id. unbind nulls the eight fields, removes the five listeners through the view references
 * kept here, and drops the target, so a second unbind throws.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields keeps one clickable view so its listener can be removed in unbind.
   * The constructor pairs them as follows: view2131296353 is exit login, view2131297326 is
   * instruction, view2131297295 is about us, view2131297305 is clear cache and view2131297298 is
   * the notice row.
   */
  private View view2131296353;

  private View view2131297326;

  private View view2131297295;

  private View view2131297305;

  private View view2131297298;

  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps, so the same View reference can be both cast into the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onViewClicked'");
    target.btnExitLogin = Utils.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'", Button.class);
    view2131296353 = view;
    // Every listener forwards the clicked view unchanged. A new clickable row needs a binding here
    // and a matching case in onViewClicked, or its clicks are silently ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_instruction, "field 'instruction' and method 'onViewClicked'");
    target.instruction = Utils.castView(view, R.id.rl_instruction, "field 'instruction'", RelativeLayout.class);
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.rl_about_us, "field 'aboutUs'", RelativeLayout.class);
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three text views only display values, so they are bound without listeners or kept
    // references.
    target.tv_currentCache = Utils.findRequiredViewAsType(source, R.id.tv_currentCache, "field 'tv_currentCache'", TextView.class);
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    target.tv_app_notice = Utils.findRequiredViewAsType(source, R.id.tv_app_notice, "field 'tv_app_notice'", TextView.class);
    // The notice row is bound after the labels but is wired the same way as the other four
    // clickable views.
    view = Utils.findRequiredView(source, R.id.rl_app_notice, "field 'rl_app_notice' and method 'onViewClicked'");
    target.rl_app_notice = Utils.castView(view, R.id.rl_app_notice, "field 'rl_app_notice'", RelativeLayout.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnExitLogin = null;
    target.instruction = null;
    target.aboutUs = null;
    target.rlClearCache = null;
    target.tv_currentCache = null;
    target.tv_app_version = null;
    target.tv_app_notice = null;
    target.rl_app_notice = null;

    // The listeners are removed through the kept references because the activity's matching fields
    // were nulled just above.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;

    this.target = null;
  }
}
