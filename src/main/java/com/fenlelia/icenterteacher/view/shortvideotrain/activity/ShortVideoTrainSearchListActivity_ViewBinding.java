/*
 * Connects ShortVideoTrainSearchListActivity to its inflated layout. The constructor looks up each
 * required view in source by id and casts it into the activity's field of the same name. For the
 * four clickable views (back, clear, search and delete history) it also installs a
 * DebouncingOnClickListener that forwards the click to onViewClicked. unbind reverses this: it
 * nulls the activity's view fields, detaches those four listeners and drops the target, so each
 * binding can be unbound only once.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ShortVideoTrainSearchListActivity_ViewBinding<T extends ShortVideoTrainSearchListActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; each is assigned in the
   * constructor right after its field is bound.
   */
  private View view2131296714;

  private View view2131296720;

  private View view2131297932;

  private View view2131296726;

  public ShortVideoTrainSearchListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain every
    // bound id. The message names the field and method that depend on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296714 = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and cast in a single findRequiredViewAsType
    // call.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_edt, "field 'img_clear_edt' and method 'onViewClicked'");
    target.img_clear_edt = Utils.castView(view, R.id.img_clear_edt, "field 'img_clear_edt'", ImageView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete_history, "field 'img_delete_history' and method 'onViewClicked'");
    target.img_delete_history = Utils.castView(view, R.id.img_delete_history, "field 'img_delete_history'", RelativeLayout.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.rlHistoryView = Utils.findRequiredViewAsType(source, R.id.rl_history_view, "field 'rlHistoryView'", RelativeLayout.class);
    target.ll_search_result_container = Utils.findRequiredViewAsType(source, R.id.ll_search_result_container, "field 'll_search_result_container'", LinearLayout.class);
    // refreshLayout is looked up under the id smartlayout, so the field name and the layout id
    // differ.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rc_search_result_list = Utils.findRequiredViewAsType(source, R.id.rc_search_result_list, "field 'rc_search_result_list'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_back = null;
    target.edt_search = null;
    target.img_clear_edt = null;
    target.tv_search = null;
    target.ll_search_history = null;
    target.img_delete_history = null;
    target.rv_search_history = null;
    target.rlHistoryView = null;
    target.ll_search_result_container = null;
    target.refreshLayout = null;
    target.rc_search_result_list = null;
    target.ll_empty_container = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable after unbind.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;

    // Clearing target last is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
