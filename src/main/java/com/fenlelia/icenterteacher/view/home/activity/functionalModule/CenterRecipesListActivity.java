/*
 * Shows a school's recipe list for a chosen year and month, and opens a recipe's detail page when
 * a row is tapped. The chosen year and month exist only as label text in tvYear and tvMonth.
 * initView fills those labels with the current year and month, the two pickers overwrite them, and
 * getRecipesListData parses them back out to build the request. A pull-to-refresh or the search
 * button sends that request through the presenter, and the answer arrives in getRecipesListView.
 * The answer replaces the contents of dataList, the same list the adapter holds, so adapter
 * positions index straight into it.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.RecipesListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.RecipesListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.NetworkUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.home.adapter.CenterRecipesListRcAdapter;
import com.fenlelia.icenterteacher.view.home.impl.IRecipesListView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 中心食谱列表
 */
public class CenterRecipesListActivity extends BaseActivity<IRecipesListView, RecipesListPresenter> implements IRecipesListView {


    /**
     * View fields are package-private so the generated binding class can assign them; they are set
     * to null again in its unbind.
     */
    RecyclerView rcList;
    RefreshLayout refreshLayout;
    RelativeLayout empty_order;
    RelativeLayout rl_customview;
    TextView tv_custom;
    RelativeLayout selectYear;
    RelativeLayout selectMonth;
    TextView tvYear;
    TextView tvMonth;
    TextView tvSearchRecipes;

    LinearLayoutManager manager;
    /**
     * Holds the list from the latest response before it is copied into dataList.
     */
    List<RecipesListBean.DataBean.ListBean> list;
    CenterRecipesListRcAdapter adapter;
    private TimePickerView pvMonthLunar;
    private TimePickerView pvYearLunar;
    private TimePickerView pvTime;
    /**
     * Set and read only in initView, to get the current year.
     */
    Calendar cale = null;
    Date date = new Date();
    /**
     * This instance is handed to the adapter in initData and refilled in place by getLoadData, so
     * the adapter and the item-click handler always see the same rows.
     */
    private List<RecipesListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Kept from initPresenter so getRecipesListData can call the request directly.
     */
    private RecipesListPresenter presenter;

    @Override
    public RecipesListPresenter initPresenter() {
        // The presenter gets this activity as its view, so results come back through the
        // IRecipesListView methods below.
        presenter = new RecipesListPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_recipeslist;
    }

    @Override
    protected void initView() {
        cale = Calendar.getInstance();
        setTitleText("中心食谱");
        setTitleBack();
        tv_custom.setText("");
        int year = cale.get(Calendar.YEAR);  //获取年
        Date d = new Date();
        tvYear.setText("年度：" + String.valueOf(year));
        // getTime with "Month" yields a zero-padded month, e.g. March gives "月份：03";
        // getRecipesListData later strips the prefix at the full-width colon.
        tvMonth.setText("月份：" + getTime(d, "Month"));
        LogUtils.e("tvYear-", tvYear.getText().toString());
        LogUtils.e("tvMonth-", tvMonth.getText().toString());
    }

    @Override
    protected void initData() {

        //初始化时间
        initYearPicker();
        // Both pickers must exist before onViewClicked can call show() on them.
        initMonthPicker();

        adapter = new CenterRecipesListRcAdapter(activity);
        //创建并设置Adapter
        manager = new LinearLayoutManager(activity);
        rcList.setLayoutManager(manager);
        rcList.setAdapter(adapter);
        // The adapter starts with the shared, still empty dataList.
        adapter.setData(dataList);
        // addClick registers on the adapter, so it has to come after the adapter is created.
        addClick();

        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(
                getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh();
        // The listener only starts the request; the refresh indicator stays until
        // getRecipesListView calls finishRefresh(true) or the no-network branch ends it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The fetch runs 500 ms after the pull; with no network the refresh is ended as
                // failed and a toast is shown.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //更新数据
                        if (!NetworkUtil.hasNetwork(activity)) {
                            refreshLayout.finishRefresh(false);
                            ToastUtil.getInstance().showToast("网络连接失败，请检查网络");
                        } else {
                            getRecipesListData();
                        }
                    }
                }, 500);
            }
        });

    }

    /**
     * 获取食谱列表数据请求
     */
    public void getRecipesListData() {

        // The labels read "年度：" plus a year and "月份：" plus a month; substringAfter returns the
        // text after the first full-width colon, or an empty string if the colon is missing.
        String year = tvYear.getText().toString();
        String month = tvMonth.getText().toString();
        String paramYear = StringUtils.substringAfter(year, "：");
        String paramMonth = StringUtils.substringAfter(month, "：");
        // For example, labels "年度：YYYY" and "月份：07" give "YYYY-07".
        String time_Ym = paramYear + "-" + paramMonth;
        LogUtils.e("getRecipesListData-", "year=" + year + "--month=" + month);
        LogUtils.e("getRecipesListData-", "paramYear=" + paramYear + "--paramMonth=" + paramMonth);
        LogUtils.e("getRecipesListData-", time_Ym);

        HashMap<String, String> map = new HashMap<>();
        map.put("school_id", "" + UserManager.getInstance().getSchool_id());
        map.put("time_Ym", time_Ym);
        // Both values go to the presenter as string pairs; the result comes back through
        // getRecipesListView.
        presenter.getRecipesListRequest(map);
    }


    //食谱列表adapter点击事件,以及自定义布局点击事件
    private void addClick() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes dataList directly, which matches the adapter because it was
                // given that same list; the address carries the row's id, the member id and a
                // fixed account_type of 1.
                String recipesUrl = "https://recipes.example/recipes/index.html?list_id=" + dataList.get(position).getId() + "&account_id=" + UserManager.getInstance().getMember_id() + "&account_type=1";

                Intent intent = new Intent(activity, CenterRecipesDetailsActivity.class);
                // The address travels to the detail screen under the extra key "recipesURL".
                intent.putExtra("recipesURL", recipesUrl);
                startActivity(intent);
            }
        });

        // The custom entry opens TeachPlanActivity; its label tv_custom is blanked in initView.
        rl_customview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, TeachPlanActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The binding class calls this for the three ids below; clicks with any other id do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_year:
                LogUtils.e("onViewClicked-", "选择年份");
                pvYearLunar.show();
                break;
            case R.id.select_month:
                LogUtils.e("onViewClicked-", "选择月份");
                pvMonthLunar.show();
                break;
            case R.id.tv_search_recipes:
                searchRecipesList();
                break;
        }
    }

    /**
     * 搜索食谱列表
     */
    private void searchRecipesList() {
        // The whole label text is compared with the placeholder; on a match the method shows a
        // toast and returns without sending a request.
        if ("选择年份".equals(tvYear.getText().toString())) {
            ToastUtil.getInstance().showToast("请选择年份");
            return;
        } else if ("选择月份".equals(tvMonth.getText().toString())) {
            ToastUtil.getInstance().showToast("请选择月份");
            return;
        } else {
            getRecipesListData();
        }
    }


    /**
     * 定制年
     */
    private void initYearPicker() {
        // selectedDate is the current time, so the picker opens on the current year.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so index 1 is February; the range runs from February 1
        // of 1900 to February 1 of 2069.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);
        //时间选择器 ，自定义布局
        pvYearLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year of the picked date is kept; the month label is not touched.
                tvYear.setText("年度：" + getTime(date, "Year"));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current value to onTimeSelect
                                // above, which rewrites tvYear; dismiss then closes the picker.
                                pvYearLunar.returnData();
                                pvYearLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so the label keeps its
                                // old value.
                                pvYearLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, false, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * 定制月
     */
    private void initMonthPicker() {
        // Built the same way as the year picker, but only the month wheel is shown.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);
        //时间选择器 ，自定义布局
        pvMonthLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the month of the picked date is used, formatted as two digits.
                tvMonth.setText("月份：" + getTime(date, "Month"));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Finish hands the selected month to onTimeSelect, then closes the
                                // picker.
                                pvMonthLunar.returnData();
                                pvMonthLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker and leaves tvMonth unchanged.
                                pvMonthLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{false, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }


    /*
     * Date 转换为 String：type 为 "Year" 时取年份，否则取月份
     */
    private String getTime(Date date, String type) {
        // Any type other than "Year" falls through to the month branch.
        if ("Year".equals(type)) {
            Log.d("getYearTime()", "choice Year: " + date.getTime());
            SimpleDateFormat formats = new SimpleDateFormat("yyyy");
            return formats.format(date);
        } else {
            Log.d("getMonthTime()", "choice Month: " + date.getTime());
            // "MM" zero-pads, so July gives "07"; getRecipesListData copies this text unchanged
            // into time_Ym.
            SimpleDateFormat formatm = new SimpleDateFormat("MM");
            return formatm.format(date);
        }
    }


    @Override
    public void getRecipesListView(RecipesListBean bean) {
        // The refresh indicator is stopped before the null check, so a null response still ends
        // the pull and leaves the rows as they were.
        refreshLayout.finishRefresh(true);
        if (bean != null) {
            getLoadData(bean);
        }
    }

    private void getLoadData(RecipesListBean bean) {
        if (bean != null) {
            list = bean.getData().getList();
            // Cleared when the response arrives so it replaces the old rows; without this a
            // refresh would duplicate every row.
            dataList.clear();
            dataList.addAll(list);
            adapter.setData(dataList);

            // The empty view is shown only when the response held no rows.
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);
            } else {
                empty_order.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        // Any exception from stopDialog is swallowed, so a failure while closing the dialog does
        // not reach the caller.
        try {
            stopDialog();
        } catch (Exception e) {
            //忽略关闭对话框时的异常
        }
    }
}
