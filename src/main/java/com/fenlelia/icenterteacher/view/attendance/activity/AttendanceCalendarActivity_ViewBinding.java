/*
 * Looks up the activity's views by id and stores them in its fields. Taps on five views (previous
 * month, next month, today, sign and leave) go through one shared debouncing listener to
 * onViewClicked. A required lookup throws at bind time if an id is missing or the view has the
 * wrong type. unbind clears every field and listener and may run only once.
 */
package com.fenlelia.icenterteacher.view.attendance.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Binds the views of AttendanceCalendarActivity and routes its five clickable views to
 * onViewClicked.
 */
public class AttendanceCalendarActivity_ViewBinding<T extends AttendanceCalendarActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the five click targets in binding order so unbind removes exactly the listeners set
   * here; the array size must grow with any new clickable view.
   */
  private View[] clickViews = new View[5];

  public AttendanceCalendarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single DebouncingOnClickListener serves all five views, so a rapid second tap, even on a
    // different one of them, is dropped until the first tap's handling is over.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_monthDay, "field 'tvMonthDay'", TextView.class);
    // A clickable view is fetched once as a View, cast to its field type, kept for unbinding and
    // given the shared listener; the description text names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.im_lastMonth, "field 'im_lastMonth' and method 'onViewClicked'");
    target.im_lastMonth = Utils.castView(view, R.id.im_lastMonth, "field 'im_lastMonth'", LinearLayout.class);
    clickViews[0] = view;
    view.setOnClickListener(click);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_nextMonth, "field 'im_nextMonth' and method 'onViewClicked'");
    target.im_nextMonth = Utils.castView(view, R.id.im_nextMonth, "field 'im_nextMonth'", LinearLayout.class);
    clickViews[1] = view;
    view.setOnClickListener(click);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_current, "field 'flCurrent' and method 'onViewClicked'");
    target.flCurrent = Utils.castView(view, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    clickViews[2] = view;
    view.setOnClickListener(click);
    target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // list_empty and type_view are plain View fields, so no cast is applied to them.
    target.list_empty = Utils.findRequiredView(source, R.id.list_empty, "field 'list_empty'");
    target.type_view = Utils.findRequiredView(source, R.id.type_view, "field 'type_view'");
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
    target.tv_type_text = Utils.findRequiredViewAsType(source, R.id.tv_type_text, "field 'tv_type_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    clickViews[3] = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_qingjia, "field 'tv_qingjia' and method 'onViewClicked'");
    target.tv_qingjia = Utils.castView(view, R.id.tv_qingjia, "field 'tv_qingjia'", TextView.class);
    clickViews[4] = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMonthDay = null;
    target.im_lastMonth = null;
    target.tvCurrentDay = null;
    target.im_nextMonth = null;
    target.tvLunar = null;
    target.rlTool = null;
    target.tvYear = null;
    target.flCurrent = null;
    target.ibCalendar = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.recyclerView = null;
    target.list_empty = null;
    target.type_view = null;
    target.tv_title2 = null;
    target.tv_type_title = null;
    target.tv_type_text = null;
    target.tv_sign = null;
    target.tv_qingjia = null;

    // Removes the listeners so these views can no longer reach the activity through the shared
    // listener.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Set to null along with target, so the binding no longer holds any view.
    clickViews = null;

    this.target = null;
  }
}
