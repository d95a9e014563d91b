/*
 * Connects GrowthTimeFragment's annotated fields to views in the inflated layout, routes clicks on
 * fourteen views to onViewClicked, and undoes all of this in unbind. The constructor looks up each
 * view by id, casts it to the field's type and stores it on target. Each view that gets a click
 * listener is also kept in a private field so unbind can detach that listener later. unbind nulls
 * every target field and every kept view, then clears target, so a second call throws.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowthTimeFragment_ViewBinding<T extends GrowthTimeFragment> implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these fields holds a clickable view only so that unbind can remove the listener set in
   * the constructor.
   */
  private View view2131296650;

  private View view2131296651;

  private View view2131296713;

  private View view2131297599;

  private View view2131297600;

  private View view2131297597;

  private View view2131297598;

  private View view2131296777;

  private View view2131296778;

  private View view2131297078;

  private View view2131297019;

  private View view2131297022;

  private View view2131297030;

  private View view2131296995;

  @UiThread
  public GrowthTimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups fail with an exception if the id is missing from the layout or the view
    // has another type, so the layout must contain every bound id.
    target.rl_header_container = Utils.findRequiredViewAsType(source, R.id.rl_header_container, "field 'rl_header_container'", RelativeLayout.class);
    // Reused for each clickable view: found once, cast into the fragment's field, kept, then given
    // a listener.
    View view;
    // The description string is used only in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131296650 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which branches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.rl_header_container1 = Utils.findRequiredViewAsType(source, R.id.rl_header_container1, "field 'rl_header_container1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_back1, "field 'icon_back1' and method 'onViewClicked'");
    target.icon_back1 = Utils.castView(view, R.id.icon_back1, "field 'icon_back1'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_growth_bg = Utils.findRequiredViewAsType(source, R.id.img_growth_bg, "field 'img_growth_bg'", ImageView.class);
    // The header image, names and ages get click listeners as well, so their taps reach
    // onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.img_baby_header, "field 'img_baby_header' and method 'onViewClicked'");
    target.img_baby_header = Utils.castView(view, R.id.img_baby_header, "field 'img_baby_header'", CircleImageView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby_name, "field 'tv_baby_name' and method 'onViewClicked'");
    target.tv_baby_name = Utils.castView(view, R.id.tv_baby_name, "field 'tv_baby_name'", TextView.class);
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby_name1, "field 'tv_baby_name1' and method 'onViewClicked'");
    target.tv_baby_name1 = Utils.castView(view, R.id.tv_baby_name1, "field 'tv_baby_name1'", TextView.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby_age, "field 'tv_baby_age' and method 'onViewClicked'");
    target.tv_baby_age = Utils.castView(view, R.id.tv_baby_age, "field 'tv_baby_age'", TextView.class);
    view2131297597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby_age1, "field 'tv_baby_age1' and method 'onViewClicked'");
    target.tv_baby_age1 = Utils.castView(view, R.id.tv_baby_age1, "field 'tv_baby_age1'", TextView.class);
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_publish_btn, "field 'img_publish_btn' and method 'onViewClicked'");
    target.img_publish_btn = Utils.castView(view, R.id.img_publish_btn, "field 'img_publish_btn'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_publish_btn1, "field 'img_publish_btn1' and method 'onViewClicked'");
    target.img_publish_btn1 = Utils.castView(view, R.id.img_publish_btn1, "field 'img_publish_btn1'", ImageView.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Counters, refresh layout, scroll view, empty image and list are only looked up, with no
    // listener, so no kept view field is needed for them.
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
    target.tv_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    target.tv_examination = Utils.findRequiredViewAsType(source, R.id.tv_examination, "field 'tv_examination'", TextView.class);
    target.tv_life = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tv_life'", TextView.class);
    target.tv_album = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tv_album'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollView.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.rc_growth_time = Utils.findRequiredViewAsType(source, R.id.rc_growth_time, "field 'rc_growth_time'", RecyclerView.class);
    // The ll_ containers have no field on the fragment; only their listener is set, and the kept
    // field lets unbind clear it.
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluation, "method 'onViewClicked'");
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_examination, "method 'onViewClicked'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life, "method 'onViewClicked'");
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_album, "method 'onViewClicked'");
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to the view tree once the bindings are
    // cleared.
    target.rl_header_container = null;
    target.icon_back = null;
    target.rl_header_container1 = null;
    target.icon_back1 = null;
    target.img_growth_bg = null;
    target.img_baby_header = null;
    target.tv_baby_name = null;
    target.tv_baby_name1 = null;
    target.tv_baby_age = null;
    target.tv_baby_age1 = null;
    target.img_publish_btn = null;
    target.img_publish_btn1 = null;
    target.tv_report = null;
    target.tv_evaluation = null;
    target.tv_examination = null;
    target.tv_life = null;
    target.tv_album = null;
    target.refreshLayout = null;
    target.scrollview = null;
    target.img_empty = null;
    target.rc_growth_time = null;

    // Listeners are removed before the views are released, so the views no longer call back into
    // the fragment through target.
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131297597.setOnClickListener(null);
    view2131297597 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;

    // Clearing target marks the binding as spent for the check at the top.
    this.target = null;
  }
}
