/*
 * Runs the evaluation screen for one student on one topic, either starting fresh from intent
 * extras or resuming a draft identified by a URL. initData picks the path: the draft path parses
 * ids with StrSub and loads through getDraftsCePingPageData, and the fresh path builds a request
 * in getSingleCePingPageData. The presenter answers through the get...View callbacks, and
 * getLoadData fills the horizontal category list and adds the content fragment. Category taps and
 * the fragment's check callback both pass through startMove and moveToCenter, which keep the tabs
 * and the fragment in step. Save and submit read the fragment's JSON, and saveResult holds the
 * last saved JSON so that leaving with unchanged answers skips the save prompt.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenlelia.icenterteacher.view.GrowCePing.fragment.SinglePageMonthAgeContentFragment;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.ISingleCePingListPageView;
import com.fenlelia.icenterteacher.weight.ItemHeaderDecoration;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Serves both as the presenter's view, receiving network results, and as the fragment's
 * CheckListener, receiving its scroll position changes.
 */
public class SingleCePingPageMonthAgeActivity extends BaseActivity<ISingleCePingListPageView, SingleCePingPagePresenter> implements ISingleCePingListPageView, CheckListener {
   
    /**
     * Horizontal category tab list; this field and the other package-private view fields are
     * assigned by the binding class, not in this file.
     */
    RecyclerView rc_type_list;
    
    private Intent intent;
    private SelectTypeSingleAdapter adapter;

    /**
     * Kept here as well as returned from initPresenter, because the request and save methods call
     * it directly.
     */
    private SingleCePingPagePresenter presenter;
    private int topicId = 0;
    private int gradeId = 0;
    private int studentId = 0;
    private int member_id = 0;
    /**
     * Request URL built by getSingleCePingPageData; it stays empty on the draft path, and
     * doSaveResult relies on that to tell the two paths apart.
     */
    private String url = "";
    private String currentTitleName = "";
    private String date = "";
    private String topicName = "";
    private String gradeName = "";

    /**
     * Draft date, draft text and draft URL passed in by the launching screen; a non-empty
     * getDraftsUrl switches initData into resume mode.
     */
    private String getDraftsTime = "";
    private String getDrafts = "";
    private String getDraftsUrl = "";

    private String jsonResult = "";
    /**
     * JSON from the last successful save; isSaveResult compares the current answers against it to
     * decide whether leaving needs a prompt.
     */
    private String saveResult = "";
    /**
     * Categories from the last successful load; while it is still null, the title back button does
     * nothing.
     */
    List<SingleCePingPageListBean.DataBean.ListBean> typeList;
    private SinglePageMonthAgeContentFragment fragment;
    private boolean isMoved;
    private int mposition;
    private LinearLayoutManager layoutManager;
    Button btn_submit;
    Button btn_save;
    TextView content;
    RelativeLayout title_click_back;
    CardView cardview;
    GetDraftsInfoBean.ListBean draftsInfoBean;

    private Dialog dialog;
    View tabLayout;
    FrameLayout container_fragment;

    @Override
    public SingleCePingPagePresenter initPresenter() {
        // Passes this activity as the view, so every presenter result comes back through the
        // get...View callbacks below.
        presenter = new SingleCePingPagePresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        // Reads the launching intent's extras as a side effect of supplying the layout id.
        getIntentMessage();
        return R.layout.activity_single_ceping_page;
    }

    private void getIntentMessage() {
        intent = getIntent();
        topicId = intent.getIntExtra("topicId", 0);
        topicName = intent.getStringExtra("topicName");
        gradeId = intent.getIntExtra("gradeId", 0);
        date = intent.getStringExtra("date");
        studentId = intent.getIntExtra("studentId", 0);
        // The account id comes from the logged-in user, not from the intent, and is sent with
        // every request.
        member_id = UserManager.getInstance().getMember_id();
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
    protected void initData() {
        // A draft URL takes priority: its ids are parsed first and the draft is reloaded;
        // otherwise a fresh list is requested from the intent ids.
        if (!TextUtils.isEmpty(getDraftsUrl)) {
            StrSub(getDraftsUrl);
            getDraftsCePingPageData();
        } else {
            getSingleCePingPageData();
        }
    }

    /**
     * String ids parsed out of the draft URL by StrSub; doPostResult falls back to them when the
     * intent ids are missing.
     */
    String getDraftsTopicId = "";
    String getDraftsGradeId = "";
    String getDraftsStudentId = "";

    // 从草稿链接的查询参数中依次取出 topic_id、grade_id 和学生 id
    private void StrSub(String getDraftsUrl) {
        // For example, "...?topic_id=5&grade_id=2&sid=9" leaves "topic_id=5&grade_id=2&sid=9",
        // which splits into three pairs giving "5", "2" and "9".
        String mystr = StringUtils.substringAfter(getDraftsUrl, "?");
        // Parsing expects at least three '&'-separated pairs in the order topic, grade, student;
        // only the first two keys are checked, and the third is taken by position.
        if (StringUtils.contains(mystr, "topic_id") || StringUtils.contains(mystr, "grade_id")) {
            String[] mystrSplit = StringUtils.split(mystr, "&");
            String topicStr = mystrSplit[0];
            String gradeStr = mystrSplit[1];
            String studentStr = mystrSplit[2];
            if (StringUtils.contains(topicStr, "topic_id") || StringUtils.contains(gradeStr, "grade_id") ) {
                String[] topicStrSplit = StringUtils.split(topicStr, "=");
                String topicTrue = topicStrSplit[0];
                getDraftsTopicId = topicStrSplit[1];
                String[] gradeStrSplit = StringUtils.split(gradeStr, "=");
                String gradeTrue = gradeStrSplit[0];
                getDraftsGradeId = gradeStrSplit[1];
                String[] studentStrSplit = StringUtils.split(studentStr, "=");
                String studentTrue = studentStrSplit[0];
                getDraftsStudentId = studentStrSplit[1];
                LogUtils.e("StrSub---getDraftsTopicId=" + getDraftsTopicId+ "--/--getDraftsGradeId=", getDraftsGradeId+ "--/--getDraftsStudentId=" + getDraftsStudentId);
            }
        }
        // An intent student id wins; the id parsed from the URL is used only when the intent
        // carried none (0).
        if (studentId == 0) {
            studentId = Integer.valueOf(getDraftsStudentId);
        }
    }

    private void addRightData(List<SingleCePingPageListBean.DataBean.ListBean> typeList) {
        // 添加fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Each call adds a new fragment to the container and replaces the fragment field; that
        // fragment is what save, submit and startMove later read.
        fragment = SinglePageMonthAgeContentFragment.newInstance(typeList, studentId,  draftsInfoBean);
        // Registers this activity so the fragment's scrolling can move the category tabs through
        // check.
        fragment.setCheck(SingleCePingPageMonthAgeActivity.this);
        transaction.add(R.id.container_fragment, fragment);
        transaction.commit();
    }

    public void getDraftsCePingPageData() {
        LogUtils.e("getDraftsCePingPageData--getDraftsUrl-->", getDraftsUrl);
        presenter.getContinueCePingPageRequest(getDraftsUrl);
    }

    public void getSingleCePingPageData() {
        // Stored so that doSaveResult can save it as the draft URL; the same four values go to the
        // presenter in the map below.
        url = com.fenlelia.icenterteacher.global.AppConfig.BASE_URL + "single_lists_core?topic_id=" + topicId + "&grade_id=" + gradeId + "&sid=" + studentId + "&account_id=" + member_id;
        HashMap<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("grade_id", gradeId);
        map.put("sid", studentId);
        map.put("account_id", member_id);
        presenter.getCePingPageListRequest(map);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                doSaveResult();
                break;
            case R.id.btn_submit:
                doPostResult();
                break;
            case R.id.title_click_back:
                // Once a list has loaded, a non-empty list may prompt to save before leaving,
                // while an empty list closes at once.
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

    /**
     * Submits the fragment's answers, taking topic, grade and date from the intent when all three
     * are set and otherwise from the parsed draft values and draft time.
     */
    private void doPostResult() {
        String jsonResult = fragment.getJsonResult();
        // Any "{}" anywhere in the JSON blocks the request and shows a prompt to evaluate first;
        // the same check guards saving.
        if (jsonResult.contains("{}")) {
            ToastUtil.getInstance().showToast("请进行测评，再提交！");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // A zero id or an empty date marks the draft path, for example when the screen was
            // opened with only a draft URL.
            if (topicId != 0 && gradeId != 0 && !TextUtils.isEmpty(date)) {
                LogUtils.e("topicId ==---->" + topicId, "--/---gradeId ==---->" + gradeId + "--/---date ==--->" + date);
                map.put("topic_id", topicId);
                map.put("grade_id", gradeId);
                map.put("date", date);

            } else {
                LogUtils.e("topicId == 0---->" + topicId, "--/---gradeId == 0---->" + gradeId + "--/---date ==--->" + date);
                map.put("topic_id", getDraftsTopicId);
                map.put("grade_id", getDraftsGradeId);
                map.put("date", getDraftsTime);
            }
            
            map.put("results", jsonResult);
            map.put("account_id", member_id);
            presenter.getSubmitCePingResultRequest(map);
        }
    }

    /**
     * Saves the answers as a draft under the request URL, so a later launch can resume them
     * through getDraftsUrl.
     */
    private void doSaveResult() {
        String jsonResult = fragment.getJsonResult();
        if (jsonResult.contains("{}")) {
            ToastUtil.getInstance().showToast("请进行测评，再保存！");
        } else {
            LogUtils.e("btn_save,", jsonResult);
            HashMap<String, Object> map = new HashMap<>();
            // Both empty only on the draft path, because getSingleCePingPageData fills url; the
            // draft's own URL and time are then reused.
            if (TextUtils.isEmpty(url) && TextUtils.isEmpty(date)) {
                map.put("url", getDraftsUrl);
                map.put("date", getDraftsTime);
            } else {
                map.put("url", url);
                map.put("date", date);
            }
            map.put("type", 3);
            map.put("drafts", jsonResult);
            map.put("account_id", member_id);
            presenter.getSaveCePingResultRequest(map);

        }
    }

    /**
     * Decides how to leave the screen: it finishes at once when no fragment exists, when the
     * answers are empty or contain "{}", or when they equal the last saved JSON; otherwise it
     * shows the save prompt.
     */
    private void isSaveResult() {
        if (fragment == null) {
            finish();
            return;
        }
        String jsonResult = fragment.getJsonResult();
        LogUtils.e("isSaveResult-jsonResult-", jsonResult);
        if (!TextUtils.isEmpty(jsonResult) && !jsonResult.contains("{}")) {
            // saveResult is set only by a successful save, so a change made after that save, or no
            // save at all, leads to the dialog.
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
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_ceping_draft, null);
        WindowManager wm = (WindowManager) activity.getSystemService(WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Integer math divides first: a width of 1080 gives 360 * 2 = 720, and 1000 gives 333 * 2
        // = 666.
        int widthx = width / 3 * 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 高度自适应，宽度为屏幕宽度的2/3
        layoutParams.width = widthx;
        inflate.setLayoutParams(layoutParams);
        dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(inflate);
        // With cancelling disabled, the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
        TextView texttitles = inflate.findViewById(R.id.texttitles);
        texttitles.setText("测评结果还未保存，是否保存？");
        LinearLayout dialog_linear_sure = inflate.findViewById(R.id.dialog_linear_sure);
        TextView btn_true = inflate.findViewById(R.id.dialogbtnsure);
        btn_true.setText("取消保存");
        // This button, labelled to skip saving, discards the changes and closes the screen.
        dialog_linear_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                finish();
            }
        });
        LinearLayout dialog_linear_cancle = inflate.findViewById(R.id.dialog_linear_cancle);
        TextView btn_false = inflate.findViewById(R.id.dialogbtncancle);
        btn_false.setText("去保存");
        // This button, labelled to go and save, starts a save and stays on the screen; leaving
        // still needs another back press.
        dialog_linear_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                doSaveResult();
            }
        });
    }


    @Override
    public void getSingleCePingListPageView(SingleCePingPageListBean bean, String state) {
        // String.valueOf maps a null state to "null", which falls to default instead of throwing
        // in the switch.
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    getLoadData(bean);
                }
                break;
            case "NET_FAIL":
                break;
            case "NET_ERROR":
                break;
            default:
                break;
        }
    }

    @Override
    public void getCePingSubmitResultView(CePingSubmitResultBean bean, String state) {
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    ToastUtil.getInstance().showToast(bean.getMessage());
                    // The screen closes only after a successful submit; a failed one shows the
                    // server message and stays open.
                    finish();
                }
                break;
            case "NET_FAIL":
                if (bean != null) {
                    ToastUtil.getInstance().showToast(bean.getMessage());

                }
                break;
            case "NET_ERROR":
                break;
            default:
                break;
        }
    }

    @Override
    public void getCePingSaveResultView(CePingSaveResultBean bean, String state) {
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    ToastUtil.getInstance().showToast(bean.getMessage());
                    // Reads the JSON again rather than reusing what was sent; answers changed
                    // while the request was in flight would be recorded as saved.
                    saveResult = fragment.getJsonResult();
                }
                break;
            case "NET_FAIL":
                if (bean != null) {
                    ToastUtil.getInstance().showToast(bean.getMessage());

                }
                break;
            case "NET_ERROR":
                break;
            default:
                break;
        }
    }

    @Override
    public void getDraftsContinueCePingPageView(SingleCePingPageListBean bean, String state) {
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    getLoadData(bean);
                }
                break;
            case "NET_FAIL":
                // If the draft fails to load, the category tabs are hidden.
                tabLayout.setVisibility(View.GONE);
                break;
            case "NET_ERROR":
                tabLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void getLoadData(SingleCePingPageListBean bean) {
        // Shared by the fresh and draft load callbacks; it replaces typeList, which startMove and
        // the back handling read.
        typeList = bean.getData().getList();
        //获取分类的数据

        if (typeList != null) {
            // An empty list means every item for this topic is done, so a completion message
            // replaces the tabs, content and submit button.
            if (typeList.size() > 0) {
                content.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                container_fragment.setVisibility(View.VISIBLE);
                cardview.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                adapter.setData(typeList);
                addRightData(typeList);
                // A tab tap stores the position, scrolls the fragment to that category and centres
                // the tab.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        mposition = position;

                        //点击滚动数据
                        startMove(position, true);

                        //设置点击标题中间显示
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

    /**
     * 设置点击标题中间显示
     *
     * @param position
     */
    public void moveToCenter(int position) {
        //将点击的position转换为当前屏幕上可见的item的位置，以便于计算移动距离，从而进行移动居中
        int itemPosition = position - layoutManager.findFirstVisibleItemPosition();
        // For a child on screen other than the first (for example first visible 3, position 5
        // gives index 2), the scroll moves that tab's right edge to the list's middle.
        if (itemPosition > 0 && itemPosition < layoutManager.getChildCount()) {
            //得到要移动的距离
            int move = rc_type_list.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).getRight() - rc_type_list.getWidth() / 2;
            //移动相应的距离
            rc_type_list.smoothScrollBy(move, 0);
        } else {
            // ViewGroup.getChildAt returns null for an index outside the children, for example a
            // tab before the first visible one, so the list then scrolls to the position instead.
            View child = rc_type_list.getChildAt(itemPosition);
            if (child == null) {
                rc_type_list.smoothScrollToPosition(position);
                return;
            }
            //得到要移动的距离
            int move = child.getLeft() - rc_type_list.getWidth() / 2;
            //移动相应的距离
            rc_type_list.smoothScrollBy(move, 0);
        }
    }

    private void startMove(int position, boolean isShowTitle) {
        //将RecyclerView定位到对应title下的item的位置
        //start为要移动到的title前面的item数量
        int start = 0;
        // Sums the item counts of the earlier categories: with sizes 3 and 2, position 2 gives
        // start 5.
        for (int i = 0; i < position; i++) {
            start = start + typeList.get(i).getItem().size();
        }
        if (isShowTitle) {
            // The fragment is given start plus one per earlier category, 7 in the example above; a
            // call with isShowTitle false only sets the header decoration's tag.
            fragment.setCounts(start + position);
        } else {
            ItemHeaderDecoration.setCurrentTag(String.valueOf(position));
        }
        adapter.setClickPositon(position);
        currentTitleName = typeList.get(position).getName().getName();
        fragment.setCurrentTitleName(currentTitleName);
        LogUtils.e("startMove-currentTitleName->", currentTitleName);
    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog still open when the screen goes away, for example during an
        // unfinished request.
        stopDialog();
    }

    @Override
    public void check(int position, boolean b) {
        // Called by the fragment as it scrolls, so the highlighted and centred tab follows the
        // content.
        startMove(position, b);
        //设置点击标题中间显示
        moveToCenter(position);
    }

    @Override
    public void onBackPressed() {// 后台进程
        // Moves the task to the background before the default back handling runs.
        moveTaskToBack(true);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here routes it through isSaveResult, so unsaved answers prompt
        // the same way as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isSaveResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
