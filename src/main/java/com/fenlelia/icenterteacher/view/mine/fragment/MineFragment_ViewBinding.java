/*
 * Wires views from the fragment's layout into the fragment's fields and sends clicks on ten views
 * to the fragment's single onViewClicked handler, which receives the clicked view. The constructor
 * does every lookup and listener setup in one pass and keeps each clickable view in its own
 * private field. Later, unbind clears the fragment's fields, detaches those listeners and drops
 * the target, so it may run only once per binding.
 */
package com.fenlelia.icenterteacher.view.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, and unbind uses it as
   * the sign that bindings are still live.
   */
  protected T target;

  /**
   * Each of these private fields keeps one clickable view so unbind can remove its listener,
   * including rl_my_scancode, which has no matching field on the fragment.
   */
  private View view2131297296;

  private View view2131297331;

  private View view2131297316;

  private View view2131297360;

  private View view2131297325;

  private View view2131297308;

  private View view2131297335;

  private View view2131297297;

  private View view2131297970;

  private View view2131297336;

  /**
   * `source` is the root view searched for each id. Every lookup is required, so a layout lacking
   * any of these ids makes construction fail with an exception quoting the description string,
   * rather than leaving a field null.
   */
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // person_head only receives a value and gets no listener, so clicks on it never reach
    // onViewClicked.
    target.person_head = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'person_head'", CircleImageView.class);
    // The description names both a field and a method because this view is assigned to the
    // fragment and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.rl_account_security, "field 'rl_account_security' and method 'onViewClicked'");
    target.rl_account_security = Utils.castView(view, R.id.rl_account_security, "field 'rl_account_security'", RelativeLayout.class);
    view2131297296 = view;
    // A debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap triggers one action. Every listener passes the clicked view so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_settings, "field 'rl_mine_settings' and method 'onViewClicked'");
    target.rl_mine_settings = Utils.castView(view, R.id.rl_mine_settings, "field 'rl_mine_settings'", RelativeLayout.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rl_feedback' and method 'onViewClicked'");
    target.rl_feedback = Utils.castView(view, R.id.rl_feedback, "field 'rl_feedback'", RelativeLayout.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rl_user_info' and method 'onViewClicked'");
    target.rl_user_info = Utils.castView(view, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like person_head, the username label is bound without a listener.
    target.tv_mine_username = Utils.findRequiredViewAsType(source, R.id.tv_mine_username, "field 'tv_mine_username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_im_pay_details, "field 'rl_im_pay_details' and method 'onViewClicked'");
    target.rl_im_pay_details = Utils.castView(view, R.id.rl_im_pay_details, "field 'rl_im_pay_details'", RelativeLayout.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_histroy, "field 'rl_course_histroy' and method 'onViewClicked'");
    target.rl_course_histroy = Utils.castView(view, R.id.rl_course_histroy, "field 'rl_course_histroy'", RelativeLayout.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_courselist, "field 'rl_my_courselist' and method 'onViewClicked'");
    target.rl_my_courselist = Utils.castView(view, R.id.rl_my_courselist, "field 'rl_my_courselist'", RelativeLayout.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_book, "field 'rl_address_book' and method 'onViewClicked'");
    target.rl_address_book = Utils.castView(view, R.id.rl_address_book, "field 'rl_address_book'", RelativeLayout.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_switch_class is the only clickable view cast to TextView rather than RelativeLayout.
    view = Utils.findRequiredView(source, R.id.tv_switch_class, "field 'tv_switch_class' and method 'onViewClicked'");
    target.tv_switch_class = Utils.castView(view, R.id.tv_switch_class, "field 'tv_switch_class'", TextView.class);
    view2131297970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_my_scancode is looked up only to attach a listener; the fragment has no field for it, so
    // only the private reference tracks it.
    view = Utils.findRequiredView(source, R.id.rl_my_scancode, "method 'onViewClicked'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and checking it first makes a second unbind throw instead of
    // working on cleared bindings.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment itself stays alive.
    target.person_head = null;
    target.rl_account_security = null;
    target.rl_mine_settings = null;
    target.rl_feedback = null;
    target.rl_user_info = null;
    target.tv_mine_username = null;
    target.rl_im_pay_details = null;
    target.rl_course_histroy = null;
    target.rl_my_courselist = null;
    target.rl_address_book = null;
    target.tv_switch_class = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds the
    // target, so leaving them attached would keep the fragment reachable from its views.
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;

    // Clearing target last is what makes the guard above reject any later call.
    this.target = null;
  }
}
