/*
 * Shows the evaluation items of one inspection object and lets the teacher change each item's
 * score and comment, then save them in one request. Items come from a CheckDetailsBean passed in
 * the Intent, or from one page fetched by the presenter on pull-to-refresh. The comment-field
 * listener and the score picker both record changed items in mMap, keyed by object id, so each
 * item has at most one pending entry. onClick turns those entries into a JSON array and sends it
 * with the inspect and parent ids. A successful save posts two EventBus events and closes the
 * screen.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.activity;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.base.BaseEvent;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsItemBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckSaveBean;
import com.fenlelia.icenterteacher.presenter.schoolcheck.CheckEditPresenter;
import com.fenlelia.icenterteacher.utils.ClickTimeUtil;
import com.fenlelia.icenterteacher.utils.KeyboardUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.schoolcheck.adapter.CheckEditAdapter;
import com.fenlelia.icenterteacher.view.schoolcheck.impl.ICheckEditView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 评价查看、评价修改Activity页面
 */
public class CheckEditActivity extends BaseActivity<ICheckEditView, CheckEditPresenter> implements ICheckEditView {
    @BindView(R.id.title_click_back)
    RelativeLayout mTitleClickBack;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.tv_custom)
    TextView mTvCustom;
    @BindView(R.id.rl_customview)
    RelativeLayout mRlCustomview;
    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.rv_check_edit)
    RecyclerView mRvCheckEdit;
    @BindView(R.id.empty_order)
    RelativeLayout mEmptyOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_check_submit)
    ImageView mIvCheckSubmit;
    @BindView(R.id.layout_submit)
    RelativeLayout mLayoutSubmit;
    @BindView(R.id.layout_container)
    LinearLayout mLayoutContainer;

    /**
     * Set in initPresenter, which returns the same instance; the two request helpers call it
     * directly.
     */
    private CheckEditPresenter presenter;
    private String inspectId;// 考核id
    private String objectPid;// 考察对象的父id
    //接口返回的列表数据
    private List<CheckDetailsItemBean> mCheckDetailsItemBeans = new ArrayList<>();
    /**
     * Only ever set to 1, and load-more stays disabled throughout, so every details request asks
     * for the first page of pageSize items.
     */
    private int pageIdx = 1;
    private int pageSize = 10;
    /**
     * Set from the Intent extra "json" and replaced by each successful details response; only its
     * item list is read.
     */
    private CheckDetailsBean mCheckDetailsBean;
    private CheckEditAdapter mCheckEditAdapter;
    /**
     * Pending edits, keyed by "" + object_id, each value a map with object_id, score, content and
     * info_id. Editing an item again overwrites its entry, and the listeners remove the entry when
     * both shown values equal the loaded ones. An empty map means there is nothing to save.
     */
    private Map mMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_edit;
    }

    @Override
    public CheckEditPresenter initPresenter() {
        presenter = new CheckEditPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        setTitleBack();
    }

    @Override
    protected void initData() {
        // Missing extras become empty strings, so the request maps never carry null ids.
        inspectId = getIntent().getStringExtra("inspect_id") == null ? "" : getIntent().getStringExtra("inspect_id");
        objectPid = getIntent().getStringExtra("object_pid") == null ? "" : getIntent().getStringExtra("object_pid");
        String title_text = getIntent().getStringExtra("name") == null ? "" : getIntent().getStringExtra("name");
        mCheckDetailsBean = (CheckDetailsBean) getIntent().getSerializableExtra("json");
        setTitleText(title_text);
        mRvCheckEdit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //将列表的RecyclerView和CheckEditAdapter绑定显示
        mCheckEditAdapter = new CheckEditAdapter(R.layout.item_check_edit, mCheckDetailsItemBeans);
        // Only clicks on the score view are handled; the row's comment and score views are looked
        // up by adapter position and passed to the picker, with the item's getScore() as the
        // highest option.
        mCheckEditAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_final_score) {
                //弹出评分选择前阻止子控件获取焦点并收起键盘
                mLayoutContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                KeyboardUtil.closeKeyboard(this);
                EditText et_appraise = (EditText) mCheckEditAdapter.getViewByPosition(mRvCheckEdit, position, R.id.et_appraise);
                TextView tv_final_score = (TextView) mCheckEditAdapter.getViewByPosition(mRvCheckEdit, position, R.id.tv_final_score);
                initScorePicker(et_appraise, tv_final_score, position, mCheckDetailsItemBeans.get(position).getScore());
            }
        });
        // Called by the adapter with a row position. It compares the shown score and comment with
        // the item's loaded info_score and content, then adds or drops that item's entry in mMap.
        // If either view lookup returns null, nothing is recorded.
        mCheckEditAdapter.setOnEditTextListener(position -> {
            EditText et_appraise = (EditText) mCheckEditAdapter.getViewByPosition(mRvCheckEdit, position, R.id.et_appraise);
            TextView tv_final_score = (TextView) mCheckEditAdapter.getViewByPosition(mRvCheckEdit, position, R.id.tv_final_score);
            if (et_appraise != null && tv_final_score != null) {
                //如果评分或评语没有修改，则将此考查项目从Map中移除；反之添加至Map中
                if (String.valueOf(mCheckDetailsItemBeans.get(position).getInfo_score()).equals(tv_final_score.getText()) && mCheckDetailsItemBeans.get(position).getContent().equals(et_appraise.getText())) {
                    if (mMap.containsKey("" + mCheckDetailsItemBeans.get(position).getObject_id())) {
                        mMap.remove("" + mCheckDetailsItemBeans.get(position).getObject_id());
                    }
                } else {
                    // The entry keeps the shown score text as it is, unit included: a view showing
                    // 3分 is stored as 3分 here and sent as 3 after onClick strips the unit.
                    Map map = new HashMap();
                    map.put("object_id", mCheckDetailsItemBeans.get(position).getObject_id());
                    map.put("score", tv_final_score.getText());
                    map.put("content", et_appraise.getText());
                    map.put("info_id", mCheckDetailsItemBeans.get(position).getInfo_id());
                    mMap.put("" + mCheckDetailsItemBeans.get(position).getObject_id(), map);
                }
            }
        });
        mRvCheckEdit.setAdapter(mCheckEditAdapter);
        //关闭纯滚动模式
        mRefreshLayout.setEnablePureScrollMode(false);
        MaterialHeader header = new MaterialHeader(activity);
        header.setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange));
        mRefreshLayout.setRefreshHeader(header, -1, DensityUtil.dp2px(60));
        //根据是否已评价相关考查项目分为查看界面与编辑界面
        if (mCheckDetailsBean == null) {
            // Without an Intent bean, the submit bar starts hidden and pull-to-refresh is on, so
            // the list has to come from the server; reqCheckDetailsResult shows the bar once a
            // page arrives.
            mLayoutSubmit.setVisibility(View.GONE);
            mRefreshLayout.autoRefresh();
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableHeaderTranslationContent(true);//内容跟随偏移
            mRefreshLayout.setEnableNestedScroll(true);
        } else {
            // With a bean, its items are shown at once and refresh is switched off, so pulling
            // never asks the server for the list.
            mLayoutSubmit.setVisibility(View.VISIBLE);
            mRefreshLayout.autoRefresh();
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableHeaderTranslationContent(false);//内容不跟随偏移
            mRefreshLayout.setEnableNestedScroll(false);
            mCheckDetailsItemBeans.addAll(mCheckDetailsBean.getData().getList());
            mCheckEditAdapter.notifyDataSetChanged();
        }
        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After a 500 ms delay the list is emptied and pageIdx reset before the request,
                // so the response appends to an empty list instead of duplicating rows.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setNoMoreData(false);
                        mCheckDetailsItemBeans.clear();
                        mCheckEditAdapter.notifyDataSetChanged();
                        pageIdx = 1;
                        reqCheckDetailsResult();
                    }
                }, 500);
            }
        });
    }

    @OnClick({R.id.iv_check_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_check_submit:
                LogUtils.e("json", "mMap.size:" + mMap.size());
                // Builds the payload from mMap's values. A single changed item whose score still
                // reads 评分, the same text as the picker's title, stops the whole save with a toast
                // before any dialog or request.
                List list = new ArrayList();
                Iterator i = mMap.keySet().iterator();
                while (i.hasNext()) {
                    Object key = i.next();
                    LogUtils.e("json", "");
                    Map map = (Map) mMap.get(key);
                    String score = (String) map.get("score");
                    LogUtils.e("json", "score:" + score);
                    if ("评分".equals(score)) {
                        ToastUtil.getInstance().showToast("评价的检查项未评分!");
                        return;
                    } else if (score.contains("分")) {
                        // Drops the unit so the server gets the bare number: 7分 becomes 7. Scores
                        // set through the picker are already bare and pass through unchanged.
                        map.put("score", score.replaceAll("分", ""));
                    }
                    list.add(map);
                }
                LogUtils.e("json", "list.size:" + list.size());
                startDialog();
                // An empty mMap sends an empty string rather than an empty JSON array, and still
                // goes through the same request path.
                String resultJson = mMap.size() == 0 ? "" : JSON.toJSONString(list);
                LogUtils.e("json", "resultJson:" + resultJson);
                // The request is sent only when ClickTimeUtil.isFastClick(500) returns true; the
                // dialog started above is closed in the save callback.
                if (ClickTimeUtil.isFastClick(500)) {
                    reqCheckSaveResult(resultJson);
                }
                break;
        }
    }

    /**
     * 自定义评分单位（分）和选项的属性（0到满分）
     */
    private void initScorePicker(View et_appraise, View tv_final_score, final int position, int score) {
        final EditText et_appraiseText = (EditText) et_appraise;
        final TextView tv_scoreText = (TextView) tv_final_score;
        if (et_appraiseText == null || tv_scoreText == null) return;
        // Options are the strings 0 through score inclusive, so a score of 5 gives six options, 0
        // to 5. If the row shows 3分, the stripped text matches option 3 and the picker opens on
        // index 3; with no match it opens on index 0.
        final ArrayList<String> score_options1Items = new ArrayList<>();
        //已选评分在可选列表中的索引位置
        int mSelectIndex = 0;
        for (int i = 0; i <= score; i++) {
            score_options1Items.add(String.valueOf(i));
            if (tv_scoreText.getText().toString().replaceAll("分", "").equals(String.valueOf(i))) {
                mSelectIndex = i;
            }
        }
        // On selection the row shows the option plus 分 while mMap stores the bare option: choosing
        // index 4 shows 4分 and stores 4. The same changed-or-unchanged test as the comment
        // listener decides whether the entry is added or removed.
        OptionsPickerView score_pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = score_options1Items.get(options1);
            tv_scoreText.setText(tx + "分");
            //如果评分或评语没有修改，则将此考查项目从Map中移除；反之添加至Map中
            if (String.valueOf(mCheckDetailsItemBeans.get(position).getInfo_score()).equals(tv_scoreText.getText()) && mCheckDetailsItemBeans.get(position).getContent().equals(et_appraiseText.getText())) {
                if (mMap.containsKey("" + mCheckDetailsItemBeans.get(position).getObject_id())) {
                    mMap.remove("" + mCheckDetailsItemBeans.get(position).getObject_id());
                }
            } else {
                Map map = new HashMap();
                map.put("object_id", mCheckDetailsItemBeans.get(position).getObject_id());
                map.put("score", score_options1Items.get(options1));
                map.put("content", et_appraiseText.getText());
                map.put("info_id", mCheckDetailsItemBeans.get(position).getInfo_id());
                mMap.put("" + mCheckDetailsItemBeans.get(position).getObject_id(), map);
            }
        }).setTitleText("评分")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(mSelectIndex)
                .build();
        //关闭后延时恢复子控件获取焦点
        score_pvOptions.setOnDismissListener(dialog -> new Handler().postDelayed(() -> mLayoutContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS), 300));
        // The picker gets the same list the callback indexes into, so options1 maps straight to a
        // score string.
        score_pvOptions.setPicker(score_options1Items);
        score_pvOptions.show();
    }

    /**
     * 请求考察项目详情页面列表数据
     */
    private void reqCheckDetailsResult() {
        HashMap map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("inspect_id", inspectId);//考察id
        map.put("object_pid", objectPid);//考察对象pid
        map.put("page", pageIdx);
        map.put("limit", pageSize);
        presenter.getCheckDetailsResultRequest(map);
    }

    /**
     * 请求保存考察项目评价
     */
    private void reqCheckSaveResult(String resultJson) {
        // resultJson is either the JSON array built in onClick or an empty string when nothing
        // changed.
        HashMap map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("inspect_id", inspectId);//考察id
        map.put("object_pid", objectPid);//考察对象pid
        map.put("result_json", resultJson);
        presenter.getCheckSaveResultRequest(map);
    }

    @Override
    public void reqCheckDetailsResult(CheckDetailsBean checkDetailsBean, String status) {
        // Any response, success or not, stops the refresh animation and disables both refresh and
        // load-more, so the list cannot be pulled again after this.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        switch (status) {
            case "NET_SUCCESS":
                // Success reveals the submit bar and appends the page's items to the list the
                // refresh runnable cleared just before the request.
                mLayoutSubmit.setVisibility(View.VISIBLE);
                mCheckDetailsBean = checkDetailsBean;
                mCheckDetailsItemBeans.addAll(mCheckDetailsBean.getData().getList());
                mCheckEditAdapter.notifyDataSetChanged();
                break;
            case "NET_ERROR":
                // Both failure statuses only show the bean's message and leave the list as it was.
                ToastUtil.getInstance().showToast(checkDetailsBean.getMessage());
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(checkDetailsBean.getMessage());
                break;
        }
    }

    @Override
    public void reqCheckSaveResult(CheckSaveBean checkSaveBean, String status) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // The progress dialog opened in onClick is closed, and the server's message is shown
        // whatever the status.
        stopDialog();
        ToastUtil.getInstance().showToast(checkSaveBean.getMessage());
        switch (status) {
            case "NET_SUCCESS":
                //通知刷新列表，并传入已保存的考察id
                EventBus.getDefault().post(new BaseEvent<>(170));
                EventBus.getDefault().post(new BaseEvent<>(171, Integer.valueOf(checkSaveBean.getData().getInspect_id())));
                new Handler().postDelayed(() -> finish(), 500);
                break;
            case "NET_ERROR":
                break;
            case "NET_FAIL":
                break;
        }
    }
}
