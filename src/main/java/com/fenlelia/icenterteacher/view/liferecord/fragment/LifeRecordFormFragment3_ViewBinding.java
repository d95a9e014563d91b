package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LifeRecordFormFragment3_ViewBinding<T extends LifeRecordFormFragment3> implements Unbinder {
  protected T target;

  private View leaveTimeView;

  private View pickUpView;

  private View saveModifyView;

  private View leaveReason1LayoutView;

  private View leaveReason2LayoutView;

  private View bottle1LayoutView;

  private View bottle2LayoutView;

  private View hasWater1LayoutView;

  private View hasWater2LayoutView;

  private View saveView;

  private View sendView;

  public LifeRecordFormFragment3_ViewBinding(final T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_leave_time, "field 'tv_leave_time' and method 'onViewClicked'");
    target.tv_leave_time = Utils.castView(view, R.id.tv_leave_time, "field 'tv_leave_time'", TextView.class);
    leaveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_up, "field 'tv_pick_up' and method 'onViewClicked'");
    target.tv_pick_up = Utils.castView(view, R.id.tv_pick_up, "field 'tv_pick_up'", TextView.class);
    pickUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_leave_reason1 = Utils.findRequiredViewAsType(source, R.id.cb_leave_reason1, "field 'cb_leave_reason1'", CheckBox.class);
    target.cb_leave_reason2 = Utils.findRequiredViewAsType(source, R.id.cb_leave_reason2, "field 'cb_leave_reason2'", CheckBox.class);
    target.cb_bottle_1 = Utils.findRequiredViewAsType(source, R.id.cb_bottle_1, "field 'cb_bottle_1'", CheckBox.class);
    target.cb_bottle_2 = Utils.findRequiredViewAsType(source, R.id.cb_bottle_2, "field 'cb_bottle_2'", CheckBox.class);
    target.cb_has_water_1 = Utils.findRequiredViewAsType(source, R.id.cb_has_water_1, "field 'cb_has_water_1'", CheckBox.class);
    target.cb_has_water_2 = Utils.findRequiredViewAsType(source, R.id.cb_has_water_2, "field 'cb_has_water_2'", CheckBox.class);
    target.edt_clothes = Utils.findRequiredViewAsType(source, R.id.edt_clothes, "field 'edt_clothes'", EditText.class);
    target.edt_diapers = Utils.findRequiredViewAsType(source, R.id.edt_diapers, "field 'edt_diapers'", EditText.class);
    target.edt_medicine = Utils.findRequiredViewAsType(source, R.id.edt_medicine, "field 'edt_medicine'", EditText.class);
    target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", EditText.class);
    target.ll_save_send_container = Utils.findRequiredViewAsType(source, R.id.ll_save_send_container, "field 'll_save_send_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save_modify, "field 'tv_save_modify' and method 'onViewClicked'");
    target.tv_save_modify = Utils.castView(view, R.id.tv_save_modify, "field 'tv_save_modify'", TextView.class);
    saveModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_reason1, "method 'onViewClicked'");
    leaveReason1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_reason2, "method 'onViewClicked'");
    leaveReason2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottle_1, "method 'onViewClicked'");
    bottle1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottle_2, "method 'onViewClicked'");
    bottle2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_has_water_1, "method 'onViewClicked'");
    hasWater1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_has_water_2, "method 'onViewClicked'");
    hasWater2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    sendView = view;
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

    target.refreshLayout = null;
    target.tv_leave_time = null;
    target.tv_pick_up = null;
    target.cb_leave_reason1 = null;
    target.cb_leave_reason2 = null;
    target.cb_bottle_1 = null;
    target.cb_bottle_2 = null;
    target.cb_has_water_1 = null;
    target.cb_has_water_2 = null;
    target.edt_clothes = null;
    target.edt_diapers = null;
    target.edt_medicine = null;
    target.edt_comment = null;
    target.ll_save_send_container = null;
    target.tv_save_modify = null;

    leaveTimeView.setOnClickListener(null);
    leaveTimeView = null;
    pickUpView.setOnClickListener(null);
    pickUpView = null;
    saveModifyView.setOnClickListener(null);
    saveModifyView = null;
    leaveReason1LayoutView.setOnClickListener(null);
    leaveReason1LayoutView = null;
    leaveReason2LayoutView.setOnClickListener(null);
    leaveReason2LayoutView = null;
    bottle1LayoutView.setOnClickListener(null);
    bottle1LayoutView = null;
    bottle2LayoutView.setOnClickListener(null);
    bottle2LayoutView = null;
    hasWater1LayoutView.setOnClickListener(null);
    hasWater1LayoutView = null;
    hasWater2LayoutView.setOnClickListener(null);
    hasWater2LayoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}
