/*
 * Wires a NewClassCircleFragment to its layout. The constructor looks up views in source by id,
 * checks their types and writes fourteen of them into the fragment's fields. It also gives seven
 * clickable views a debouncing listener that forwards every click to the fragment's single
 * onViewClicked(View). Those seven views are kept in private fields here, because four of them
 * have no field on the fragment and unbind still has to detach their listeners. Call the
 * constructor once after the layout exists and unbind once when the views go away; a second unbind
 * throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.fragment;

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
import com.fenlelia.icenterteacher.view.classcircle.widgets.CustomLinearLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewClassCircleFragment_ViewBinding<T extends NewClassCircleFragment> implements Unbinder {
  /**
   * The bound fragment. It is null once unbind has run, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these seven fields holds one view that received a click listener, so unbind can set
   * that listener back to null.
   */
  private View view2131297970;

  private View view2131296776;

  private View view2131296791;

  private View view2131297986;

  private View view2131297595;

  private View view2131297651;

  private View view2131297620;

  public NewClassCircleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.customLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'customLinearLayout'", CustomLinearLayout.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'editText'", EditText.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    // A view that is both a field and a click target is fetched untyped first. The same View can
    // then be cast for the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_switch_class, "field 'tv_switch_class' and method 'onViewClicked'");
    target.tv_switch_class = Utils.castView(view, R.id.tv_switch_class, "field 'tv_switch_class'", TextView.class);
    view2131297970 = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same handler, so the fragment has to branch on v.getId() to
        // tell the sources apart.
        target.onViewClicked(v);
      }
    });
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", LinearLayout.class);
    // refreshLayout is requested as the RefreshLayout interface, so the view behind this id must
    // implement it or the lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.img_publish_toast = Utils.findRequiredViewAsType(source, R.id.img_publish_toast, "field 'img_publish_toast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_publish, "field 'img_publish' and method 'onViewClicked'");
    target.img_publish = Utils.castView(view, R.id.img_publish, "field 'img_publish'", ImageView.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No class is checked here, so layout_circle_empty accepts any View.
    target.layout_circle_empty = Utils.findRequiredView(source, R.id.layout_circle_empty, "field 'layout_circle_empty'");
    view = Utils.findRequiredView(source, R.id.img_share_now, "field 'img_share_now' and method 'onViewClicked'");
    target.img_share_now = Utils.castView(view, R.id.img_share_now, "field 'img_share_now'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rc_classcircle = Utils.findRequiredViewAsType(source, R.id.rc_classcircle, "field 'rc_classcircle'", RecyclerView.class);
    // From here on the views only carry a click handler and get no fragment field. The private
    // field is their only reference here.
    view = Utils.findRequiredView(source, R.id.tv_teach_plan, "method 'onViewClicked'");
    view2131297986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attendance_admin, "method 'onViewClicked'");
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_child_archieves, "method 'onViewClicked'");
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local so that the null check and all the writes below use one
    // value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fragment's fields drops its references into the view tree.
    target.customLinearLayout = null;
    target.bodyLayout = null;
    target.edittextbody = null;
    target.editText = null;
    target.sendIv = null;
    target.tv_class_name = null;
    target.tv_switch_class = null;
    target.top_view = null;
    target.refreshLayout = null;
    target.img_publish_toast = null;
    target.img_publish = null;
    target.layout_circle_empty = null;
    target.img_share_now = null;
    target.rc_classcircle = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // still holds target.
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;

    // Clearing target last makes any later unbind fail at the guard above.
    this.target = null;
  }
}
