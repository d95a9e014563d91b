/*
 * Shows the current user's assessment sheets in a three-column grid. A tap either opens the
 * details screen directly or first asks which person to check. initView creates the adapter and
 * sets up pull-to-refresh; each refresh waits 500 ms, then asks the presenter for the list keyed
 * by the user's id. The presenter answers through getAchievementHomeListView, which refills
 * dataList in place. dataList is the same list the adapter shows and the click listener indexes by
 * position, and closeLoading ends the refresh animation. initData attaches the click listener to
 * the adapter, so it relies on initView having created the adapter first.
 */
package com.fenlelia.icenterteacher.view.achievement.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.AchievementHomeListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.achievement.AchievementHomeListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.achievement.adapter.AchievementHomeListAdapter;
import com.fenlelia.icenterteacher.view.achievement.impl.IAchievementHomeListView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AchievementHomeActivity extends BaseActivity<IAchievementHomeListView, AchievementHomeListPresenter>
        implements IAchievementHomeListView {

    /**
     * These four view fields are filled from the layout by AchievementHomeActivity_ViewBinding and
     * set back to null by its unbind, so they are only usable while bound.
     */
    RecyclerView list_achievement;
    RelativeLayout mLayoutNoNet;
    RelativeLayout empty_order;
    RefreshLayout refreshLayout;

    /**
     * Holds a GridLayoutManager, which extends LinearLayoutManager, so the declared type is enough
     * here.
     */
    LinearLayoutManager manager;

    private AchievementHomeListAdapter adapter;
    private boolean isPrepared;
    private boolean isFirstIn = true;
    private int pageIdx = 0;
    private AchievementHomeListPresenter presenter;
    /**
     * The one list instance handed to the adapter through setData; it is cleared and refilled
     * rather than replaced, so adapter rows and click positions keep pointing at the same entries.
     */
    private List<AchievementHomeListBean.DataBean.SheetListBean> dataList = new ArrayList<>();
    /**
     * Overwritten on each tap with the tapped sheet's detail items.
     */
    private List<AchievementHomeListBean.DataBean.SheetListBean.DetailItemBean> detailItemBeanList = new ArrayList<>();

    @Override
    public AchievementHomeListPresenter initPresenter() {
        // Kept in a field as well as returned so doAchievementList can issue requests through it.
        presenter = new AchievementHomeListPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        setTitleText("绩效考核工具");
        setTitleBack();

        adapter = new AchievementHomeListAdapter(activity) ;

        // Three columns, so with seven sheets the grid shows rows of 3, 3 and 1.
        manager = new GridLayoutManager(activity, 3);
        list_achievement.setLayoutManager(manager);
        list_achievement.setAdapter(adapter);

        refreshLayout.setEnablePureScrollMode(false);    //是否是纯滚动模式,不是纯滚动模式
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));    //没有頁脚
        refreshLayout.setRefreshHeader(new MaterialHeader(activity)
                .setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange))
                , ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));   //设置头部样式
        refreshLayout.setEnableHeaderTranslationContent(true);                 //是否在刷新的时候，拖动列表内容跟随偏移。默认为true。
        refreshLayout.setEnableNestedScroll(true);                             //设置嵌套滚动
        // Puts the header into its refreshing state as soon as the screen is set up; the data
        // request itself is issued from the refresh listener below.
        refreshLayout.autoRefresh();    //自动刷新

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request starts 500 ms after the pull; the header keeps spinning until
                // closeLoading calls finishRefresh.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doAchievementList();   //获取数据公共的方法
                    }
                }, 500);
            }
        });

    }

    @Override
    protected void initData() {
        addListListener();
    }

    private void addListListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions index dataList directly, which matches the grid because the adapter
                // was given this same list.
                int sheet_id = dataList.get(position).getSheet_id();
                detailItemBeanList = dataList.get(position).getDetail_item();
                // Sheet id 4 skips the person picker and opens the details screen with checkedId
                // 0; every other id needs a picked person.
                if (sheet_id == 4) {
                    toIntentAchievementDetails(sheet_id, 0);
                } else {
                    openCheckItem(sheet_id, detailItemBeanList);
                }
            }
        });
    }

    /**
     * 跳转到绩效考核详情页面
     *
     * @param sheetId
     * @param checkedId
     */
    private void toIntentAchievementDetails(int sheetId, int checkedId) {
        LogUtils.e("toIntentAchievementDetails-sheetId-", sheetId + "-checkedId-" + checkedId);

        // Both ids travel as int extras under the keys "sheetId" and "checkedId".
        Intent intent = new Intent(activity,AchievementDetailsActivity.class);
        intent.putExtra("sheetId", sheetId);
        intent.putExtra("checkedId", checkedId);
        startActivity(intent);
    }

    /**
     * 打开选人页面
     *
     * @param sheetId
     * @param list
     */
    private void openCheckItem(int sheetId, List<AchievementHomeListBean.DataBean.SheetListBean.DetailItemBean> list) {
        LogUtils.e("openDetailItem-sheetId-", sheetId + "");
        LogUtils.e("openDetailItem-detailItemBeanList-", list.toString());

        // An empty detail list shows a toast instead of opening a picker with no rows.
        if (list.size() > 0) {
            initSelectedCheckView(sheetId, list);
        } else {
            ToastUtil.getInstance().showToast("暂无被检查人");
        }
    }

    /**
     * 初始化 选人pickerview的数据和内容style
     *
     * @param sheetId
     * @param detailItemBeanList
     */
    private void initSelectedCheckView(int sheetId, List<AchievementHomeListBean.DataBean.SheetListBean.DetailItemBean> detailItemBeanList) {

        // Labels are built in the same order as the list, so picker row i stands for
        // detailItemBeanList entry i. Class "3A" with name "Li" gives "3A - Li"; only a name gives
        // "Li"; otherwise the class name is used even if it is empty.
        List<String> pickerItems = new ArrayList<>();
        for (int i = 0; i < detailItemBeanList.size(); i++) {
            String checked_name = detailItemBeanList.get(i).getChecked_name();//被检查人name
            String checked_class_name = detailItemBeanList.get(i).getChecked_class_name();//班级name
            if (!TextUtils.isEmpty(checked_name) && !TextUtils.isEmpty(checked_class_name)) {
                pickerItems.add(checked_class_name + " - " + checked_name);
            } else if (!TextUtils.isEmpty(checked_name)) {
                pickerItems.add(checked_name);
            } else {
                pickerItems.add(checked_class_name);
            }
        }

        // options1 is the selected row of this single-level picker; its checked_id is sent with
        // the sheet id to the details screen.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int checked_id = detailItemBeanList.get(options1).getChecked_id();
                toIntentAchievementDetails(sheetId, checked_id);
            }
        }).setTitleText("请选择被检查人")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pickerView.setPicker(pickerItems);
        pickerView.show();
    }

    private void doAchievementList() {
        // The request carries one parameter, "examer_id", set to the logged-in user's id.
        HashMap map = new HashMap<>();
        map.put("examer_id", UserManager.getInstance().getUserId());

        presenter.getAchievementHomeListData(map);
    }

    /**
     * 返回数据处理接口
     *
     * @param bean
     * @param status
     */
    @Override
    public void getAchievementHomeListView(AchievementHomeListBean bean, String status) {
        // String.valueOf turns a null status into "null", which reaches the default branch instead
        // of throwing in the switch.
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                // Cleared before the null check, so a success with a null bean leaves the list
                // empty and the adapter is given the emptied list.
                dataList.clear();
                adapter.setData(dataList);
                if (bean != null) {
                    AchievementHomeListBean.DataBean data = bean.getData();
                    // A non-empty sheet list hides the empty view and fills the shared list, then
                    // hands it to the adapter again so it redraws.
                    if (data.getSheet_list().size() > 0) {
                        empty_order.setVisibility(View.GONE);
                        dataList.addAll(data.getSheet_list());
                        adapter.setData(dataList);
                    } else {
                        // On an empty result the adapter already holds the cleared dataList and
                        // the empty view is shown.
                        empty_order.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
            // A failure shows the message carried in the returned bean.
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
        // Ends the pull-to-refresh animation, reported as successful; in this class it is the only
        // place the refresh started in initView is finished.
        refreshLayout.finishRefresh(true);
    }

    @Override
    protected int getLayoutId() {
        // The same layout as OffLineAchievementHomeActivity, which is why both binding classes
        // look up the same view ids.
        return R.layout.activity_achievement_home;
    }
}
