/*
 * Connects SingleCePingTopicActivity's view fields to their layout ids and sends clicks on five of
 * those views to its onViewClicked. The constructor looks up each required view and keeps the
 * clickable ones in fields. unbind later clears the activity's fields, removes those click
 * listeners and marks the binding as spent.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleCePingTopicActivity_ViewBinding<T extends SingleCePingTopicActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one clickable view, so that unbind can detach its listener.
   */
  private View view2131296527;

  private View view2131297996;

  private View view2131297806;

  private View view2131297666;

  private View view2131297170;

  public SingleCePingTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once with a message naming the field when the layout lacks the id,
    // rather than leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.down_list, "field 'down_list' and method 'onViewClicked'");
    target.down_list = Utils.castView(view, R.id.down_list, "field 'down_list'", TextView.class);
    view2131296527 = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view to
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // tv_time is routed to onViewClicked the same way as the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClicked'");
    target.tv_custom = Utils.castView(view, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_time, "field 'open_time' and method 'onViewClicked'");
    target.open_time = Utils.castView(view, R.id.open_time, "field 'open_time'", LinearLayout.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", CircleImageView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.cannot_ceping_view = Utils.findRequiredViewAsType(source, R.id.cannot_ceping_view, "field 'cannot_ceping_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.down_list = null;
    target.root_view = null;
    target.tv_name = null;
    target.tv_progress = null;
    target.tv_time = null;
    target.tv_next = null;
    target.tv_custom = null;
    target.open_time = null;
    target.headImg = null;
    target.tv_msg = null;
    target.cannot_ceping_view = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;

    this.target = null;
  }
}
