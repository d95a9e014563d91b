/*
 * Shows the source-channel table and sorts it by a tapped column header. Data arrives in a
 * SourseEventbusBean of type "sourse" and is copied into two lists, with the last row treated as
 * the total row. A header tap shows a progress dialog, removes the total row from the working
 * copy, and after a delay asks the presenter to sort. The presenter answers through sortResult,
 * which closes the dialog, shows the sorted rows, appends the total row again and advances that
 * column's counter.
 */
package com.fenlelia.icenterteacher.view.potentialstd.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpBean;
import com.fenlelia.icenterteacher.bean.potentialstd.ImportantBean;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseBean;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseEventbusBean;
import com.fenlelia.icenterteacher.presenter.potentialstd.PstdDataTablePresenter;
import com.fenlelia.icenterteacher.view.potentialstd.adapter.PstdDataTable1Adapter;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPstdDataTableView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PstdDataFragment1 extends BaseFragment<IPstdDataTableView, PstdDataTablePresenter> implements IPstdDataTableView {
    @BindView(R.id.rcv_table)
    RecyclerView rcv_table;

    @BindView(R.id.img_empty)
    ImageView img_empty;


    @BindView(R.id.tv_table_head_item1)
    TextView tv_table_head_item1;
    @BindView(R.id.tv_table_head_item2)
    TextView tv_table_head_item2;
    @BindView(R.id.tv_table_head_item3)
    TextView tv_table_head_item3;
    @BindView(R.id.tv_table_head_item4)
    TextView tv_table_head_item4;
    @BindView(R.id.tv_table_head_item5)
    TextView tv_table_head_item5;

    /**
     * Both lists are refilled from each event. sourse_list is the adapter's initial data and the
     * source of the total row appended after a sort, while sub_sourse_list is the working copy
     * passed to sort.
     */
    private List<SourseBean> sourse_list = new ArrayList<>();
    private List<SourseBean> sub_sourse_list = new ArrayList<>();

    /**
     * Per-column counters sent to the presenter with each sort. Each event resets them to 1, and
     * each finished sort of a column adds 1, so repeated taps on one header send 1, 2, 3. They
     * start at 0, but before any event the list is empty and sort returns early.
     */
    private int order_column2_count = 0;
    private int order_column3_count = 0;
    private int order_column4_count = 0;
    private int order_column5_count = 0;

    private PstdDataTable1Adapter pstdDataTable1Adapter;

    @Override
    public PstdDataTablePresenter initPresenter() {
        return new PstdDataTablePresenter(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pstd_data_table1;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        rcv_table.setNestedScrollingEnabled(false);
        rcv_table.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        pstdDataTable1Adapter = new PstdDataTable1Adapter(sourse_list);
        rcv_table.setAdapter(pstdDataTable1Adapter);
    }

    @Subscribe
    public void onEventMainThread(SourseEventbusBean sourseEventbusBean) {
        String action = sourseEventbusBean.getType();
        // Only the "sourse" type is handled; any other type leaves the table unchanged.
        switch (action) {
            case "sourse":
                order_column2_count = 1;
                order_column3_count = 1;
                order_column4_count = 1;
                order_column5_count = 1;
                sourse_list.clear();
                sub_sourse_list.clear();
                sourse_list.addAll(sourseEventbusBean.getSourse_list());
                sub_sourse_list.addAll(sourseEventbusBean.getSourse_list());
                // An empty payload hides the table and shows img_empty without passing new data to
                // the adapter.
                if (sourse_list != null && sourse_list.size() > 0) {
                    rcv_table.setVisibility(View.VISIBLE);
                    img_empty.setVisibility(View.GONE);
                    pstdDataTable1Adapter.setNewData(sourse_list);
                } else {
                    rcv_table.setVisibility(View.GONE);
                    img_empty.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_table_head_item2, R.id.tv_table_head_item3, R.id.tv_table_head_item4,
            R.id.tv_table_head_item5})
    protected void onViewClicked(View v) {
        // Each bound header sorts sub_sourse_list by its own column key with that column's current
        // counter; the first header is not bound.
        switch (v.getId()) {
            case R.id.tv_table_head_item2:
                sort(sub_sourse_list, "column2", order_column2_count);
                break;
            case R.id.tv_table_head_item3:
                sort(sub_sourse_list, "column3", order_column3_count);
                break;
            case R.id.tv_table_head_item4:
                sort(sub_sourse_list, "column4", order_column4_count);
                break;
            case R.id.tv_table_head_item5:
                sort(sub_sourse_list, "column5", order_column5_count);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The parameter shadows the field, so the removal acts on the list passed in
     * (sub_sourse_list). An empty list returns before the dialog opens. Otherwise a Handler on the
     * calling thread runs the sort after 200 ms, and the dialog closes only when sortResult is
     * called.
     */
    private void sort(List<SourseBean> sourse_list, String order_by_column, int order_count) {
        if (sourse_list.isEmpty()) {
            return;
        }
        startDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // drop the total row before sorting; it is appended again in sortResult
                sourse_list.remove(sourse_list.size() - 1);
                presenter.sort(sourse_list, order_by_column, order_count);
            }
        }, 200);
    }

    @Override
    public void sortResult(List<SourseBean> sourse_list, String order_by_column) {
        stopDialog();
        // The counter advances only once a sort completes: a first tap on column2 sends 1, and the
        // next tap sends 2.
        switch (order_by_column) {
            case "column2":
                order_column2_count++;
                break;
            case "column3":
                order_column3_count++;
                break;
            case "column4":
                order_column4_count++;
                break;
            case "column5":
                order_column5_count++;
                break;
        }
        // The unqualified sourse_list is the sorted parameter. this.sourse_list still ends with
        // the total row, so appending its last element puts the total back below the sorted rows.
        pstdDataTable1Adapter.setNewData(sourse_list);
        pstdDataTable1Adapter.addData(this.sourse_list.get(this.sourse_list.size() - 1));
    }

    @Override
    public void sortResult1(List<FollowUpBean> followUpBeanList, String order_by_column) {

    }

    @Override
    public void sortResult2(List<ImportantBean> importantBeanList, String order_by_column) {

    }
}
