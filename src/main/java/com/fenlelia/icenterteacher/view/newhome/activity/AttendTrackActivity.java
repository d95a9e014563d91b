/*
 * Shows the leave-tracking entries for the current user on one chosen day, and lets each entry be
 * confirmed. initView fills in the class name and today's date and wires the list adapter.
 * initData loads the list for select_date through the presenter, which answers through
 * reqAttendTrackListResult and reqAttendConfirmTrackResult. Tapping tv_date opens a year-month-day
 * picker; its selection replaces select_date and reloads the list. Tapping an item's confirm icon
 * sends that item's id, and one second after the answer the list for the same day is loaded again.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackConfirmBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackListBean;
import com.fenlelia.icenterteacher.presenter.newhome.AttendTrackPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newhome.adapter.AttendTrackListAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.IAttendTrackView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//请假追踪页面
public class AttendTrackActivity extends BaseActivity<IAttendTrackView, AttendTrackPresenter> implements IAttendTrackView {
    /**
     * Built once in initView over attendTrackList, so later refreshes change the same list object
     * the adapter already holds.
     */
    private AttendTrackListAdapter attendTrackListAdapter;
    /**
     * Replaced by a new picker each time popDatePicker runs; the picker's button listeners reach
     * it through this field.
     */
    private TimePickerView pvCustomLunar;
    /**
     * Backing list shared with the adapter; positions from click callbacks index into it.
     */
    private List<AttendTrackBean> attendTrackList = new ArrayList<>();

    /**
     * Assigned by AttendTrackActivity_ViewBinding, so these fields must stay non-private.
     */
    TextView tv_current_class, tv_date, tv_empty;
    RecyclerView rlv_attend_track_list;
    /**
     * Day sent as the query parameter, always in yyyy-MM-dd form; set to today in initView and
     * replaced on each picker selection.
     */
    private String select_date;

    @Override
    public AttendTrackPresenter initPresenter() {
        return new AttendTrackPresenter(AttendTrackActivity.this);
    }

    @Override
    protected void initView() {
        setTitleText("请假追踪");
        setTitleBack();

        tv_current_class.setText(UserManager.getInstance().getClass_name());

        // SimpleDateFormat with only a pattern uses the default locale and time zone; the picker
        // callback uses the same pattern, so the server sees one format.
        select_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tv_date.setText(select_date);


        rlv_attend_track_list.setLayoutManager(new LinearLayoutManager(AttendTrackActivity.this, LinearLayoutManager.VERTICAL, false));

        attendTrackListAdapter = new AttendTrackListAdapter(R.layout.item_attend_track, attendTrackList);
        // The id check below stops any child view other than the confirm icon from sending a
        // request.
        attendTrackListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_confirm) {
                    // position indexes attendTrackList, which matches the adapter's data because
                    // both use the same list.
                    reqNetData(attendTrackList.get(position).getId());

                }
            }
        });
        rlv_attend_track_list.setAdapter(attendTrackListAdapter);
    }

    @Override
    protected void initData() {
        reqNetData();
    }

    /**
     * Loads the entries for select_date; the member id is turned into a string by concatenation.
     */
    private void reqNetData() {
        startDialog();
        presenter.reqAttendTrackList(UserManager.getInstance().getMember_id() + "", select_date);
    }

    /**
     * Overload that confirms one entry; the int id is sent as its decimal string.
     */
    private void reqNetData(int attend_track_id) {
        startDialog();
        presenter.reqAttendConfirmTrack(UserManager.getInstance().getMember_id() + "", attend_track_id + "");
    }

    //请假追踪列表返回
    @Override
    public void reqAttendTrackListResult(AttendTrackListBean attendTrackListBean, String result) {
        stopDialog();
        // Only "NET_SUCCESS" updates the list; any other result just closes the dialog and leaves
        // the shown entries as they were.
        switch (result) {
            case "NET_SUCCESS":
                //成功返回
                refreshAttendTrackList(attendTrackListBean);
                break;
        }
    }

    private void refreshAttendTrackList(AttendTrackListBean attendTrackListBean) {
        // A null list and an empty list both switch to the empty view instead of the list.
        if (attendTrackListBean.getData().getList() != null && attendTrackListBean.getData().getList().size() > 0) {
            rlv_attend_track_list.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);

            // Contents are replaced in place rather than swapping in a new list, so the adapter
            // and the click handler keep reading the same object.
            attendTrackList.clear();
            attendTrackList.addAll(attendTrackListBean.getData().getList());
            attendTrackListAdapter.setNewData(attendTrackList);
        } else {
            rlv_attend_track_list.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }


    }

    //确认请假返回
    @Override
    public void reqAttendConfirmTrackResult(AttendTrackConfirmBean attendTrackConfirmBean) {
        stopDialog();
        // The toast appears only for a non-null answer with type 200; the reload below is
        // scheduled in every case.
        if (attendTrackConfirmBean != null) {
            if (attendTrackConfirmBean.getType() == 200) {
                ToastUtil.getInstance().showToast(attendTrackConfirmBean.getMessage());
            }
        }

        // Waits 1000 ms on the list view's message queue, then reloads the current day so the list
        // shows the server's state after the confirmation.
        rlv_attend_track_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                reqNetData();
            }
        }, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_track;
    }

    /**
     * Called by the binding class for clicks on tv_date; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                popDatePicker();
                break;
        }
    }


    //自定义布局的日期选择器
    private void popDatePicker() {
        // Calendar的月份从0开始，可选范围为 1900-02-01 至 2069-02-01
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on today each time, not on the last chosen select_date.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);


        // onTimeSelect fires when the custom finish button calls returnData; it formats the date
        // as initView does and reloads the list.
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                select_date = new SimpleDateFormat("yyyy-MM-dd").format(date);
                tv_date.setText(select_date);
                reqNetData();
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // These ids must exist in pickerview_custom_date for the listeners below
                        // to be attached.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the chosen date to onTimeSelect before the
                                // picker is dismissed.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses without returnData, so no callback runs, select_date
                                // stays as it was, and nothing reloads.
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        // Built fresh on each call, with only the year, month and day columns enabled by the
        // setType flags.
        pvCustomLunar.show();
    }
}
