/*
 * Shows a teacher's paged list of life records for one semester and lets the user create, re-date,
 * delete and open records. Every list load goes through requestLifeRecordIndex to the presenter,
 * which answers through the ILifeRecordIndexView callbacks. Those callbacks refill recordListBeans
 * and semesterArrBeans in place, and the two adapters display these lists by reference. Create,
 * re-date and delete each send one request and reload from page one on success. A single date
 * picker serves both create and re-date, and isCreateLifeRecord, set just before the picker is
 * shown, chooses which request its selection sends.
 */
package com.fenlelia.icenterteacher.view.liferecord.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.growreport.CheckSemesterItemBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordIndexBean;
import com.fenlelia.icenterteacher.presenter.liferecord.LifeRecordIndexPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.liferecord.adapter.LifeRecordIndexListAdapter;
import com.fenlelia.icenterteacher.view.liferecord.adapter.LifeRecordSemesterListAdapter;
import com.fenlelia.icenterteacher.view.liferecord.impl.ILifeRecordIndexView;
import com.fenlelia.icenterteacher.weight.SlideRecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LifeRecordIndexPageActivity extends BaseActivity<ILifeRecordIndexView, LifeRecordIndexPresenter> implements ILifeRecordIndexView {

    /**
     * These view fields are package-visible and are never assigned here.
     * LifeRecordIndexPageActivity_ViewBinding fills them from the layout and nulls them on unbind.
     */
    SlideRecyclerView rvList;
    TextView titleText;
    TextView tvCreateNew;
    TextView tvTips;
    TextView tvTipsBottom;
    RelativeLayout rlTipsView;
    TextView tvReview;
    RelativeLayout rootLayout;
    RefreshLayout refreshLayout;

    /**
     * pageIdx is the 1-based page last requested. pageSize is both the per-request limit and the
     * divisor used to spot a short, final page.
     */
    int pageIdx = 1;
    int pageSize = 10;
    /**
     * Empty until the first successful load. refreshInfo then overwrites it with the server's
     * current item, and picking in the semester popup replaces it. While it is empty, the request
     * carries no semester key.
     */
    private String semesterItem = "";//学期号
    /**
     * recordListId and recordListTitle hold the row whose menu or body was last tapped, so the
     * picker callback, which fires later, knows which record to re-date.
     */
    private int recordListId = 0;//编辑园生活记录id
    private String recordListTitle = "";//记录日期
    /**
     * Set true by the create button and false by the swipe-menu date item. onTimeSelect reads it
     * to choose between creating and re-dating.
     */
    private boolean isCreateLifeRecord = false;//判断是否是创建一个新的园生活记录

    private LifeRecordIndexListAdapter recordListAdapter;
    private LifeRecordSemesterListAdapter semesterListAdapter;

    /**
     * Both lists are handed to adapters by reference, so they are cleared and refilled in place
     * rather than replaced.
     */
    List<LifeRecordIndexBean.DataBean.ListBean> recordListBeans = new ArrayList<>();//园生活列表
    List<LifeRecordIndexBean.DataBean.SemesterArrBean> semesterArrBeans = new ArrayList<>();//学期列表

    @Override
    public LifeRecordIndexPresenter initPresenter() {
        // Also assigns the inherited presenter field that every request method calls.
        presenter = new LifeRecordIndexPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_record_index_page;
    }

    public static void startLifeRecordIndexPageActivity(Context activity ) {
        Intent intent = new Intent(activity, LifeRecordIndexPageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroy. While registered,
        // onEventMainThread receives posted strings.
        EventBus.getDefault().register(this);

        setTitleBack();

        initRefreshLayout();

        // requestLifeRecordIndex notifies recordListAdapter, so this must have run before any list
        // load.
        initList();

        initDatePicker();

    }

    @Override
    protected void initData() {
        tvTipsBottom.setText("提示：左滑可修改日期和删除哦");
        // The first load starts at page one with no semester filter, so the server's reply decides
        // the semester.
        requestLifeRecordIndex(true);
    }

    /**
     * 初始化上拉加载和下拉刷新
     */
    private void initRefreshLayout() {

        //设置刷新组件是否可用 不启用就没有下拉刷新效果
        refreshLayout.setEnableRefresh(true);

        //设置加载更多组件是否可用 若不启用就没有上拉加载的效果
        refreshLayout.setEnableLoadMore(true);

        //关闭纯滚动模式
        refreshLayout.setEnablePureScrollMode(false);

        //设置刷新头部
        MaterialHeader header = new MaterialHeader(this).setColorSchemeColors
                (getResources().getColor(R.color.red_login_c62320),
                        getResources().getColor(R.color.dodgerblue),
                        getResources().getColor(R.color.orange));
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the header spans the width at
        // a height of 60dp.
        refreshLayout.setRefreshHeader(header, -1, DensityUtil.dp2px(60));

        //下拉时内容跟随头部偏移
        refreshLayout.setEnableHeaderTranslationContent(true);

        refreshLayout.setEnableNestedScroll(true);

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                                               @Override
                                               public void onRefresh(final RefreshLayout refreshlayout) {
                                                   refreshlayout.getLayout().postDelayed(new Runnable() {
                                                       @Override
                                                       public void run() {
                                                           // Clears any earlier no-more-data state, so pull-up
                                                           // loading works again once the list is rebuilt from
                                                           // page one.
                                                           refreshlayout.setNoMoreData(false);
                                                           requestLifeRecordIndex(true);
                                                       }
                                                   }, 500);
                                               }
                                           }
        );

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A partial page means the server has run out. With pageSize 10, 23 rows
                        // leave remainder 3 and loading stops, while 20 rows leave 0 and page 3 is
                        // requested. A full final page therefore costs one more request that
                        // returns nothing.
                        if (recordListBeans.size() % pageSize > 0) {
                            //没有更多数据
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Advanced before the request; reqLifeRecordIndexData steps it back if
                            // the request fails.
                            pageIdx++;
                            requestLifeRecordIndex(false);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * 园生活列表
     */
    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        recordListAdapter = new LifeRecordIndexListAdapter(activity, R.layout.item_life_record_index_list, recordListBeans);
        rvList.setAdapter(recordListAdapter);
        recordListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Stored before the switch so the picker callback, the delete popup and the
                // screens opened below all use this row's id and title.
                recordListId = recordListBeans.get(i).getId();
                recordListTitle = recordListBeans.get(i).getTitle();
                switch (view.getId()) {
                    case R.id.tv_update_date_menu:
                        isCreateLifeRecord = false;
                        if (pickerView != null) {
                            pickerView.show();
                        }
                        break;
                    case R.id.tv_delete_menu:
                        // Deletion is not sent yet; it waits for confirmation in the popup.
                        showPopDeleteView(recordListId);
                        break;
                    case R.id.rl_click_view:
                        LifeRecordStudentListActivity.startLifeRecordStudentListActivity(activity, recordListId, recordListTitle);
                        break;
                    case R.id.tv_read_num:
                        LifeRecordReadStateActivity.startLifeRecordReadStateActivity(activity, recordListId);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 显示学期pop列表，切换学期
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_semester_list, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, 500)//显示大小
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(1f)
                .create()
                .showAsDropDown(titleText, 0, 0);
        // The popup is already showing by now. initSemesterList only fills its content and keeps
        // the window so a pick can close it.
        initSemesterList(contentView, mCustomPopWindow);
    }

    /**
     * pop模式切换学期列表
     *
     * @param contentView pop的内容布局
     * @param window      学期pop，选中后关闭
     */
    private void initSemesterList(View contentView, final CustomPopWindow window) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_semester);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Shares semesterArrBeans, which refreshInfo filled on the last successful load.
        semesterListAdapter = new LifeRecordSemesterListAdapter(activity, R.layout.item_grow_semester_list, semesterArrBeans);
        rvList.setAdapter(semesterListAdapter);

        // The checked index is kept in the CheckSemesterItemBean singleton, so it outlives this
        // popup and the list opens scrolled to the last pick.
        rvList.scrollToPosition(CheckSemesterItemBean.getInstance().getCheckIndex());
        semesterListAdapter.notifyDataSetChanged();
        semesterListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Stores the pick in the singleton, then redraws the list.
                CheckSemesterItemBean.getInstance().setCheckIndex(i);
                semesterListAdapter.notifyDataSetChanged();
                // The chosen semester becomes the filter for a page-one reload. The server's
                // current_item in that reply then overwrites semesterItem again.
                semesterItem = semesterArrBeans.get(i).getItem();//切换学期

                recordListBeans.clear();
                requestLifeRecordIndex(true);

                window.dissmiss();
            }
        });
    }

    /**
     * Built once in initDatePicker and reused by both the create and the re-date flows.
     */
    private TimePickerView pickerView;

    /**
     * 时间选择器（年/月/日）
     */
    private void initDatePicker() {
        // The wheels open on the current date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 1 puts both bounds on the first of February of
        // their years. The time of day is left at the current time.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);

        //时间选择器 ，自定义布局
        pickerView = new TimePickerBuilder(activity, new
                OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // If the formatted text is empty, a hint is shown instead of sending a
                        // request.
                        if (!TextUtils.isEmpty(getFormatTime(date))) {
                            if (isCreateLifeRecord) {
                                requestCreateNewRecord(getFormatTime(date));
                            } else {
                                requestModifyLifeRecordDate(recordListId, getFormatTime(date));
                            }
                        } else {
                            ToastUtil.getInstance().showToast("请选择时间");
                        }
                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' current date, and
                                // only then does the picker close. Cancel closes it without a
                                // callback.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .isCenterLabel(false) //是否只显示中间选中项的label
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * Produces a four-digit year, two-digit month and two-digit day joined by hyphens, in the
     * default time zone. This is the form both the create and the modify requests send.
     */
    private String getFormatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 删除弹窗
     */
    private void showPopDeleteView(final int recordId) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_delete_tips, null);
        TextView btnSuccess = contentView.findViewById(R.id.btn_sure);
        TextView btnPre = contentView.findViewById(R.id.btn_cancel);
        final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
        btnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent first. The popup and the open swipe menu close at once
                // without waiting for the reply, and reqDeleteLifeRecordData reloads the list on
                // success.
                requestDeleteLifeRecordDate(recordId);
                mCustomPopWindow.dissmiss();
                if (rvList != null) {
                    rvList.closeMenu();
                }
            }
        });
        btnPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and the swipe menu; nothing is sent.
                mCustomPopWindow.dissmiss();
                if (rvList != null) {
                    rvList.closeMenu();
                }
            }
        });
    }

    /**
     * The binding class wires this to the title, create and review views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_text:
                //学期选择 弹窗
                showPopListView();
                break;
            case R.id.tv_create_new://新建园生活记录
                isCreateLifeRecord = true;
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.tv_review:
                // Opens the first listed record. With an empty list the tap does nothing.
                if (recordListBeans != null && recordListBeans.size() > 0) {
                    LifeRecordStudentListActivity.startLifeRecordStudentListActivity(activity, recordListBeans.get(0).getId(), recordListBeans.get(0).getTitle());
                }

                break;
        }
    }

    /**
     * 网络请求 获取园生活列表
     *
     * @param isRefresh 是否从第一页重新加载
     */
    final void requestLifeRecordIndex(boolean isRefresh) {
        // Every load shows the progress dialog, and reqLifeRecordIndexData hides it whatever the
        // outcome.
        startDialog();
        // A refresh empties the list and returns to page one. A load-more keeps the rows, and a
        // successful reply appends to them.
        if (isRefresh) {
            // 刷新
            recordListBeans.clear();
            recordListAdapter.notifyDataSetChanged();
            pageIdx = 1;
        }

        // The semester list is rebuilt from each reply, so it is emptied even on a load-more.
        semesterArrBeans.clear();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("account_id", UserManager.getInstance().getMember_id());
        hashMap.put("page", pageIdx);
        hashMap.put("limit", pageSize);
        if (!TextUtils.isEmpty(semesterItem)) {
            hashMap.put("semester", semesterItem);
        }
        presenter.reqLifeRecordIndexData(hashMap);
    }

    @Override
    public void reqLifeRecordIndexData(LifeRecordIndexBean bean, String NetType) {
        // The dialog and both refresh indicators stop before the outcome is handled, so no spinner
        // is left running after a failure.
        stopDialog();
        refreshFinish();
        switch (NetType) {
            case "NET_SUCCESS":
                if (bean != null) {
                    refreshInfo(bean);
                    refreshLifeRecordIndexList(bean);
                }
                break;
            case "NET_ERROR":
                // Rolls back the page advanced in onLoadMore so the next pull-up retries it. For
                // example, a failed request for page 2 leaves pageIdx at 1, and the retry asks for
                // page 2 again. Page one is never decremented.
                if (pageIdx > 1) {
                    pageIdx--;
                }
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                if (pageIdx > 1) {
                    pageIdx--;
                }
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    private void refreshInfo(LifeRecordIndexBean bean) {
        // The tip shows the server's count of students whose record has not been sent. The review
        // button appears only while that count is above zero.
        if (bean.getData().getNot_sent() > 0) {
            tvReview.setVisibility(View.VISIBLE);
            tvTips.setText("今天还有" + bean.getData().getNot_sent() + "位学生在园生活记录未发送给家长哦");
        } else {
            tvTips.setText("恭喜你，您已完成所有学生的在园生活记录");
            tvReview.setVisibility(View.GONE);
        }

        // The server's current semester replaces the local filter, so later pages and reloads keep
        // using it.
        semesterItem = bean.getData().getCurrent_item();
        titleText.setText(bean.getData().getCurrent_semester());//当前学期
        // 学期变化列表
        semesterArrBeans.addAll(bean.getData().getSemester_arr());
    }

    /**
     * 园生活列表
     *
     * @param bean 列表接口返回的数据
     */
    private void refreshLifeRecordIndexList(LifeRecordIndexBean bean) {
        // Appends rather than replaces; a refresh has already emptied the list in
        // requestLifeRecordIndex.
        recordListBeans.addAll(bean.getData().getList());
        if (recordListBeans.size() > 0) {
            // This is the same short-page test as onLoadMore. A remainder means the last page has
            // arrived, so pull-up stays closed until a refresh resets it.
            if (recordListBeans.size() % pageSize > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // setNewData receives the same list object the adapter was built with.
            recordListAdapter.setNewData(recordListBeans);
        } else {
            // With no rows at all, an empty-state view is shown in place of the list.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_data_empty, null);
            recordListAdapter.setEmptyView(emptyView);
        }
        recordListAdapter.notifyDataSetChanged();
    }

    /**
     * 网络请求 创建园生活记录
     */
    private void requestCreateNewRecord(String time) {
        startDialog();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("account_id", UserManager.getInstance().getMember_id());
        hashMap.put("date", time);

        // Any date within the picker's range is sent as chosen. The reply comes back through
        // reqCreateLifeRecordData.
        presenter.reqCreateNewLifeRecordData(hashMap);
    }

    @Override
    public void reqCreateLifeRecordData(BaseBean bean, String NetType) {
        stopDialog();
        switch (NetType) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast(bean.getMessage());
                // On success the whole list reloads from page one, so the new record appears
                // wherever the server sorts it.
                requestLifeRecordIndex(true);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * 网络请求 修改园生活记录日期
     *
     * @param record_id 记录id
     * @param date      新日期 yyyy-MM-dd
     */
    private void requestModifyLifeRecordDate(int record_id, String date) {
        startDialog();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("account_id", UserManager.getInstance().getMember_id());
        hashMap.put("record_id", record_id);
        hashMap.put("date", date);

        // The reply comes back through reqModifyLifeRecordDate, which reloads on success.
        presenter.reqModifyLifeRecordDate(hashMap);
    }

    @Override
    public void reqModifyLifeRecordDate(BaseBean bean, String NetType) {
        stopDialog();
        switch (NetType) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast(bean.getMessage());
                requestLifeRecordIndex(true);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            default:
                break;
        }

        // The swipe menu closes once the reply arrives, whatever the outcome.
        if (rvList != null) {
            rvList.closeMenu();
        }
    }

    /**
     * 网络请求 删除园生活记录
     *
     * @param record_id 记录id
     */
    private void requestDeleteLifeRecordDate(int record_id) {
        startDialog();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("account_id", UserManager.getInstance().getMember_id());
        hashMap.put("record_id", record_id);

        // The reply comes back through reqDeleteLifeRecordData, which reloads on success.
        presenter.reqDeleteLifeRecordData(hashMap);
    }

    @Override
    public void reqDeleteLifeRecordData(BaseBean bean, String NetType) {
        stopDialog();
        switch (NetType) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast(bean.getMessage());
                requestLifeRecordIndex(true);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * 下拉刷新  和 上拉加载更多  停止工作
     */
    private void refreshFinish() {
        // Stops both indicators, whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Subscribe
    public void onEventMainThread(String eventCenter) {
        switch (eventCenter) {
            case "LifeRecordCoreSaveSuccess"://园生活记录保存发送成功之后，通知刷新界面

                // A string with this value, posted after a record is saved and sent, reloads the
                // list from page one. All other strings are ignored.
                requestLifeRecordIndex(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
