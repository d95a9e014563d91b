/*
 * Shows one child's assessment items for a topic and grade: a horizontal strip of categories sits
 * above a content fragment that holds the answers. getIntentMessage runs from getLayoutId.
 * initView builds the strip. initData loads either a saved draft, when a draft URL was passed in,
 * or a fresh item list through the presenter. Both loads end in getLoadData, which fills the strip
 * and adds the fragment. Strip taps and check calls from the fragment both go through startMove
 * and moveToCenter, which keeps the two in step. Save and submit send the fragment's JSON answers,
 * and the last saved JSON is kept so that leaving asks to save only when the answers have changed.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSaveResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSubmitResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingPageListBean;
import com.fenlelia.icenterteacher.listener.CheckListener;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.growceping.SingleCePingPagePresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SelectTypeSingleAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.fragment.SinglePageContentFragment;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.ISingleCePingListPageView;
import com.fenlelia.icenterteacher.weight.ItemHeaderDecoration;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements CheckListener so that the content fragment can report a category change back through
 * check.
 */
public class SingleCePingPageActivity extends BaseActivity<ISingleCePingListPageView, SingleCePingPagePresenter> implements ISingleCePingListPageView, CheckListener {

    /**
     * These view fields are package-private so that SingleCePingPageActivity_ViewBinding can
     * assign them and later clear them.
     */
    View tabLayout;
    RecyclerView rc_type_list;
    FrameLayout container_fragment;
    Button btn_save;
    Button btn_submit;
    TextView content;
    RelativeLayout title_click_back;
    CardView cardview;

    private SelectTypeSingleAdapter adapter;

    private SinglePageContentFragment fragment;
    private LinearLayoutManager layoutManager;

    private int targetPosition;//目标移动位置
    private boolean isMoved;

    /**
     * Stays null until the first successful load, and the title-bar back handler does nothing
     * while it is null.
     */
    List<SingleCePingPageListBean.DataBean.ListBean> typeList;
    private int mposition;//点击的位置
    private int topicId = 0;//课程id
    private int gradeId = 0;//年级id
    private int studentId = 0;//学生id
    /**
     * The logged-in account id, sent as account_id with every request.
     */
    private int member_id = 0;
    /**
     * Built only by getSingleCePingPageData, so it stays empty on the draft path, and doSaveResult
     * uses that to pick the draft URL.
     */
    private String url = "";
    private String currentTitleName = "";
    private String date = "";
    private String topicName = "";
    private String gradeName = "";

    private Dialog dialog;
    private Intent intent;
    private SingleCePingPagePresenter presenter;

    /**
     * Passed straight into the content fragment, and null when the intent carries no draft.
     */
    GetDraftsInfoBean.ListBean draftsInfoBean;

    /**
     * The three draft extras are null when absent, and TextUtils.isEmpty treats null and "" alike.
     */
    private String getDraftsTime = "";
    private String getDrafts = "";
    private String getDraftsUrl = "";


    private String jsonResult = "";
    /**
     * The JSON last confirmed saved by the server; isSaveResult compares the current answers
     * against it.
     */
    private String saveResult = "";

    /**
     * Filled by StrSub from the draft URL's query, and they stay "" when the query lacks the
     * expected keys.
     */
    String getDraftsTopicId = "";
    String getDraftsGradeId = "";
    String getDraftsStudentId = "";


    @Override
    public SingleCePingPagePresenter initPresenter() {
        presenter = new SingleCePingPagePresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        // Reads the intent extras as a side effect of the layout lookup.
        getIntentMessage();
        return R.layout.activity_single_ceping_page;
    }

    private void getIntentMessage() {
        intent = getIntent();
        // Missing int extras default to 0, and 0 later means "not given": doPostResult then falls
        // back to the draft ids, and StrSub may fill studentId.
        topicId = intent.getIntExtra("topicId", 0);
        topicName = intent.getStringExtra("topicName");
        gradeId = intent.getIntExtra("gradeId", 0);
        date = intent.getStringExtra("date");
        studentId = intent.getIntExtra("studentId", 0);
        member_id = UserManager.getInstance().getMember_id();

        //续写草稿数据
        draftsInfoBean = (GetDraftsInfoBean.ListBean) intent.getSerializableExtra("draftsInfoBean");
        getDraftsTime = intent.getStringExtra("getDraftsTime");
        getDrafts = intent.getStringExtra("getDrafts");
        getDraftsUrl = intent.getStringExtra("getDraftsUrl");

        LogUtils.e("批量测评页面--topicId-->", topicId + "--/--gradeId--->" + gradeId + "-----/---->date" + date);
        LogUtils.e("获取草稿数据--getDraftsTime-->", getDraftsTime + "--/--getDrafts--->" + getDrafts + "-----/---->getDraftsUrl-->" + getDraftsUrl);

    }

    @Override
    protected void initView() {
        setTitleText(topicName);
        adapter = new SelectTypeSingleAdapter(activity);

        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rc_type_list.setLayoutManager(layoutManager);
        rc_type_list.setItemAnimator(new DefaultItemAnimator());
        rc_type_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {//优先拉去草稿接口，如果有数据，那么直接填充数据。
        // The draft path is taken whenever a non-empty draft URL was passed in; otherwise a fresh
        // list is requested.
        if (!TextUtils.isEmpty(getDraftsUrl)) {
            StrSub(getDraftsUrl);
            getDraftsCePingPageData();
        } else {
            getSingleCePingPageData();
        }
    }

    /**
     * Takes the query after '?' and reads the first three '&'-separated pairs by position, not by
     * key, keeping each value after '='. For example, "…?topic_id=5&grade_id=2&sid=9" yields "5",
     * "2" and "9". The pair order in the URL must therefore be topic, grade, student.
     */
    private void StrSub(String draftsUrl) {
        String group = StringUtils.substringAfter(draftsUrl, "?");
        // Passes if either key appears anywhere in the query.
        if (StringUtils.contains(group, "topic_id") || StringUtils.contains(group, "grade_id")) {//判断String中是否包含查询字符（类似于indexof）
            String[] split = StringUtils.split(group, "&");
            String s1 = split[0];
            String s2 = split[1];
            String s3 = split[2];

            if (StringUtils.contains(s1, "topic_id") || StringUtils.contains(s2, "grade_id")) {
                String[] split1 = StringUtils.split(s1, "=");
                String s_1 = split1[0];
                getDraftsTopicId = split1[1];

                String[] split2 = StringUtils.split(s2, "=");
                String s_2 = split2[0];
                getDraftsGradeId = split2[1];

                String[] split3 = StringUtils.split(s3, "=");
                String s_3 = split3[0];
                getDraftsStudentId = split3[1];
                LogUtils.e("StrSub---getDraftsTopicId=" + getDraftsTopicId + "--/--getDraftsGradeId=", getDraftsGradeId + "--/--getDraftsStudentId=" + getDraftsStudentId);
            }

        }
        // The draft's student id replaces studentId only when the intent gave none. An empty or
        // non-numeric value throws NumberFormatException, which is caught here, so studentId stays
        // 0.
        try {
            if (studentId == 0) {
                studentId = Integer.valueOf(getDraftsStudentId);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a new content fragment holding the full category list and registers this activity as
     * its CheckListener. Each call adds another fragment to the container, and the fragment field
     * points to the latest one.
     */
    private void addRightData(List<SingleCePingPageListBean.DataBean.ListBean> data) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = SinglePageContentFragment.newInstance(data, studentId, draftsInfoBean);
        fragment.setCheck(this);
        transaction.add(R.id.container_fragment, fragment);
        transaction.commit();
    }

    public void getDraftsCePingPageData() {
        LogUtils.e("getDraftsCePingPageData--getDraftsUrl-->", getDraftsUrl);
        // The response arrives in getDraftsContinueCePingPageView.
        presenter.getContinueCePingPageRequest(getDraftsUrl);
    }

    public void getSingleCePingPageData() {
        // url is not sent with this request; doSaveResult later sends it as the draft's url. The
        // response arrives in getSingleCePingListPageView.
        url = com.fenlelia.icenterteacher.global.AppConfig.BASE_URL + "single_lists_core?topic_id=" + topicId + "&grade_id=" + gradeId + "&sid=" + studentId + "&account_id=" + member_id;
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("grade_id", gradeId);
        params.put("sid", studentId);
        params.put("account_id", member_id);
        presenter.getCePingPageListRequest(params);
    }

    /**
     * Wired to the save, submit and title-back views by the binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                doSaveResult();
                break;
            case R.id.btn_submit:
                doPostResult();
                break;
            case R.id.title_click_back:
                // A fragment exists only after a non-empty list has loaded, so isSaveResult, which
                // reads it, is reached only then. An empty list closes the screen directly.
                if (typeList != null) {
                    if (typeList.size() > 0) {
                        isSaveResult();
                    } else {
                        finish();
                    }
                }
                break;
        }
    }

    private void doPostResult() {
        String jsonResult = fragment.getJsonResult();
        // Any "{}" in the answers JSON counts as "not assessed yet" and blocks the submit.
        if (jsonResult.contains("{}")) {
            ToastUtil.getInstance().showToast("请进行测评，再提交！");
        } else {

            HashMap<String, Object> params = new HashMap<>();
            // The ids from the intent are used only when all three are set. Otherwise the strings
            // parsed by StrSub and the draft time are sent, as String rather than int.
            if (topicId != 0 && gradeId != 0 && !TextUtils.isEmpty(date)) {
                LogUtils.e("topicId ==---->" + topicId, "--/---gradeId ==---->" + gradeId + "--/---date ==--->" + date);
                params.put("topic_id", topicId);
                params.put("grade_id", gradeId);
                params.put("date", date);
            } else {
                LogUtils.e("topicId == 0---->" + topicId, "--/---gradeId == 0---->" + gradeId + "--/---date ==--->" + date);
                params.put("topic_id", getDraftsTopicId);
                params.put("grade_id", getDraftsGradeId);
                params.put("date", getDraftsTime);
            }
            params.put("results", jsonResult);
            params.put("account_id", member_id);
            // The response goes to getCePingSubmitResultView, which closes the screen on success.
            presenter.getSubmitCePingResultRequest(params);
        }
    }

    private void doSaveResult() {
        String jsonResult = fragment.getJsonResult();
        // Applies the same "{}" check as doPostResult.
        if (jsonResult.contains("{}")) {
            ToastUtil.getInstance().showToast("请进行测评，再保存！");
        } else {
            LogUtils.e("btn_save,", jsonResult);
            HashMap<String, Object> params = new HashMap<>();
            // Both fields are empty only on the draft path: url was never built and no date extra
            // came in. That path sends the draft URL and the draft time instead.
            if (TextUtils.isEmpty(url) && TextUtils.isEmpty(date)) {
                params.put("url", getDraftsUrl);
                params.put("date", getDraftsTime);
            } else {
                params.put("url", url);
                params.put("date", date);
            }
            params.put("type", 2);
            params.put("drafts", jsonResult);
            params.put("account_id", member_id);
            // The response goes to getCePingSaveResultView, which records the new saved baseline.
            presenter.getSaveCePingResultRequest(params);
        }
    }

    /**
     * Decides whether leaving needs a prompt. The screen closes at once when the answers are
     * empty, contain "{}", or equal saveResult; otherwise the dialog opens. For example, after a
     * save sets saveResult to X, changing one answer gives a JSON Y ≠ X, so the dialog appears.
     */
    private void isSaveResult() {
        String jsonResult = fragment.getJsonResult();
        LogUtils.e("isSaveResult-jsonResult-", jsonResult);
        if (!TextUtils.isEmpty(jsonResult) && !jsonResult.contains("{}")) {
            if (jsonResult.equals(saveResult)) {
                LogUtils.e("isSaveResult-equals-jsonResult--", jsonResult);
                LogUtils.e("isSaveResult-equals-saveResult--", saveResult);
                finish();
            } else {
                showCePingDraftDiaLog();
            }
        } else {
            LogUtils.e("isSaveResult-isEmpty-jsonResult--", jsonResult);
            finish();
        }
    }

    public void showCePingDraftDiaLog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ceping_draft, null);

        // Integer division happens before the multiply, so a 1080-pixel screen gives 1080/3*2 =
        // 720.
        int density = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 3 * 2; //屏幕宽度的2/3
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = density;
        view.setLayoutParams(params);

        dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(view);
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();

        TextView texttitles = view.findViewById(R.id.texttitles);
        texttitles.setText("测评结果还未保存，是否保存？");

        TextView sure = view.findViewById(R.id.dialogbtnsure);
        sure.setText("取消保存");
        LinearLayout sure_linear = view.findViewById(R.id.dialog_linear_sure);
        // The button labelled "取消保存" discards the unsaved answers and closes the screen.
        sure_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                finish();
            }
        });

        TextView cancle = view.findViewById(R.id.dialogbtncancle);
        cancle.setText("去保存");
        LinearLayout cancle_linear = view.findViewById(R.id.dialog_linear_cancle);
        // The button labelled "去保存" saves and keeps the screen open; a later exit compares against
        // the new saveResult.
        cancle_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                doSaveResult();
            }
        });
    }

    @Override
    public void getSingleCePingListPageView(SingleCePingPageListBean bean, String message) {
        // String.valueOf turns a null message into "null", so a null message matches no case
        // instead of throwing inside the switch.
        switch (String.valueOf(message)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    getLoadData(bean);
                }
                break;
            // Failures leave the screen as it is, with no message.
            case "NET_FAIL":
                break;
            case "NET_ERROR":
                break;
        }
    }

    @Override
    public void getCePingSubmitResultView(CePingSubmitResultBean entity, String message) {
        switch (String.valueOf(message)) {
            case "NET_SUCCESS":
                if (entity != null) {
                    // On success the screen closes after the toast; on failure it stays open so
                    // the user can retry.
                    ToastUtil.getInstance().showToast(entity.getMessage());
                    finish();
                }
                break;
            case "NET_FAIL":
                if (entity != null) {
                    ToastUtil.getInstance().showToast(entity.getMessage());
                }
                break;
            case "NET_ERROR":
                break;
        }
    }

    @Override
    public void getCePingSaveResultView(CePingSaveResultBean entity, String message) {
        switch (String.valueOf(message)) {
            case "NET_SUCCESS":
                if (entity != null) {
                    ToastUtil.getInstance().showToast(entity.getMessage());
                    // Records the fragment's JSON at the moment the response arrives, as the
                    // baseline isSaveResult checks against.
                    saveResult = fragment.getJsonResult();
                }
                break;
            case "NET_FAIL":
                if (entity != null) {
                    ToastUtil.getInstance().showToast(entity.getMessage());
                }
                break;
            case "NET_ERROR":
                break;
        }
    }


    @Override
    public void getDraftsContinueCePingPageView(SingleCePingPageListBean bean, String message) {
        switch (String.valueOf(message)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    getLoadData(bean);
                }
                break;
            case "NET_FAIL":
                // When the draft load fails the category strip is hidden; the fresh-list handler
                // does not do this.
                tabLayout.setVisibility(View.GONE);
                break;
            case "NET_ERROR":
                tabLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A non-empty list shows the strip, the fragment and submit. An empty list shows a completion
     * message and hides them. A null list leaves the views unchanged.
     */
    private void getLoadData(SingleCePingPageListBean bean) {
        // Assumes getData() is non-null whenever the bean is.
        typeList = bean.getData().getList();
        if (typeList != null) {
            if (typeList.size() > 0) {
                content.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                container_fragment.setVisibility(View.VISIBLE);
                cardview.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                adapter.setData(typeList);
                addRightData(typeList);
                // A strip tap syncs the fragment and the highlight through startMove, then scrolls
                // the strip through moveToCenter.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mposition = position;
                        startMove(position, true);
                        moveToCenter(position);
                    }
                });
            } else {
                content.setText("当前幼儿已完成 " + topicName + " 全部测评内容");
                content.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                container_fragment.setVisibility(View.GONE);
                cardview.setVisibility(View.GONE);
                btn_submit.setVisibility(View.GONE);
            }


        }
    }


    public void moveToCenter(int position) {
        //将点击的position转换为当前屏幕上可见的item的位置以便于计算距离，从而进行移动居中
        int n = position - layoutManager.findFirstVisibleItemPosition();
        // When the tapped item is the first visible one (n == 0), the else branch measures from its
        // left edge instead of its right. An item outside the visible range has no child view, so
        // the strip scrolls to its position instead.
        if (n < 0 || n >= layoutManager.getChildCount()) {
            rc_type_list.smoothScrollToPosition(position);
            return;
        }
        // Scrolls so that the item's right edge lands at the centre. For example, with a width of
        // 1000 and a right edge of 700, the strip scrolls by 200.
        if (0 < n && n < layoutManager.getChildCount()) {
            //得到要移动的距离
            int left = rc_type_list.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).getRight() - rc_type_list.getWidth() / 2;
            //移动到指定位置
            rc_type_list.smoothScrollBy(left, 0);
        } else {
            //得到要移动的距离
            int left = rc_type_list.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).getLeft() - rc_type_list.getWidth() / 2;
            //移动到指定位置
            rc_type_list.smoothScrollBy(left, 0);
        }
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param n       要跳转的位置
     * @param isSmoot 是否平滑滚动
     */
    private void startMove(int n, boolean isSmoot) {
        // count sums the items of every category before n, and the fragment offset adds n on top.
        // For example, with categories of 3 and 2 items and n = 2, count is 5 and setCounts gets
        // 7.
        int count = 0;
        for (int i = 0; i < n; i++) {
            count += typeList.get(i).getItem().size();
        }
        // Strip taps pass true, so the fragment jumps to that offset. false arrives only through
        // check, and then only the header decoration's current tag is updated.
        if (isSmoot) {
            fragment.setCounts(count + n);
        } else {
            ItemHeaderDecoration.setCurrentTag(String.valueOf(n));//记录当前的位置，最为吸附摁住后滑动的时候的标识
        }
        // Highlights the category in the strip and gives the fragment the category's title.
        adapter.setClickPositon(n);
        currentTitleName = typeList.get(n).getName().getName();
        fragment.setCurrentTitleName(currentTitleName);
        LogUtils.e("startMove-currentTitleName->", currentTitleName);
    }


    @Override
    public void showLoading() {
        // Loading indicators come from BaseActivity's startDialog and stopDialog.
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog if the screen is destroyed while a request is still pending.
        stopDialog();
    }

    @Override
    public void check(int position, boolean isSmoot) {
        startMove(position, isSmoot);
        moveToCenter(position);
    }


    @Override
    public void onBackPressed() {
        // Moves the task to the background, then lets the default handling finish the activity.
        moveTaskToBack(true);
        super.onBackPressed();
    }

    //侦听返回按键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through isSaveResult once a fragment exists and closes directly otherwise.
        // Returning true stops the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // 没有测评内容时，直接关闭
            if (fragment != null) {
                isSaveResult();
            } else {
                finish();
            }
            return true;//消耗掉时间，不再向下传递
        }
        return super.onKeyDown(keyCode, event);
    }

}
