/*
 * Lists lesson plans page by page, filtered by month, class and plan type, inside a
 * pull-to-refresh layout. The first load and every filter change go through
 * refreshLayout.autoRefresh. Its refresh handler resets to page one, clears the list and calls the
 * presenter, while load-more asks for the next page only when the last page was full. A successful
 * response carries the page's plans together with the class and type choices that fill the two
 * drop-down popups. The month comes from a year-month picker, and tapping a plan opens its detail
 * screen with the plan's URL, title and URL type.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newhome.ClassListBean;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanListBean;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanMessageBean;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanTypeBean;
import com.fenlelia.icenterteacher.presenter.newhome.TeachPlanPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanDetailsActivity;
import com.fenlelia.icenterteacher.view.newhome.adapter.ClassListAdapter;
import com.fenlelia.icenterteacher.view.newhome.adapter.TeachPlanListAdapter;
import com.fenlelia.icenterteacher.view.newhome.adapter.TeachPlanTypeListAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.ITeachPlanView;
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
import java.util.List;

/**
 * 教学计划
 */
public class TeachPlanActivity extends BaseActivity<ITeachPlanView, TeachPlanPresenter> implements ITeachPlanView {
    /**
     * pageIdx is the 1-based page sent with each request; pageSize is the page length and also
     * decides when paging stops. type and class_id start at -1 and are sent unchanged until a
     * popup choice replaces them.
     */
    private int from_channel, pageIdx = 1, pageSize = 10, type = -1, class_id = -1;
    /**
     * Replaced with the current month in initView before any request is made.
     */
    private String month = "-1";
    TextView tv_date, tv_class, tv_type, tv_custom;
    RecyclerView rcTeachPlan;
    RefreshLayout refreshLayout;
    LinearLayout ll_container;
    RelativeLayout empty_order, rl_customview;
    private TeachPlanListAdapter teachPlanListAdapter;
    private List<ClassListBean> class_list = new ArrayList<>();
    private List<TeachPlanTypeBean> type_list = new ArrayList<>();
    /**
     * lesson_paln_msg collects every loaded page and backs the adapter; list holds only the most
     * recent page, and its size decides whether more pages exist.
     */
    private List<TeachPlanMessageBean> lesson_paln_msg = new ArrayList<>(), list = new ArrayList<>();
    private TimePickerView pvCustomLunar;


    @Override
    public TeachPlanPresenter initPresenter() {
        return new TeachPlanPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_plan_new;
    }

    @Override
    protected void initView() {
        setTitleText("教学计划");
        setTitleBack();

        // Also sent with every request, so it both fixes the class filter here and reaches the
        // server.
        from_channel = getIntent().getIntExtra("from_channel", 0);

        // With value 2 the class is fixed to the user's own class: the label cannot be tapped and
        // its arrow is removed. Any other value lets the user pick a class, starting from the
        // all-classes label.
        if (from_channel == 2) {
            tv_class.setClickable(false);
            tv_class.setText(UserManager.getInstance().getClass_name());
            tv_class.setCompoundDrawables(null, null, null, null);
        } else {
            tv_class.setClickable(true);
            tv_class.setText("全部班级");
            // setCompoundDrawables draws the drawable within its own bounds, so setBounds must
            // give it its intrinsic size for the arrow to appear.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_class.setCompoundDrawables(null, null, drawable, null);
        }

        month = new SimpleDateFormat("yyyy-MM").format(new Date());
        tv_date.setText(month);
        rcTeachPlan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given lesson_paln_msg itself, so adding to or clearing that list and then
        // notifying changes what the list shows.
        teachPlanListAdapter = new TeachPlanListAdapter(R.layout.item_teach_plan_new, lesson_paln_msg);
        rcTeachPlan.setAdapter(teachPlanListAdapter);
        addClick();
        refreshLayout.setEnablePureScrollMode(false);
        MaterialHeader header = new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange));
        refreshLayout.setRefreshHeader(header, -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // initData requests nothing; the first page is loaded through this automatic refresh and
        // the refresh handler set just below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After a 500 ms delay the handler restarts paging: it goes back to page 1, shows
                // the emptied list at once, and clears the no-more-data flag so load-more works
                // again. It then requests the first page with the current filters.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIdx = 1;
                        lesson_paln_msg.clear();
                        teachPlanListAdapter.notifyDataSetChanged();
                        refreshLayout.setNoMoreData(false);
                        reqTeachPlanData();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // With pageSize 10, a last page of 7 plans ends paging with no more data, while a
                // full page of 10 moves pageIdx on by one and requests that page. A null last page
                // ends the load as failed.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (list == null) {
                            refreshLayout.finishLoadMore(false);
                        } else if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIdx += 1;
                            reqTeachPlanData();
                        }
                    }
                }, 500);
            }
        });

    }

    private void addClick() {
        teachPlanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The position indexes lesson_paln_msg because that list backs the adapter, so the
                // extras come from the tapped row.
                String fileUrl = lesson_paln_msg.get(i).getUrl();
                String title = lesson_paln_msg.get(i).getHeader();
                Intent intent = new Intent(TeachPlanActivity.this, TeachPlanDetailsActivity.class);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("title", title);
                intent.putExtra("urlType", lesson_paln_msg.get(i).getUrl_type());
                startActivity(intent);
                LogUtils.d("教学计划-fileUrl=", fileUrl);
                LogUtils.d("教学计划-title=", title);
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void reqTeachPlanData() {
        // Reads all filters and the page number at call time, so callers must set them before
        // calling.
        presenter.reqTeachPlanList(UserManager.getInstance().getMember_id(), class_id, from_channel, type, month, pageIdx, pageSize);
    }

    @Override
    public void reqTeachPlanListResult(TeachPlanListBean teachPlanListBean, String netWord) {
        // A success runs three updates in turn: refreshClass appends the plans, refreshType
        // replaces the type choices and refreshPlanList replaces the class choices.
        switch (netWord) {
            case "NET_SUCCESS":
                refreshClass(teachPlanListBean);
                refreshType(teachPlanListBean);
                refreshPlanList(teachPlanListBean);
                break;
            case "NET_ERROR":
                // A failed load-more gives its page number back so the same page is asked again.
                if (pageIdx > 1) pageIdx -= 1;
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load-more.
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
            // Handled exactly like NET_ERROR, including stepping the page number back.
            case "NET_FAIL":
                if (pageIdx > 1) pageIdx -= 1;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
        }

    }

    /**
     * Replaces the class popup's choices with the class list from this response; the popup reads
     * class_list when it opens, so it shows the latest successful response's classes.
     */
    private void refreshPlanList(TeachPlanListBean teachPlanListBean) {
        if (teachPlanListBean == null) return;
        class_list.clear();
        class_list.addAll(teachPlanListBean.getData().getClass_list());
    }

    /**
     * Replaces the type popup's choices the same way, with the type list from this response.
     */
    private void refreshType(TeachPlanListBean teachPlanListBean) {
        if (teachPlanListBean == null) return;
        type_list.clear();
        type_list.addAll(teachPlanListBean.getData().getType_list());
    }

    /**
     * Stops the refresh spinner, then appends this page's plans to lesson_paln_msg and keeps the
     * page itself in list for the load-more check.
     */
    private void refreshClass(TeachPlanListBean teachPlanListBean) {
        refreshLayout.finishRefresh(true);
        if (teachPlanListBean != null) {
            list = teachPlanListBean.getData().getLesson_paln_msg();
            lesson_paln_msg.addAll(list);
            teachPlanListAdapter.setNewData(lesson_paln_msg);
            // Emptiness is judged on all loaded plans, not on this page alone. An empty first page
            // shows the empty view, while an empty later page only ends paging through the check
            // below.
            if (lesson_paln_msg.size() > 0) {
                empty_order.setVisibility(View.GONE);
                // For example, with pageSize 10 a page of 10 keeps load-more open, while 9 or
                // fewer marks no more data.
                if (list.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                empty_order.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Routes taps on the three filter labels; the class label cannot be tapped when from_channel
     * is 2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                popDatePicker();
                break;
            case R.id.tv_class:
                showPopClassListView(class_list);
                break;
            case R.id.tv_type:
                showPopTypeListView(type_list);
                break;
        }
    }

    private void popDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the range runs from 1 February 1900 to 1 February
        // 2069.
        startDate.set(1900, 1, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);


        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The new month is stored before autoRefresh, so the refresh handler's request
                // reads it and starts again from page one.
                month = new SimpleDateFormat("yyyy-MM").format(date);
                tv_date.setText(month);
                refreshLayout.autoRefresh();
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
                                // returnData fires onTimeSelect with the wheels' date before the
                                // dialog closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Cancel closes the picker and leaves the month filter unchanged.
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        // Only the year and month wheels are shown, and the picker opens on the current date.
        pvCustomLunar.show();
    }

    private void showPopTypeListView(final List<TeachPlanTypeBean> type_list) {
        //得到contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.new_pop_class_list, null);
        // The popup is anchored below ll_container at height 250 and dims the screen behind it to
        // alpha 0.7.
        final CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 250)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.picker_view_slide_anim)
                .create()
                .showAsDropDown(ll_container, 0, 0);

        RecyclerView rc_class_list = (RecyclerView) contentView.findViewById(R.id.rc_class_list);
        rc_class_list.setLayoutManager(new LinearLayoutManager(this));

        TeachPlanTypeListAdapter teachPlanTypeListAdapter = new TeachPlanTypeListAdapter(R.layout.new_item_class_list, type_list);
        // Picking a type sets the label and the numeric id, restarts the list from page one
        // through autoRefresh, and closes the popup.
        teachPlanTypeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                tv_type.setText(type_list.get(i).getName());
                // The type id arrives as a string and must be numeric, since Integer.parseInt
                // throws on anything else.
                type = Integer.parseInt(type_list.get(i).getId());
                refreshLayout.autoRefresh();
                mListPopWindow.dissmiss();
            }
        });
        rc_class_list.setAdapter(teachPlanTypeListAdapter);

    }

    private void showPopClassListView(final List<ClassListBean> classBeanList) {
        //得到contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.new_pop_class_list, null);
        // Same window as the type popup except for its height of 500.
        final CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 500)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.picker_view_slide_anim)
                .create()
                .showAsDropDown(ll_container, 0, 0);

        RecyclerView rc_class_list = (RecyclerView) contentView.findViewById(R.id.rc_class_list);
        rc_class_list.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is handed class_list itself, so it shows the classes from the latest
        // successful response, and the list is empty before any response arrives.
        ClassListAdapter classListAdapter = new ClassListAdapter(R.layout.new_item_class_list, classBeanList);
        classListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                tv_class.setText(classBeanList.get(i).getName());
                // class_id takes the chosen class's id, and autoRefresh then reloads from page one
                // under the new class filter.
                class_id = classBeanList.get(i).getId();
                refreshLayout.autoRefresh();
                mListPopWindow.dissmiss();
            }
        });
        rc_class_list.setAdapter(classListAdapter);


    }
}
