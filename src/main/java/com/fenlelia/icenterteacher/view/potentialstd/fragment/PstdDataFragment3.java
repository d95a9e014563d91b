/*
 * Shows the important-students table, whose rows arrive over EventBus, and lets the user sort it
 * by column 2 or 3. Each "important" event refills the displayed list and a separate working copy,
 * then shows either the table or the empty image. A click on header cell 2 or 3 shows a dialog,
 * removes the last row of the working copy after 200 ms and passes the rest to presenter.sort2.
 * The presenter answers through sortResult2, which stops the dialog, advances that column's
 * counter and shows the sorted rows with the held-back row appended.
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
import com.fenlelia.icenterteacher.bean.potentialstd.ImportantEventbusBean;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseBean;
import com.fenlelia.icenterteacher.presenter.potentialstd.PstdDataTablePresenter;
import com.fenlelia.icenterteacher.view.potentialstd.adapter.PstdDataTable3Adapter;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPstdDataTableView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PstdDataFragment3 extends BaseFragment<IPstdDataTableView,PstdDataTablePresenter> implements IPstdDataTableView{


    /**
     * Package-private so the binding class in this package can assign them. Only header cells 2
     * and 3 are clickable.
     */
    TextView tv_table_head_item1;
    TextView tv_table_head_item2;
    TextView tv_table_head_item3;


    RecyclerView rcv_table;
    ImageView img_empty;
    private PstdDataTable3Adapter pstdDataTable3Adapter;
    /**
     * Rows as received, used by the adapter. Its last element is the row that sortResult2 appends
     * after each sort.
     */
    private List<ImportantBean> important_list = new ArrayList<>();
    /**
     * Working copy handed to the presenter. It loses its last element on every sort.
     */
    private List<ImportantBean> sub_important_list = new ArrayList<>();
    /**
     * Passed to the presenter as order_count. Each important event resets it to 1, and each
     * completed sort of this column adds 1. For example, after an event the first column 3 sort
     * passes 1 and the next passes 2.
     */
    private int order_column2_count = 0;
    private int order_column3_count = 0;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pstd_data_table3;
    }

    @Override
    protected void initData() {

    }

    @Override
    public PstdDataTablePresenter initPresenter() {
        return new PstdDataTablePresenter(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        rcv_table.setNestedScrollingEnabled(false);
        rcv_table.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        pstdDataTable3Adapter = new PstdDataTable3Adapter(important_list);
        rcv_table.setAdapter(pstdDataTable3Adapter);
    }

    @Subscribe
    public void onEventMainThread(ImportantEventbusBean importantEventbusBean) {
        // Only the "important" type is handled, and any other type leaves the table unchanged.
        switch (importantEventbusBean.getType()) {
            case "important":
                order_column2_count = 1;
                order_column3_count = 1;
                important_list.clear();
                sub_important_list.clear();
                // The two lists are separate, so removing rows from the working copy leaves
                // important_list and its last row intact.
                important_list.addAll(importantEventbusBean.getImportant_list());
                sub_important_list.addAll(importantEventbusBean.getImportant_list());
                if (important_list != null && important_list.size() > 0) {
                    rcv_table.setVisibility(View.VISIBLE);
                    img_empty.setVisibility(View.GONE);
                    pstdDataTable3Adapter.setNewData(important_list);
                } else {
                    rcv_table.setVisibility(View.GONE);
                    img_empty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    protected void onViewClicked(View view) {
        // Both clickable headers sort the working copy, each with its own column key and counter.
        switch (view.getId()) {
            case R.id.tv_table_head_item2:
                sort(sub_important_list, "column2", order_column2_count);
                break;
            case R.id.tv_table_head_item3:
                sort(sub_important_list, "column3", order_column3_count);
                break;
        }
    }

    private void sort(final List<ImportantBean> important_list, final String order_by, final int order_count) {
        // Returning on an empty list skips the dialog and the remove(size - 1) below, which would
        // fail at index -1.
        if (important_list.isEmpty()) {
            return;
        }
        startDialog();

        {
            // new Handler() uses the calling thread's looper, which is the main thread for a
            // click, so the removal and the presenter call run there 200 ms later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // the last row is left out of sorting and appended again in sortResult2
                    important_list.remove(important_list.size() - 1);
                    presenter.sort2(important_list, order_by, order_count);
                }
            }, 200);

        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initView, so EventBus stops holding and calling this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Callbacks for the other tables' sorts, which this fragment leaves empty.
     */
    @Override
    public void sortResult(List<SourseBean> sub_sourse_list, String order_by) {

    }

    @Override
    public void sortResult1(List<FollowUpBean> sub_follow_up_list, String order_by) {

    }

    @Override
    public void sortResult2(List<ImportantBean> sub_important_list, String order_by) {
        // Closes the dialog opened in sort. order_by chooses which counter to advance, so the next
        // click on that header passes a larger order_count.
        stopDialog();
        switch (order_by) {
            case "column2":
                order_column2_count++;
                break;
            case "column3":
                order_column3_count++;
                break;
        }

        // The row removed in sort is taken back from the end of important_list and appended after
        // the sorted rows.
        pstdDataTable3Adapter.setNewData(sub_important_list);
        pstdDataTable3Adapter.addData(important_list.get(important_list.size()-1));
    }
}
