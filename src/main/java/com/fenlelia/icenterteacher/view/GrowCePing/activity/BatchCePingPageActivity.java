/*
 * Runs a batch assessment screen: it loads a list of assessment types, either fresh or from a
 * saved draft, shows one pager page per item of the chosen type, collects each student's result
 * and saves or submits the results as JSON. The intent extras read in getIntentMessage decide
 * which request initData sends. The presenter answers through the get...View callbacks, which seed
 * the shared map and build the first type's pages with creatTypeTabFragment. The map keeps, for
 * each type id, a list of SelectChildResultBean and, under id+"_curIdx", the last page shown.
 * submitCheckData turns that map into jsonResult before doSave, doPostResult or the
 * unsaved-changes check runs.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSaveResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSubmitResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.ChildResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GradeItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectBatchMultiTypeItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectChildResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.TopicListItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.growceping.BatchGrowCePingPagePresenter;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.CheckResultBean;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.BatchSelectTypeSingleAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.CePingPageFragmentPagerAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.fragment.BatchCePingContainerFragment;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.IGrowCePingPageView;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量测评页面
 */
public class BatchCePingPageActivity extends BaseActivity<IGrowCePingPageView, BatchGrowCePingPagePresenter>
        implements IGrowCePingPageView, BatchCePingContainerFragment.StatusResultCallBack {
    ViewPager vp_content;
    View tabLayout;
    TextView tv_current_page, tv_amount_page;
    RelativeLayout last_page, next_page;
    ImageView bottomlast_page, bottom_next_page;
    Button btn_save, btn_submit;
    RecyclerView rc_type_list;
    private BatchSelectTypeSingleAdapter adapter;
    private LinearLayoutManager layoutManager;
    Intent intent;
    /**
     * typeId changes only when a type tab is tapped; topicId, gradeId and date come from the
     * intent, and doPostResult uses them only when all three are set.
     */
    int typeId = 0, topicId = 0, gradeId = 0, memberId = 0;
    /**
     * url is set only on the fresh-load path; doSave sends it as the draft address. jsonResult is
     * rebuilt by each submitCheckData call, and saveResult holds the jsonResult of the last
     * successful save.
     */
    String url = "", jsonResult = "", saveResult = "", typeName = "", studentId = "", studentName = "";
    String topicName = "", date = "", getDraftsTime = "", getDrafts = "", getDraftsUrl = "";
    private Dialog dialog;
    TextView title_text;
    RelativeLayout title_click_back;
    private BatchGrowCePingPagePresenter presenter;
    /**
     * Types returned by the server, in tab order; creatTypeTabFragment indexes it by tab position.
     */
    List<BatchCePingPageBean.DataBean.ListBean> typeList;
    private List<Fragment> fragmentList;//快速测评页面fragment
    GetDraftsInfoBean.ListBean draftsInfoBean;// 测评草稿实体
    /**
     * Per-page result holders for the type on screen; when taken from map it is the same list
     * object, so anything added to it also lands in map.
     */
    List<SelectChildResultBean> selectChildResultBeans;//测评的结果
    /**
     * Key of the type on screen; changeSelectChildResultBean stores under it, and the "_curIdx"
     * cursor key is built from it.
     */
    private String currentTypeId = "";
    /**
     * Shared result store: the key "<typeId>" maps to a List of SelectChildResultBean and
     * "<typeId>_curIdx" maps to an Integer page index. submitCheckData tells the two apart by the
     * Integer check.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Student list of the last item processed by creatTypeTabFragment; submitCheckData only puts
     * students from this list into the JSON.
     */
    private List<BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean> studentList;

    @Override
    public BatchGrowCePingPagePresenter initPresenter() {
        presenter = new BatchGrowCePingPagePresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here, before the layout id is returned, so the fields hold intent values
        // by the time initView and initData use them.
        getIntentMessage();
        return R.layout.activity_batch_ceping_page;
    }

    private void getIntentMessage() {
        intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        studentName = intent.getStringExtra("studentName");
        topicName = intent.getStringExtra("topicName");
        topicId = intent.getIntExtra("topicId", 0);
        gradeId = intent.getIntExtra("gradeId", 0);
        date = intent.getStringExtra("date");
        draftsInfoBean = (GetDraftsInfoBean.ListBean) intent.getSerializableExtra("draftsInfoBean");
        getDraftsTime = intent.getStringExtra("getDraftsTime");
        getDrafts = intent.getStringExtra("getDrafts");
        getDraftsUrl = intent.getStringExtra("getDraftsUrl");
        LogUtils.e("批量测评页面--topicId-->", topicId + "--/--gradeId--->" + gradeId + "-----/---->date" + date);
        LogUtils.e("获取草稿数据--getDraftsTime-->", getDraftsTime + "--/--getDrafts--->" + getDrafts + "-----/---->getDraftsUrl-->" + getDraftsUrl);
    }

    @Override
    protected void initView() {
        // The member id is sent as account_id by every request this screen makes.
        memberId = UserManager.getInstance().getMember_id();
        if (!TextUtils.isEmpty(topicName)){
            title_text.setText(topicName);
        }else {
            title_text.setText("爱中心");
        }
        // Type tabs scroll horizontally in a single row; the tap listener is attached later, in
        // initData.
        adapter = new BatchSelectTypeSingleAdapter(activity);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rc_type_list.setLayoutManager(layoutManager);
        rc_type_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // 如果草稿url有数据才调用继续测评接口，否则就调用批量测评接口
        if (!TextUtils.isEmpty(getDraftsUrl)){
            getDraftsCePingPageData();
        }else {
            getBatchCePingPageData();
        }
        addClikLisnter();
    }

    private void addClikLisnter() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap records the chosen type and then rebuilds the pager for that tab position.
                BatchItemBean itemBean = adapter.getCurrentData(position);
                selectTypeListBean(itemBean);
                creatTypeTabFragment(position);
            }
        });
    }

    public void getDraftsCePingPageData() {
        LogUtils.e("getDraftsCePingPageData--getDraftsUrl-->", getDraftsUrl);
        // The draft URL is passed to the presenter unchanged; the result arrives in
        // getDraftsContinueCePingPageView.
        presenter.getContinueCePingPageRequest(getDraftsUrl);
    }

    public void getBatchCePingPageData() {
        /**根据所选的年级和话题_id请求批量测评数据*/
        int gradeId = GradeItemBean.getInstance().getGradeId();
        String gradeName = GradeItemBean.getInstance().getGradeName();
        int topicId = TopicListItemBean.getInstance().getTopicId();
        String topicName = TopicListItemBean.getInstance().getTopicName();
        ArrayList<BatchItemBean> arrayList = SelectBatchMultiTypeItemBean.getInstance().getArrayList();
        // 拼接所选维度的id和名称，以逗号分隔
        String typeId = "", typeName = "";
        // The last element gets no trailing comma, for example ids 3 and 5 give typeId "3,5".
        for (int i = 0; i < arrayList.size(); i++) {
            if (i == arrayList.size() - 1) {
                typeId = typeId + arrayList.get(i).getId();
                typeName = typeName + arrayList.get(i).getName();
            }else {
                typeId = typeId + arrayList.get(i).getId() + ",";
                typeName = typeName + arrayList.get(i).getName() + ",";
            }
        }
        // This URL is only kept for doSave, which sends it as the draft address; the request
        // itself is sent with the parameter map below.
        url = com.fenlelia.icenterteacher.global.AppConfig.BASE_URL + "batch_getTopiclist_core?topic_id=" + topicId + "&grade_id=" + gradeId + "&type_id=" + typeId + "&sid=" + studentId + "&account_id=" + memberId;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("topic_id", topicId);
        hashMap.put("grade_id", gradeId);
        hashMap.put("type_id", typeId);
        hashMap.put("sid", studentId);
        hashMap.put("account_id", memberId);
        presenter.getGrowCePingPageListRequest(hashMap);
    }

    private void doPostResult() {
        // An exact match with "{}" is treated as no assessment made; no request is sent.
        if (jsonResult.equals("{}")) {
            ToastUtil.getInstance().showToast("请进行测评，再提交");
        } else {
            // Parses the draft URL's query string. It expects topic_id to be the first parameter
            // and grade_id the second, for example "...?topic_id=5&grade_id=3" gives TOPIC_ID "5"
            // and GRADE_ID "3".
            String TOPIC_GRADE_LANBEL = StringUtils.substringAfter(getDraftsUrl, "?");// 分离出参数从？开始
            String TOPIC_ID = "", GRADE_ID = "";
            if (StringUtils.contains(TOPIC_GRADE_LANBEL, "topic_id") || StringUtils.contains(TOPIC_GRADE_LANBEL, "grade_id")) {
                String[] TOPIC_GRADE_PROFIX_NUM = StringUtils.split(TOPIC_GRADE_LANBEL, "&");// 按照&来区分开
                String topic_id = TOPIC_GRADE_PROFIX_NUM[0];// 第一个topic
                String grade_id = TOPIC_GRADE_PROFIX_NUM[1];// 第二个grade
                if (StringUtils.contains(topic_id, "topic_id") || StringUtils.contains(grade_id, "grade_id")) {
                    String[] TOPIC_ID_PROFIX = StringUtils.split(topic_id, "=");
                    String topic = TOPIC_ID_PROFIX[0];
                    TOPIC_ID = TOPIC_ID_PROFIX[1];
                    String[] GRADE_ID_PROFIX = StringUtils.split(grade_id, "=");
                    String grade = GRADE_ID_PROFIX[0];
                    GRADE_ID = GRADE_ID_PROFIX[1];
                }
            }

            HashMap<String, Object> hashMap = new HashMap<>();
            // Intent values are used only when topicId, gradeId and date are all set; otherwise
            // the ids parsed from the draft URL and the draft time are sent.
            if (topicId != 0 && gradeId != 0 && !TextUtils.isEmpty(date)){
                hashMap.put("topic_id", topicId);
                hashMap.put("grade_id", gradeId);
                hashMap.put("date", date);
            }else {
                hashMap.put("topic_id", TOPIC_ID);
                hashMap.put("grade_id", GRADE_ID);
                hashMap.put("date", getDraftsTime);
            }
            // results carries the JSON built by submitCheckData, shaped as {studentId: {gt_id:
            // status}}.
            hashMap.put("results", jsonResult);
            hashMap.put("account_id", memberId);
            presenter.getSubmitCePingResultRequest(hashMap);
        }
    }

    /**
     * 创建typeTab加载fragment
     *
     * @param position
     */
    private void creatTypeTabFragment(int position) {
        //如果map中包含type_id(key),重新设置currentId and soObject results
        if (map.containsKey("" + typeList.get(position).getName().getId())) {
            // Seeding in the load callbacks puts every type id into map, so this branch is the one
            // taken after a load and currentTypeId follows the tab shown.
            currentTypeId = "" + typeList.get(position).getName().getId();
            selectChildResultBeans = (List<SelectChildResultBean>) map.get(typeList.get(position).getName().getId() + "");
        } else {
            selectChildResultBeans = new ArrayList<>();
        }
        // One page fragment is built for each item of the type; each page gets its own
        // SelectChildResultBean by index.
        fragmentList = new ArrayList<>();
        int size = typeList.get(position).getItem().size();
        for (int i = 0; i < size; i++) {
            //初始化收集数据对象
            selectChildResultBeans.add(new SelectChildResultBean());
            BatchCePingPageBean.DataBean.ListBean.ItemBean itemBean = (BatchCePingPageBean.DataBean.ListBean.ItemBean) typeList.get(position).getItem().get(i);
            studentList = itemBean.getResult();
            SelectChildResultBean resultBean = selectChildResultBeans.get(i);
            // On a draft, results are restored from JSON shaped {sid: {gt_id: status}}, the same
            // shape submitCheckData writes. For example, drafts {"12":{"7":"2"}} with an item
            // whose gt_id is 7 and student 12 yields a ChildResultBean with status 2.
            if (draftsInfoBean != null) {
                try {
                    //评选草稿对应：draftInfo,draft字符串转jsObject
                    JSONObject draftsJs = new JSONObject(draftsInfoBean.getDrafts());
                    for (BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean result : itemBean.getResult()) {
                        String studentId = String.valueOf(result.getInfo().getSid());
                        if (draftsJs.has(studentId)) {
                            JSONObject SSJs = draftsJs.optJSONObject(studentId);
                            String gtId = String.valueOf(itemBean.getGt_id());
                            if (SSJs.has(gtId)) {
                                ChildResultBean childResultBean = new ChildResultBean();
                                childResultBean.setStudentId(result.getInfo().getSid());
                                childResultBean.setStudentName(result.getInfo().getName());
                                // The status is stored as a string in the draft and parsed to an
                                // int here; a non-numeric value would throw NumberFormatException,
                                // which is not caught by the JSONException handler.
                                childResultBean.setResultStatus(Integer.valueOf(SSJs.optString(gtId)));
                                childResultBean.setGt_id(itemBean.getGt_id());
                                //收集数据
                                resultBean.addSelectedItemBean(childResultBean);
                                LogUtils.e("if (draftsJs.has(gtId))---->", "gtId=" + gtId + "/---studentId=" + studentId + "---/--result=" + result + "draftsJs.optString(gtId)==" + SSJs.optString(gtId));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //将测评fragment加入集合中
            fragmentList.add(BatchCePingContainerFragment.newInstance(itemBean, selectChildResultBeans.get(i), i));
        }
        CePingPageFragmentPagerAdapter adapter = new CePingPageFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList);
        // The label starts from the new adapter's position, and onPageSelected keeps it in step
        // after that.
        int curIndex = adapter.getCurrentPosition();
        tv_current_page.setText((curIndex + 1) + " ");
        tv_amount_page.setText("/ " + size);
        vp_content.setAdapter(adapter);
        // The off-screen limit equals the page count, so every page fragment stays alive while the
        // user swipes.
        vp_content.setOffscreenPageLimit(fragmentList.size());
        //设置记住当前位置,reset adapter
        int currentPosition = (int) map.get(currentTypeId + "_curIdx");
        vp_content.setCurrentItem(currentPosition);
        vp_content.setPageTransformer(true, new DepthPageTransformer());
        vp_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the page per type so creatTypeTabFragment can return to it.
                map.put(currentTypeId + "_curIdx", position);
                tv_current_page.setText((position + 1) + " ");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //记录选中的类型
    public void selectTypeListBean(BatchItemBean bean) {
        typeId = bean.getId();
        typeName = bean.getName();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.title_click_back:
                submitCheckData(3);//监测 返回
                break;
            //左箭
            case R.id.last_page:
                // ViewPager clamps the index, so the arrows do nothing past the first or last
                // page.
                vp_content.setCurrentItem(vp_content.getCurrentItem() - 1, true);
                break;
            //右箭
            case R.id.next_page:
                vp_content.setCurrentItem(vp_content.getCurrentItem() + 1, true);
                break;
            //右箭
            case R.id.bottom_next_page:
                vp_content.setCurrentItem(vp_content.getCurrentItem() + 1, true);
                break;
            //左箭
            case R.id.bottom_last_page:
                vp_content.setCurrentItem(vp_content.getCurrentItem() - 1, true);
                break;
            case R.id.btn_save://保存；请求保存接口
                submitCheckData(1);//监测 保存
                break;
            //提交
            case R.id.btn_submit://提交；提交测评结果，测评结束
                submitCheckData(2);//监测 提交
                break;
        }
    }

    private void isSaveResult() {
        // Leaves at once when nothing was assessed, or when the current JSON equals the one last
        // saved; otherwise asks whether to save.
        if (TextUtils.isEmpty(jsonResult) || jsonResult.equals("{}")) {
            finish();
        } else {
            //这里比较需要,测评结果jsonResult是否已经保存？
            if (jsonResult.equals(saveResult)) {
                finish();
            } else {
                showCePingDraftDiaLog();
            }
        }
    }

    /**
     * 保存数据弹窗
     */
    public void showCePingDraftDiaLog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ceping_draft, null);
        //获取当前Activity所在的窗体
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //宽度设置为屏幕的2/3
        int width = display.getWidth() / 3 * 2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.width = width;
        view.setLayoutParams(lp);
        dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(view);
        // Not cancelable, so the user must choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
        TextView tvTitle = view.findViewById(R.id.texttitles);
        tvTitle.setText("测评结果还未保存，是否保存？");
        // The view labelled cancel-save sits in the layout whose ids end in "sure", and the
        // go-save view is in the "cancle" layout.
        TextView tvCancel = view.findViewById(R.id.dialogbtnsure);
        tvCancel.setText("取消保存");
        LinearLayout buttonCancel = view.findViewById(R.id.dialog_linear_sure);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Leaves the screen without saving; the results collected so far are dropped.
                finish();
            }
        });

        TextView tvSave = view.findViewById(R.id.dialogbtncancle);
        tvSave.setText("去保存");
        LinearLayout buttonSave = view.findViewById(R.id.dialog_linear_cancle);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Saving does not close the screen; after a successful save, a later back press
                // finds jsonResult equal to saveResult and finishes.
                doSave();
            }
        });
    }

    private void doSave() {
        if (jsonResult.equals("{}")) {
            ToastUtil.getInstance().showToast("请进行测评，再保存");
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            // On the draft path url is never built, so when date is empty too the draft address
            // and draft time are sent instead.
            if (TextUtils.isEmpty(url) && TextUtils.isEmpty(date)) {
                hashMap.put("url", getDraftsUrl);
                hashMap.put("date", getDraftsTime);
            } else {
                hashMap.put("url", url);
                hashMap.put("date", date);
            }
            // type is always 1 in this request, and drafts carries the same JSON as a submit.
            hashMap.put("type", 1);
            hashMap.put("drafts", jsonResult);
            hashMap.put("account_id", memberId);
            presenter.getSaveCePingResultRequest(hashMap);
        }
    }

    @Override
    public void getGrowCePingPageListView(BatchCePingPageBean bean, String state) {
        // state is compared as a string: only "NET_SUCCESS" builds pages, and a failure or error
        // hides the tab bar.
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                tabLayout.setVisibility(View.VISIBLE);
                if (bean != null) {
                    typeList = bean.getData().getList();
                    //初始化收集数据map 以及map对应key:类型 和当前vpovition
                    for (int i = 0; i < typeList.size(); i++) {
                        // Seeds both keys for every type, for example type id 4 gives "4" holding
                        // an empty list and "4_curIdx" holding 0; creatTypeTabFragment needs the
                        // cursor key to exist.
                        map.put(typeList.get(i).getName().getId() + "", new ArrayList<SelectChildResultBean>());
                        map.put(typeList.get(i).getName().getId() + "_curIdx", 0);
                    }
                    //设置type数据并加载第一项nfagment
                    adapter.setData(typeList);
                    // The first type's pages are shown at once, without a tap.
                    creatTypeTabFragment(0);
                }
                break;
            case "NET_FAIL":
            case "NET_ERROR":
                tabLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getCePingSubmitResultView(CePingSubmitResultBean bean, String state) {
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    ToastUtil.getInstance().showToast(bean.getMessage());
                    // Only a successful submit closes the screen; a failure shows the server
                    // message and stays.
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
        }
    }

    @Override
    public void getCePingSaveResultView(CePingSaveResultBean bean, String state) {
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    ToastUtil.getInstance().showToast(bean.getMessage());
                    // Recording the saved JSON lets isSaveResult skip the save prompt while
                    // nothing has changed.
                    saveResult = jsonResult;
                }
                break;
            case "NET_FAIL":
                if (bean != null) {
                    ToastUtil.getInstance().showToast(bean.getMessage());
                }
                break;
            case "NET_ERROR":
                break;
        }
    }

    @Override
    public void getDraftsContinueCePingPageView(BatchCePingPageBean bean, String state) {
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                tabLayout.setVisibility(View.VISIBLE);
                if (bean != null) {
                    typeList = bean.getData().getList();
                    //初始化收集数据map 以及map对应key:类型 和当前vpovition
                    for (int i = 0; i < typeList.size(); i++) {
                        // Same seeding as the fresh-load callback, so pages and submit work the
                        // same way for a resumed draft.
                        map.put(typeList.get(i).getName().getId() + "", new ArrayList<SelectChildResultBean>());
                        map.put(typeList.get(i).getName().getId() + "_curIdx", 0);
                    }
                    //设置type数据并加载第一项nfagment
                    adapter.setData(typeList);
                    creatTypeTabFragment(0);
                    // 测评草稿时用返回的话题名重新设置topicName，为空时显示默认标题
                    topicName = ((BatchCePingPageBean.DataBean.TopicListBean) bean.getData().getTopic_list().get(0)).getName();
                    if (!TextUtils.isEmpty(topicName)){
                        title_text.setText(topicName);
                    }else {
                        title_text.setText("爱中心");
                    }
                }
                break;
            case "NET_FAIL":
            case "NET_ERROR":
                tabLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Loading display is left to the base class's startDialog and stopDialog.
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loading dialog on destroy as well, in case a request is still showing it.
        stopDialog();
    }

    @Override
    public void changeSelectChildResultBean(int curVPIdx, SelectChildResultBean childResultBean) {
        // Called by a page fragment with its own index, so the index must fall inside the list
        // built for the type on screen. The list is then stored again under currentTypeId.
        selectChildResultBeans.set(curVPIdx, childResultBean);
        map.put(currentTypeId, selectChildResultBeans);
    }

    /**
     * 提交保存测评数据
     */
    public void submitCheckData(int submitTag) {
        List<ChildResultBean> childResultBeans = new ArrayList<>();
        List<SelectChildResultBean> resultsBeans = new ArrayList<>();
        //迭代循环收集resultBeans，
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> member = iterator.next();
            // Integer values are page cursors; all other values are result lists and are merged
            // from every type, not only the one on screen.
            if (!(member.getValue() instanceof Integer)) {
                List<SelectChildResultBean> value = (List<SelectChildResultBean>) member.getValue();
                resultsBeans.addAll(value);
            }
        }
        //合并循环，收集childResultBeans
        for (int i = 0; i < resultsBeans.size(); i++) {
            for (int j = 0; j < resultsBeans.get(i).getArrayList().size(); j++) {
                childResultBeans.add((ChildResultBean) resultsBeans.get(i).getArrayList().get(j));
            }
        }
        Map<String, Object> hashMap = new HashMap<>();
        if (studentList != null) {
            for (int i = 0; i < studentList.size(); i++) {
                Map<String, String> evaluateMap = new HashMap<>();
                for (int j = 0; j < childResultBeans.size(); j++) {
                    // Student ids are compared with ==, and each match adds gt_id to status for
                    // that student; a later result with the same gt_id replaces the earlier one.
                    if (studentList.get(i).getInfo().getSid() == childResultBeans.get(j).getStudentId()) {
                        evaluateMap.put(childResultBeans.get(j).getGt_id() + "", childResultBeans.get(j).getResultStatus() + "");
                    }
                }

                List<String> infliterList = new ArrayList<>();
                Set<String> keySet = evaluateMap.keySet();
                for (String key : keySet) {
                    infliterList.add(key);
                    if (key != null) {
                        LogUtils.e("json", "key : " + key);
                    }
                }
                LogUtils.e("json", "infliterList : " + infliterList.size());
                // Students with no results are left out, so an assessment with no entries produces
                // an empty map.
                if (infliterList.size() > 0)
                    hashMap.put(studentList.get(i).getInfo().getSid() + "", evaluateMap);
            }
        }
        jsonResult = JSONUtils.mapToJson(hashMap);
        LogUtils.e("json", "json:" + jsonResult);

        // Tag 1 saves, tag 2 submits, and any other tag (3 for back) runs the unsaved-changes
        // check.
        if (submitTag == 1) {
            doSave();
        } else if (submitTag == 2) {
            doPostResult();
        } else {
            isSaveResult();
        }
    }

    @Override
    public void result(List<CheckResultBean> logList) {

    }

    @Override
    public void onBackPressed() {
        // The task is moved to the background before the default back handling runs.
        moveTaskToBack(true);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back key presses are consumed here and routed to the unsaved-changes check, so they
            // go through the same path as the title back button.
            submitCheckData(3);//监测 返回
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
