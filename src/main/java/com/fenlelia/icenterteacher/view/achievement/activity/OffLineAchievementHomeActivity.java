/*
 * Shows assessment sheets parsed from a JSON string cached in shared preferences under
 * "allsheets", not fetched over the network. It uses the same three-column grid as the online
 * screen, with pull-to-refresh disabled. onResume reparses the cache each time the screen returns,
 * refills the shared dataList and attaches the click listener. A tap either opens
 * OfflineAchievementDetailsActivity directly or first shows a picker of people to check. The
 * extras carry the sheet id and checked id, plus the tapped sheet's index in dataList and the
 * picked row index (-1 when no picker was shown).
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
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.achievement.OfflineAchievementHomeListPresenter;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.achievement.adapter.OfflineAchievementHomeListAdapter;
import com.fenlelia.icenterteacher.view.achievement.impl.IOfflineAchievementHomeListView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OffLineAchievementHomeActivity extends BaseActivity<IOfflineAchievementHomeListView, OfflineAchievementHomeListPresenter>
        implements IOfflineAchievementHomeListView {

    RecyclerView list_achievement;
    RelativeLayout mLayoutNoNet;
    RelativeLayout empty_order;
    RefreshLayout refreshLayout;

    LinearLayoutManager manager;
    /**
     * Filled by OffLineAchievementHomeActivity_ViewBinding along with the four fields above; it
     * holds the fixed offline-accuracy notice.
     */
    TextView tv_notice;

    private OfflineAchievementHomeListAdapter adapter;
    private boolean isPrepared;
    private boolean isFirstIn = true;
    private int pageIdx = 0;
    private OfflineAchievementHomeListPresenter presenter;
    private String allSheetsMsg = "";
    private List<AllSheetsBean.DataBean.SheetListBean> dataList = new ArrayList<>();
    private List<AllSheetsBean.DataBean.SheetListBean.CheckedItemBean> detailItemBeanList = new ArrayList<>();

    @Override
    public OfflineAchievementHomeListPresenter initPresenter() {
        presenter = new OfflineAchievementHomeListPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        setTitleText("绩效考核工具");
        setTitleBack();
        // Only used as toast text when the cached data has no sheet list; getStringExtra returns
        // null if the extra was not passed.
        allSheetsMsg = getIntent().getStringExtra("allSheetsMsg");
        tv_notice.setText("注意：\n绩效考核支持有网和无网考核，在离线无网状态下，考核百分比数据与在线有网情况下会存在误差，但是联网后数据会统一;");

        adapter = new OfflineAchievementHomeListAdapter(activity);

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
        // Refresh is switched off, so the list changes only when onResume rereads the cache.
        refreshLayout.setEnableRefresh(false);    //禁用下拉刷新

    }

    @Override
    protected void onResume() {
        super.onResume();

        /**
         * 获取本地数据缓存
         */
        String json = SPUtils.getString(Global.getInstance(), "allsheets", "");
        LogUtils.e("json========", json);
        if (TextUtils.isEmpty(json)) {
            ToastUtil.getInstance().showToast("本地数据丢失，重新登录获取");
            return;
        } else {

            AllSheetsBean bean = JSONUtils.json2Bean(json, AllSheetsBean.class);
            // Both the data object and its sheet list must be present; otherwise the empty view
            // and allSheetsMsg are shown and dataList keeps its previous contents.
            if (bean.getData() != null && bean.getData().getSheet_list() != null) {
                dataList.clear();
                dataList.addAll(bean.getData().getSheet_list());
                adapter.setData(dataList);
                // The empty view is hidden first and shown again only when the parsed list has
                // zero sheets.
                empty_order.setVisibility(View.GONE);
                if (bean.getData().getSheet_list().size() == 0) {
                    ToastUtil.getInstance().showToast("没有检查项!");
                    empty_order.setVisibility(View.VISIBLE);
                }
            } else {
                empty_order.setVisibility(View.VISIBLE);
                ToastUtil.getInstance().showToast(allSheetsMsg);
            }
        }

        // Runs on every resume that found cached data, after dataList has been refilled.
        addListListener();
    }

    private void addListListener() {

        adapter.setOnItemClickListener((view, position) -> {
            int sheet_id = dataList.get(position).getSheet_id();
            String sheet_name = dataList.get(position).getSheet_name();
            detailItemBeanList = dataList.get(position).getChecked_item();
            // Sheet ids 4 and 32, or the sheet named "厨房", skip the picker. For example, tapping
            // position 2 with sheet id 32 sends sheetId 32, checkedId 0, sheet index 2 and picker
            // index -1.
            if (sheet_id == 4 || sheet_id == 32||
                    "厨房".equals(sheet_name)) {
                toIntentAchievementDetails(position, -1, sheet_id, 0);
            } else {
                openCheckItem(position, sheet_id, detailItemBeanList);
            }
        });
    }

    /**
     * 跳转到绩效考核详情页面
     *
     * @param sheetId
     * @param checkedId
     */
    private void toIntentAchievementDetails(int position, int pickerPosition, int sheetId, int checkedId) {

        Intent intent = new Intent(activity, OfflineAchievementDetailsActivity.class);
        intent.putExtra("sheetId", sheetId);
        intent.putExtra("checkedId", checkedId);
        //数据的标记
        intent.putExtra("posintOfSheetlist",position);
        intent.putExtra("posintOfPickerView",pickerPosition);
        startActivity(intent);
    }

    /**
     * 打开选人页面
     *
     * @param sheetId
     * @param list
     */
    private void openCheckItem(int position, int sheetId, List<AllSheetsBean.DataBean.SheetListBean.CheckedItemBean> list) {
        // Unlike the online screen, a null list is also caught here and gets the same toast.
        if (list != null && list.size() > 0) {
            LogUtils.e("openDetailItem-sheetId-", sheetId + "");
            LogUtils.e("openDetailItem-detailItemBeanList-", list.toString());
            initSelectedCheckView(position, sheetId, list);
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
    private void initSelectedCheckView(int position, int sheetId, List<AllSheetsBean.DataBean.SheetListBean.CheckedItemBean> detailItemBeanList) {

        // Same label rule as the online screen: "class - name", else the name, else the class
        // name. Row order matches the list, so picker row i is entry i.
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

        // options1 is passed on twice: as the picker index extra and, through its entry, as the
        // checked_id.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int checked_id = detailItemBeanList.get(options1).getChecked_id();
                LogUtils.d("onOptionsSelect","options1-->"+options1);
                toIntentAchievementDetails(position, options1, sheetId, checked_id);
            }
        }).setTitleText("请选择被检查人")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pickerView.setPicker(pickerItems);
        pickerView.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement_home;
    }
}
