/*
 * Lets an examiner score one assessment item offline and queue the result for upload. Values from
 * the launching intent pick a sheet and a checked item out of the sheet list cached as JSON in
 * shared preferences. The header shows the item's ratio raised by ten points per distinct local
 * record this month, and the expandable list shows the sheet's scoring details. Picking a score
 * writes it into dataList, and submitting serializes dataList into a stored AchievementInfoDb row.
 * A bound OfflineAchievementService is asked through startUpData to upload on submit and every
 * five minutes until the activity is destroyed.
 */
package com.fenlelia.icenterteacher.view.achievement.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.bean.SelectItemsBean;
import com.fenlelia.icenterteacher.db.AchievementInfoDb;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.HttpUtils;
import com.fenlelia.icenterteacher.presenter.achievement.OfflineAchievementDetailsPresenter;
import com.fenlelia.icenterteacher.service.OfflineAchievementService;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LiteOrmDBUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.achievement.adapter.OfflineAchievementExpandableAdapter;
import com.fenlelia.icenterteacher.view.achievement.impl.IOfflineAchievementDetailsView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:给学生打分
 */
public class OfflineAchievementDetailsActivity extends BaseActivity<IOfflineAchievementDetailsView, OfflineAchievementDetailsPresenter> implements IOfflineAchievementDetailsView, View.OnClickListener {
    ExpandableListView expandableListView;
    private Intent intent;
    private int sheetId;            //考核项目ID
    private int checkedId;            //考核项id
    /**
     * Index into the cached sheet list; falls back to 0 when the intent lacks it.
     */
    private int posintOfSheetlist;
    /**
     * Index into the chosen sheet's checked items, also 0 by default.
     */
    private int posintOfPickerView;


    private OfflineAchievementDetailsPresenter presenter;
    private AllSheetsBean bean;           //获取所有考评表的全局bean
    private AllSheetsBean.DataBean.SheetListBean sheetListBean;          //本考核项对应的bean
    private List<AllSheetsBean.DataBean.SheetListBean.CheckedItemBean> checkedItems;         //多个考核项
    private AllSheetsBean.DataBean.SheetListBean.CheckedItemBean checkedItemBean;        //单一考核项

    View headerView;
    View footerView;
    TextView check_name;                //考核项名称
    TextView check_ratio;               //总考核比例
    TextView check_time;                //日期
    EditText edt_content;
    Button submit;


    private Gson gson;
    /**
     * Holds the same item objects as the sheet bean, since addAll copies references; scores picked
     * in the dialog are written into them and serialized on submit.
     */
    private List<AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean> dataList = new ArrayList<>();
    private OfflineAchievementExpandableAdapter adapter;

    @Override
    public OfflineAchievementDetailsPresenter initPresenter() {
        // Keeps the presenter in a field as well as returning it to the base class.
        return presenter = new OfflineAchievementDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // 弹出软键盘时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_achievement_details;
    }

    @Override
    protected void initView() {                 //初始化视图 和点击事件
        // Sets sheetId, checkedId and both positions, which getDetailsData and the submit handler
        // both rely on.
        getIntentMessage();                 //获取intent传值
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_achievement_header, null);
        footerView = LayoutInflater.from(activity).inflate(R.layout.layout_achievement_footer, null);
        // Header and footer are attached here, before getDetailsData calls setAdapter; on older
        // Android releases adding them after setAdapter throws.
        expandableListView.addHeaderView(headerView);
        expandableListView.addFooterView(footerView);

        check_name = headerView.findViewById(R.id.check_name);
        check_ratio = headerView.findViewById(R.id.check_ratio);
        check_time = headerView.findViewById(R.id.check_time);
        edt_content = footerView.findViewById(R.id.edt_content);
        submit = footerView.findViewById(R.id.submit);
        submit.setOnClickListener(this);


        setTitleText("绩效考核详情页");
        setTitleBack();

    }

    @Override
    protected void initData() {         //初始化数据
        // An empty string means the sheet list was never cached or has been lost.
        String allSheets = SPUtils.getString(Global.getInstance(), "allsheets", "");
        if ("".equals(allSheets)) {
            ToastUtil.getInstance().showToast("本地数据丢失，重新登陆获取");
            // Returning here also skips bindService, so intentService stays null; unBindService
            // checks for that.
            return;
        }
        bean = JSONUtils.json2Bean(allSheets, AllSheetsBean.class);
        getDetailsData(bean);       //根据本考核项的id获取所有的item
        bindService();      //并开启后台定时循环上传任务
    }
    //==============================================================================================


    //获取intent传值
    private void getIntentMessage() {
        intent = getIntent();
        sheetId = intent.getIntExtra("sheetId", 0);
        checkedId = intent.getIntExtra("checkedId", 0);
        posintOfSheetlist = intent.getIntExtra("posintOfSheetlist", 0);
        posintOfPickerView = intent.getIntExtra("posintOfPickerView", 0);
        LogUtils.e("tag","posintOfPickerView-->"+posintOfPickerView);
        LogUtils.d("【绩效考核详情页】-接intent", "sheetId=" + sheetId + "-checkedId-" + checkedId);
    }

    //根据本考核项的id获取所有的item
    private void getDetailsData(AllSheetsBean bean) {
        //本地已保存的本月考核记录，每条记录计10%
        QueryBuilder<AchievementInfoDb> query = new QueryBuilder<>(AchievementInfoDb.class)
                .whereEquals("examer_id", UserManager.getInstance().getUserId())
                .whereAppendAnd()
                .whereEquals("sheet_id", sheetId)
                .whereAppendAnd()
                .whereEquals("checked_id", checkedId)
                .whereAppendAnd()
                .whereEquals("postTimeYM", TimeUtil.getCurrentDay(TimeUtil.dateFormatYM))
                .columns(new String[]{"postTime"})
                .distinct(true);
        // Returns one row per distinct postTime value saved this year-month for this examiner,
        // sheet and checked item, so rows sharing a postTime are counted once.
        ArrayList<AchievementInfoDb> dbs = LiteOrmDBUtil.getLiteOrm().query(query);
        LogUtils.e("sqliteaaaa", "sheet_id-->" + sheetId + ",examer_id-->" + UserManager.getInstance().getUserId() + ",dbs-->" + dbs.size());
        double size = dbs.size();
        // Each counted row adds ten points, e.g. 3 rows give 3 × 100 / 10 = 30.0.
        double localPercent = size * 100.0 / 10.0;
        LogUtils.e("sqliteaaaa", "localPercent-->" + String.valueOf(localPercent));
        // Keeps the digits before the decimal point so the value can go to Integer.parseInt, e.g.
        // "30.0" becomes "30".
        String localPercentData = String.valueOf(localPercent).substring(0, String.valueOf(localPercent).indexOf("."));
        if (bean != null) {
            // posintOfSheetlist must be a valid index, or get throws.
            sheetListBean = bean.getData().getSheet_list().get(posintOfSheetlist);
            if (sheetListBean != null) {
                checkedItems = sheetListBean.getChecked_item(); //得到多个考核科目
                if (checkedItems != null) {         //  判断：一个考核项中含有几个考核科目
                    checkedItemCount = checkedItems.size();
                    // posintOfPickerView must be a valid index into checkedItems.
                    checkedItemBean = checkedItems.get(posintOfPickerView);      //点击的是第几个
                    String checked_name = checkedItemBean.getChecked_name();
                    check_name.setText(checked_name);
                    // The item's ratio must be a plain integer string. Example: "40" plus 30 local
                    // points gives 70; with 9 local rows, 40 + 90 = 130 is capped to 100.
                    int percentage = Integer.parseInt(checkedItemBean.getCheck_item_ratio_num()) + Integer.parseInt(localPercentData);
                    if (percentage > 100) {
                        percentage = 100;
                    }
                    check_ratio.setText(percentage + "");

                } else {
                    // Without checked items the sheet-level ratio is used instead, and check_name
                    // keeps its layout text.
                    int percentage = sheetListBean.getCheck_ratio_num() + Integer.parseInt(localPercentData);
                    if (percentage > 100) {
                        percentage = 100;
                    }
                    check_ratio.setText(percentage + "");
                }
                String s = TimeUtil.formatData("yyyy-MM-dd", System.currentTimeMillis());
                check_time.setText(s);

                //考核项
                if (sheetListBean.getItems_details() != null && sheetListBean.getItems_details().getItem() != null) {
                    // The adapter is created only when the sheet has scoring items; otherwise
                    // adapter stays null and no listeners are attached.
                    dataList.addAll(sheetListBean.getItems_details().getItem());
                    adapter = new OfflineAchievementExpandableAdapter(activity,
                            sheetListBean.getItems_details().getItem(),
                            dataList);
                    // Places the group indicator in a band from 140 to 10 pixels left of the
                    // list's current right edge.
                    expandableListView.setIndicatorBounds(expandableListView.getWidth() - 140,
                            expandableListView.getWidth() - 10);
                    expandableListView.setAdapter(adapter);
                    addClikListener();
                }
            }
        }

    }

    private void addClikListener() {

        adapter.setOnItemBtnClick(new OfflineAchievementExpandableAdapter.ItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View v, int groupPosition, int childPosition) {
                // Positions from the adapter index into dataList, so its order must match the list
                // the adapter shows.
                int detailHighestScore = dataList.get(groupPosition).getDetail().get(childPosition).getDetail_highest_score();
                int detail_id = dataList.get(groupPosition).getDetail().get(childPosition).getDetail_id();
                LogUtils.e("getDetailsData-onItemBtnClick", "--detailHighestScore-" + detailHighestScore + "--detail_id-" + detail_id);
                openScoreItem(detailHighestScore, detail_id, groupPosition, childPosition);
            }
        });
        adapter.setOnItemChild2ListClick(new OfflineAchievementExpandableAdapter.ItemChild2ListClickListener() {
            @Override
            public void onItemChild2ListClick(View v, int groupPosition, int childPosition, int child2Position) {
                // Clicks on third-level rows are only logged.
                LogUtils.e("getDetailsData-onItemChild2ListClick", "--groupPosition-" + groupPosition + "---childPosition--" + childPosition + "---child2Position--" + child2Position);

            }
        });
    }

    //打分方法
    private void openScoreItem(int detailHighestScore, int detail_id, int groupPosition, int childPosition) {
        ArrayList<String> options1Items = new ArrayList<>();
        // Lists scores from highest down to zero, e.g. a maximum of 5 gives "5分" through "0分", six
        // entries.
        while (detailHighestScore >= 0) {
            options1Items.add(detailHighestScore + "分");
            detailHighestScore--;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // option1 is the index of the chosen entry, so in the example above index 2 is
                // "3分".
                String scoreId = options1Items.get(option1).toString();
                LogUtils.d("openScoreItem-->scoreId", scoreId);
                // Strips the "分" suffix to get the integer score, which is stored on the matching
                // detail object.
                dataList.get(groupPosition).getDetail().get(childPosition).setDetail_score(Integer.valueOf(scoreId.replace("分", "")));
                LogUtils.d("dataList-->", "Detail_score--" + dataList.get(groupPosition).getDetail().get(childPosition).getDetail_score());
                // The adapter receives the label with its suffix, keyed by the detail id.
                adapter.setScoreData(scoreId, detail_id);
            }
        }).setTitleText("打分")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    //提交数据上传接口
    private int checkedItemCount = 1;      //判断考察项中含有几个考核点位

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:       //提交
                // The success toast appears before anything is saved and is shown whether or not
                // an upload happens.
                ToastUtil.getInstance().showToast("提交成功!");
                gson = new Gson();
                String json = gson.toJson(dataList);
                LogUtils.e("offlin", "submit-->" + TimeUtil.getCurrentDay(TimeUtil.dateFormatYMD));
                // The upload-returned id starts empty; the full-date field records the day of
                // submission and the year-month field matches what getDetailsData queries.
                AchievementInfoDb infoDb = new AchievementInfoDb("" + sheetId,
                        "" + checkedId,
                        "" + UserManager.getInstance().getUserId(),//考核人id
                        json,
                        edt_content.getText().toString(),//评语内容
                        "",//上传成功后返回的id
                        TimeUtil.getCurrentDay(TimeUtil.dateFormatYMD),//保存的时间
                        TimeUtil.getCurrentDay(TimeUtil.dateFormatYM),
                        posintOfSheetlist,
                        posintOfPickerView);
                // The row is stored before the network check, so a submission is kept locally even
                // when offline.
                LiteOrmDBUtil.insert(infoDb);
                // With a connection but no bound service yet, the row only waits in the database
                // for a later upload.
                if (HttpUtils.isNetWorkConn(Global.getInstance())) {
                    // 服务尚未绑定时只保存到本地，由后台任务稍后上传
                    if (upDataIbinder != null) {
                        upDataIbinder.startUpData();
                    }
                    // Both branches close the screen after saving.
                    finish();
                } else {
                    finish();
                }
                break;
        }

    }

    //获取isBinder 绑定service后返回的binder
    private Intent intentService;
    /**
     * Set in onServiceConnected; null before the connection is made and after onDestroy.
     */
    private OfflineAchievementService.UpDataBinder upDataIbinder;
    /**
     * A no-argument Handler uses the looper of the thread that builds the activity, so runnable
     * runs on that thread.
     */
    private Handler mHandler = new Handler();

    private void bindService() {            //开始后台服务  循环上传数据未成功的数据
        intentService = new Intent(this, OfflineAchievementService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(intentService, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unBindService() {
        // 本地数据缺失时未绑定过服务
        if (intentService == null) {
            return;
        }
        unbindService(mServiceConnection);
    }


    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called only when a connected service goes away, not when binding fails.
            ToastUtil.getInstance().showToast("开启后台任务失败");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            upDataIbinder = (OfflineAchievementService.UpDataBinder) service;
            // The first scheduled upload comes 300,000 ms (five minutes) after connecting; submit
            // covers the immediate case.
            mHandler.postDelayed(runnable, 1000 * 60 * 5);

        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each run reschedules itself, so the loop continues until upDataIbinder is cleared.
            if (upDataIbinder != null) {
                //每5分钟上传一次数据到服务器
                upDataIbinder.startUpData();
                mHandler.postDelayed(this, 1000 * 60 * 5);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the list held by the SelectItemsBean singleton every time this screen is
        // destroyed.
        SelectItemsBean.getInstant().getArrayList().clear();
        // Removing pending callbacks and clearing the binder both stop the five-minute loop before
        // the service is unbound.
        mHandler.removeCallbacks(runnable);
        upDataIbinder = null;
        unBindService();
    }

    //bigdeciml工具类====================================================================================================
    public double div(double v1, double v2, int scale) {
        // A scale of zero is allowed and rounds to a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            // Going through Double.toString gives the short decimal form, so 0.1 becomes exactly
            // 0.1 rather than its binary expansion.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            // Rounds half up to scale digits, e.g. div(2, 3, 2) gives 0.67; a v2 of zero makes
            // divide throw ArithmeticException.
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

}
