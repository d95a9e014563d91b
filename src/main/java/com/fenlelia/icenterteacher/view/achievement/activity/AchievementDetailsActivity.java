/*
 * Loads one assessment sheet's details for the sheet and checked ids passed in the Intent, shows
 * them in an expandable list, lets the user pick a score for each detail item, and posts every
 * score back with a feedback text. initView reads the extras and adds a header (name, ratio,
 * today's date) and a footer (feedback box, submit button) to the list. initData then asks the
 * presenter for details, and the reply arrives in getAchievementDetailsView. That reply fills
 * dataList, builds the adapter and attaches the item listeners. Picker choices are written into
 * dataList, and submit serializes that list to JSON for the presenter.
 */
package com.fenlelia.icenterteacher.view.achievement.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.AchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.bean.AchievementDetialsBean;
import com.fenlelia.icenterteacher.bean.SelectItemsBean;
import com.fenlelia.icenterteacher.presenter.achievement.AchievementDetailsPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.achievement.adapter.AchievementExpandableAdapter;
import com.fenlelia.icenterteacher.view.achievement.impl.IAchievementDetailsView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 绩效考核详情页：查看检核表详情并提交打分
 */
public class AchievementDetailsActivity extends BaseActivity<IAchievementDetailsView, AchievementDetailsPresenter>
        implements IAchievementDetailsView, View.OnClickListener {

    /**
     * Inflated in initView and attached to the list; the header holds the three info TextViews and
     * the footer holds the feedback box and submit button.
     */
    View headerView;
    View footerView;
    private Intent intent;
    /**
     * Read from the Intent extras, defaulting to 0 when absent, and sent with both the details
     * request and the submit request.
     */
    private int sheetId;
    private int checkedId;
    /**
     * Working copy of the sheet's items; the adapter also receives it, the picker writes chosen
     * scores into its details, and requestSubmit serializes it whole.
     */
    private List<AchievementDetialsBean.DataBean.ItemBean> dataList = new ArrayList<>();
    /**
     * Maps detail_id to the first detail_score seen for it, so the picker keeps its original
     * maximum. For example, if the first score is 10 and 6 is picked, the next click still offers
     * 10..0, not 6..0.
     */
    private HashMap<Integer, Integer> maxScores = new HashMap<>();
    private AchievementDetailsPresenter presenter;
    private AchievementExpandableAdapter adapter;
    TextView check_name;
    TextView check_ratio;
    TextView check_time;
    EditText edt_content;
    Button submit;
    ExpandableListView expandableListView;

    @Override
    public AchievementDetailsPresenter initPresenter() {
        // Keeps its own reference so that later requests can call the presenter directly.
        return presenter = new AchievementDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Pan mode shifts the window so that the footer's feedback box stays visible above the
        // keyboard instead of the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_achievement_details;
    }

    @Override
    protected void initView() {

        // sheetId and checkedId are set only here, so a details request sent before initView would
        // carry 0 for both.
        getIntentMessage();

        // Inflated without a parent, then added as list header and footer so that they scroll with
        // the items.
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_achievement_header, null);
        footerView = LayoutInflater.from(activity).inflate(R.layout.layout_achievement_footer, null);
        expandableListView.addHeaderView(headerView);
        expandableListView.addFooterView(footerView);

        check_name = headerView.findViewById(R.id.check_name);
        check_ratio = headerView.findViewById(R.id.check_ratio);
        check_time = headerView.findViewById(R.id.check_time);
        edt_content = footerView.findViewById(R.id.edt_content);
        submit = footerView.findViewById(R.id.submit);
        // Submit clicks go to onClick, which dispatches on the view id.
        submit.setOnClickListener(this);

        setTitleText("绩效考核详情页");
        setTitleBack();
    }

    @Override
    protected void initData() {
        doAchievementDetails();
    }

    private void doSubmit() {
        requestSubmit();
    }

    private void requestSubmit() {
        // 把打分列表转换成JSON字符串
        String dataJson = new Gson().toJson(dataList);
        LogUtils.longLog("doSubmit--", "dataList.toJson--->" + dataJson);
        HashMap<String, Object> map = new HashMap<>();
        map.put("examer_id", UserManager.getInstance().getUserId());
        map.put("sheet_id", sheetId);
        map.put("checked_id", checkedId);
        map.put("items", dataJson);
        // The feedback may be an empty string when nothing was typed.
        map.put("feedback", edt_content.getText().toString());
        // The outcome is reported back through getAchievementSubmitScoreView.
        presenter.getAchievementScoreSubmit(map);

    }

    private void getIntentMessage() {
        intent = getIntent();
        sheetId = intent.getIntExtra("sheetId", 0);
        checkedId = intent.getIntExtra("checkedId", 0);
        LogUtils.d("【绩效考核详情页】-接intent", "sheetId=" + sheetId + "-checkedId-" + checkedId);
    }

    private void doAchievementDetails() {
        HashMap<String, Object> detailsParamMap = new HashMap<>();
        detailsParamMap.put("examer_id", UserManager.getInstance().getUserId());
        detailsParamMap.put("sheet_id", sheetId);
        detailsParamMap.put("checked_id", checkedId);
        // The outcome is reported back through getAchievementDetailsView with a status tag.
        presenter.getAchievementDetailsData(detailsParamMap);

    }

    @Override
    public void getAchievementDetailsView(AchievementDetialsBean bean, String tag) {
        // String.valueOf turns a null tag into "null", so the switch does not throw. Only
        // NET_SUCCESS and NET_ERROR are handled; other tags leave the screen unchanged.
        switch (String.valueOf(tag)) {
            case "NET_SUCCESS":
                getDetailsData(bean);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
        }
    }

    @Override
    public void getAchievementSubmitScoreView(AchievemenSubmitScoreBean bean, String tag) {
        switch (String.valueOf(tag)) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast(bean.getMessage());
                // Closes the screen only after a successful submit; NET_FAIL keeps it open so the
                // user can retry.
                finish();
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
        }
    }

    /**
     * 解析详情数据并设置适配器
     */
    private void getDetailsData(AchievementDetialsBean bean) {
        // A null bean, null data or null item list leaves the header unfilled and sets no adapter.
        if (bean != null) {
            AchievementDetialsBean.DataBean data = bean.getData();
            if (data != null) {
                String check_ratio_num = data.getCheck_ratio_num();
                check_ratio.setText("" + check_ratio_num);
                String checked_name = data.getChecked_name();
                check_name.setText(checked_name);
                // Shows the current date on the device, not a date taken from the response.
                String s = TimeUtil.formatData("yyyy-MM-dd", System.currentTimeMillis());
                check_time.setText(s);


                List<AchievementDetialsBean.DataBean.ItemBean> item = data.getItem();
                if (item != null) {

                    dataList.addAll(data.getItem());//list数据

                    // The adapter gets the response list and dataList as separate arguments, and
                    // both hold the same item objects.
                    adapter = new AchievementExpandableAdapter(activity, data.getItem(), dataList);
                    // The indicator bounds come from the list's current width. For example, a
                    // width of 1080 puts the indicator between x=940 and x=1070.
                    expandableListView.setIndicatorBounds(expandableListView.getWidth() - 140, expandableListView.getWidth() - 10);
                    expandableListView.setAdapter(adapter);
                    // Must run after the adapter is created, because addClikListener registers its
                    // callbacks on it.
                    addClikListener();

                }
            }
        }
    }

    private void addClikListener() {
        adapter.setOnItemBtnClick(new AchievementExpandableAdapter.ItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View v, int groupPosition, int childPosition) {
                // groupPosition and childPosition index into dataList. The child's detail_score
                // as first loaded is kept per detail_id as the upper bound offered by the picker.
                int detailScore = dataList.get(groupPosition).getDetail().get(childPosition).getDetail_score();
                int detail_id = dataList.get(groupPosition).getDetail().get(childPosition).getDetail_id();
                if (maxScores.containsKey(detail_id)) {
                    detailScore = maxScores.get(detail_id);
                } else {
                    maxScores.put(detail_id, detailScore);
                }
                LogUtils.e("getDetailsData-onItemBtnClick", "--detailScore-" + detailScore + "--detail_id-" + detail_id);
                openScoreItem(detailScore, detail_id, groupPosition, childPosition);
            }
        });
        adapter.setOnItemChild2ListClick(new AchievementExpandableAdapter.ItemChild2ListClickListener() {
            @Override
            public void onItemChild2ListClick(View v, int groupPosition, int childPosition, int bigChildPosition) {
                // Only logs the three positions; no score or data change happens for these clicks.
                LogUtils.e("getDetailsData-onItemChild2ListClick", "--groupPosition-" + groupPosition + "---childPosition--" + childPosition + "---child2Position--" + bigChildPosition);
            }
        });
    }

    private void openScoreItem(int detailScore, int detail_id, int groupPosition, int childPosition) {
        // Builds the labels from the maximum down to 0. For example, a detailScore of 5 gives "5分"
        // to "0分", six entries with index 0 as the maximum.
        ArrayList<String> options1Items = new ArrayList<String>();
        for (int i = detailScore; i >= 0; i--) {
            options1Items.add(i + "分");
        }


        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 获取这个点击后显示的文字
                String scoreId = options1Items.get(options1).toString();
                LogUtils.d("openScoreItem-->scoreId", scoreId);
                // 把选中的分数写回数据
                dataList.get(groupPosition).getDetail().get(childPosition).setDetail_score(Integer.valueOf(scoreId.replace("分","")));
                LogUtils.d("dataList-->", "Detail_score--"+dataList.get(groupPosition).getDetail().get(childPosition).getDetail_score());

                // Passes the label and detail_id to the adapter so it can update what it displays
                // for that detail.
                adapter.setScoreData(scoreId, detail_id);

            }
        }).setTitleText("打分")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // 只设置一级选项：分数
        pvOptions.setPicker(options1Items);
        // 让选择器显示
        pvOptions.show();
    }

    @Override
    public void showLoading() {
        // Loading indicator shown while a presenter request is running.
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                doSubmit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Empties the shared SelectItemsBean list so that it is empty for the next screen that
        // uses it.
        super.onDestroy();
        // 清空缓存的选中项
        SelectItemsBean.getInstant().getArrayList().clear();
    }
}
