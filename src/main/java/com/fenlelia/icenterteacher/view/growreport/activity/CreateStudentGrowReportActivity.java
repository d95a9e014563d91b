/*
 * Edits one student's growth report: it loads the report detail through the presenter, shows the
 * profile values, an ability-evaluation list, two draggable photo grids and four length-capped
 * comment fields, and sends everything back with a status chosen by the pressed button. initView
 * must build the three lists before initData reads the launch extras and issues the detail
 * request, because that request clears the lists it creates. reqStudentInfoData then fills those
 * lists and records growre_id, pse_id and wga_id, which requestGrowReportSave later sends back.
 * Photos picked in the album screen return through onActivityResult and are appended to the same
 * lists, and a touch outside the focused EditText hides the soft keyboard.
 */
package com.fenlelia.icenterteacher.view.growreport.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growreport.BatchSendGrowReportBean;
import com.fenlelia.icenterteacher.bean.growreport.CheckSemesterItemBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportSaveBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentDetails;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentList;
import com.fenlelia.icenterteacher.bean.growthtime.AlbumPhotosItemBean;
import com.fenlelia.icenterteacher.bean.growthtime.MultiSelectPhotosCheckBean;
import com.fenlelia.icenterteacher.presenter.growreport.GrowReportStudentPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growreport.adapter.GrowReportAbilityEvaluationAdapter;
import com.fenlelia.icenterteacher.view.growreport.adapter.GrowReportShareZuopinAdapter;
import com.fenlelia.icenterteacher.view.growreport.adapter.GrowReportSweetTimeAdapter;
import com.fenlelia.icenterteacher.view.growreport.impl.IGrowReportView;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthReportH5Activity;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.fenlelia.icenterteacher.weight.ScrollTouchEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 生成学生成长报告页面
 */
public class CreateStudentGrowReportActivity extends BaseActivity<IGrowReportView, GrowReportStudentPresenter> implements IGrowReportView {

    ScrollTouchEditText etHobbiesValue;
    RecyclerView rvAbilityEvaluation;
    RecyclerView rvSweetTime;
    RecyclerView rvShareZuopin;
    TextView tvNameValue;
    TextView tvConstellationValue;
    TextView tvZodiacValue;
    TextView tvHeightValue;
    TextView tvWeightValue;
    TextView tvAgeValue;
    TextView tvVisionValue;
    TextView tvBirthdayValue;
    ScrollTouchEditText etCognitiveDev;
    TextView tvCognitiveDevTextNum;
    ScrollTouchEditText etFitnessDev;
    TextView tvFitnessDevTextNum;
    ScrollTouchEditText etEmotiExpression;
    TextView tvEmotiExpressionTextNum;
    ScrollTouchEditText etSocialDev;
    TextView tvSocialDevTextNum;
    RelativeLayout rlSave;
    RelativeLayout rlSend;
    RelativeLayout rlPreview;
    RelativeLayout rlHobbiesEditView;

    private GrowReportAbilityEvaluationAdapter abilityEvaluationAdapter;

    /**
     * 是否全选
     */
    private boolean isCheckAll = true;
    List<GrowReportStudentDetails.DataBean.TopicArrBean> topicListBeans;
    /**
     * Cap on photos per grid, used three ways: the picker is told how many more may be chosen
     * (MAX_SELECT_NUM minus the current count), and once a grid reaches it, its add-photo footer
     * is removed.
     */
    public static int MAX_SELECT_NUM = 6;

    /*参数全局变量*/
    private int growre_status_param = 0;
    /**
     * Values taken from the launch intent in initData; the student id must be numeric, since the
     * preview path parses it with Integer.parseInt.
     */
    private String getKeyStudentId = "";
    private String getKeyGrowId = "";
    private String getKeySemesterId = "";

    /**
     * Photos of the sweet-moment grid, in display order; its adapter is built from this list, so
     * every change here is followed by notifyDataSetChanged, and its ids are joined into the
     * sweet_moment parameter on save.
     */
    List<AlbumPhotosItemBean> selectSweetTimePhotosListResult = new ArrayList<>();
    private GrowReportSweetTimeAdapter sweetTimeAdapter;
    List<AlbumPhotosItemBean> selectShareZuopinPhotosListResult = new ArrayList<>();
    private GrowReportShareZuopinAdapter shareZuopinAdapter;
    /**
     * Report id read from the detail response, not from the launch extra; a preview save replaces
     * it with the id the save response returns, and every save sends it.
     */
    private int growre_id;
    /**
     * Physical-exam and related report ids from the detail response; they are sent back unchanged
     * on save, and a pse_id of 0 triggers the notice that no exam report has been published.
     */
    private int pse_id;
    private int wga_id;

    @Override
    public GrowReportStudentPresenter initPresenter() {
        // The presenter gets this activity as its view, so results arrive through the
        // IGrowReportView callbacks below.
        presenter = new GrowReportStudentPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        // Pan mode shifts the window to keep the focused field above the keyboard instead of
        // resizing the layout, which keeps the scrolling form steady while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_create_student_grow_report;
    }

    /**
     * Intent extra keys shared by the launcher method and initData; both must use the same
     * constants.
     */
    private static String KEY_STUDENT_ID = "KEY_STUDENT_ID";
    private static String KEY_GROW_ID = "KEY_GROW_ID";
    private static String KEY_GROW_STATUS = "KEY_GROW_STATUS";
    private static String KEY_SEMESTER_ID = "KEY_SEMESTER_ID";

    /**
     * Launches this screen; growreStatus decides whether the save button is shown, with 2 hiding
     * it.
     */
    public static void startCreateStudentGrowReportActivity(Context context, String studentId,
                                                            String growId, int growreStatus, String semesterId) {
        Intent intent = new Intent(context, CreateStudentGrowReportActivity.class);
        intent.putExtra(KEY_GROW_ID, growId);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_GROW_STATUS, growreStatus);
        intent.putExtra(KEY_SEMESTER_ID, semesterId);
        context.startActivity(intent);
    }

    /**
     * Appends photos returned by the album picker: code 1 fills the sweet-moment grid and also
     * requires RESULT_OK, code 2 fills the shared-works grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1: 甜蜜瞬间选图返回
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A cancelled pick can return no intent, so nothing is appended.
            if (data == null) return;
            List<AlbumPhotosItemBean> selectPhotosListResult = (List<AlbumPhotosItemBean>) data.getSerializableExtra(CloudAlbumSelectActivity.KEY_SELECT_PHOTO_LIST);
            LogUtils.e("REQUEST_SELECT_SWEET_TIME_IMAGES_CODE---", "selectSweetTimePhotosListResult.size = " + selectSweetTimePhotosListResult.size());
            // New photos go after the existing ones; with 4 already shown the picker was allowed 6
            // - 4 = 2, so the list reaches 6 and the footer is dropped below.
            selectSweetTimePhotosListResult.addAll(selectPhotosListResult);
            // At the cap the add-photo footer is removed so no further picks can start; deleting a
            // photo re-adds it.
            if (selectSweetTimePhotosListResult.size() >= MAX_SELECT_NUM) {
                sweetTimeAdapter.removeAllFooterView();
            }
            sweetTimeAdapter.notifyDataSetChanged();
        } else if (requestCode == 2) {
            // 2: 分享作品选图返回
            if (data == null) return;
            List<AlbumPhotosItemBean> selectPhotosListResult = (List<AlbumPhotosItemBean>) data.getSerializableExtra(CloudAlbumSelectActivity.KEY_SELECT_PHOTO_LIST);
            LogUtils.e("REQUEST_SELECT_SHARE_ZUOPIN_CODE---", "selectShareZuopinPhotosListResult.size = " + selectShareZuopinPhotosListResult.size());
            selectShareZuopinPhotosListResult.addAll(selectPhotosListResult);

            // Same cap rule as the sweet-moment grid, applied to the shared-works list.
            if (selectShareZuopinPhotosListResult.size() >= MAX_SELECT_NUM) {
                shareZuopinAdapter.removeAllFooterView();
            }
            shareZuopinAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the adapters and layout managers; this must run before requestGrowReportDetail, which
     * clears topicListBeans created here.
     */
    @Override
    protected void initView() {
        setTitleBack();
        setTitleText("成长报告生成");
        initAbilityEvaluationList();
        // 甜蜜瞬间列表
        initSweetTimeList();
        // 分享作品列表
        initShareZuopinList();

    }

    /**
     * Reads the launch extras, sets button visibility, requests the report detail and attaches the
     * 80-character limit to the four comment fields.
     */
    @Override
    protected void initData() {
        // 获取跳转过来的学生ID,成长报告ID
        getKeyGrowId = getIntent().getStringExtra(KEY_GROW_ID);
        getKeyStudentId = getIntent().getStringExtra(KEY_STUDENT_ID);
        getKeySemesterId = getIntent().getStringExtra(KEY_SEMESTER_ID);
        // A missing status extra reads as 0, which leaves the save button visible.
        int getGrowrooStatus = getIntent().getIntExtra(KEY_GROW_STATUS, 0);

        // 根据成长报告状态设置按钮是否隐藏
        if (getGrowrooStatus == 2) {
            // Status 2 hides only the save button; send and preview stay available.
            rlSave.setVisibility(View.GONE);
        } else {
            rlSave.setVisibility(View.VISIBLE);
        }

        // 请求数据
        requestGrowReportDetail();

        // 文字编辑监听
        socialTextWatcher(80);
        // Each comment field is capped at 80 characters and shows a live count such as 35/80; the
        // watchers are attached after the request is issued, so they also run when the response
        // fills the fields.
        fitnessTextWatcher(80);
        cognitiveTextWatcher(80);
        emotiExpressionTextWatcher(80);
    }

    /**
     * Vertical list of ability-evaluation topics backed by topicListBeans, which
     * reqStudentInfoData fills; the child-click listener does nothing.
     */
    private void initAbilityEvaluationList() {
        topicListBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAbilityEvaluation.setLayoutManager(linearLayoutManager);
        abilityEvaluationAdapter = new GrowReportAbilityEvaluationAdapter(activity, R.layout.item_grow_report_ability_evaluation, topicListBeans);
        rvAbilityEvaluation.setAdapter(abilityEvaluationAdapter);
        abilityEvaluationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Sweet-moment photo grid with drag-to-reorder, a delete button per photo and an add-photo
     * footer; the order after dragging is the order of the ids sent on save.
     */
    private void initSweetTimeList() {
        sweetTimeAdapter = new GrowReportSweetTimeAdapter(R.layout.item_grow_report_sweet_time_photo, selectSweetTimePhotosListResult);

        // Three columns, so the six-photo cap fills at most two rows.
        GridLayoutManager manager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        rvSweetTime.setLayoutManager(manager);

        // 开启拖拽排序
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(sweetTimeAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rvSweetTime);
        // Dragging starts from the img_small view of each cell.
        sweetTimeAdapter.enableDragItem(mItemTouchHelper, R.id.img_small, true);
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        };
        sweetTimeAdapter.setOnItemDragListener(listener);

        // 底部添加添加图片按钮
        View footerView = LayoutInflater.from(activity).inflate(R.layout.footer_add_photo_view, null);
        // The footer's add button opens the album picker with the student's id and displayed name
        // and a limit of MAX_SELECT_NUM minus the photos already shown, e.g. 6 - 2 = 4.
        CustomRoundImageView addPhotoImage = footerView.findViewById(R.id.iv_add_photo);
        sweetTimeAdapter.addFooterView(footerView);
        // Places the footer in the grid flow, so the add button appears as the next cell after the
        // photos instead of a full-width row.
        sweetTimeAdapter.setFooterViewAsFlow(true);
        rvSweetTime.setAdapter(sweetTimeAdapter);
        sweetTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_del:
                        // The size check ignores a delete on a position no longer in the list.
                        if (selectSweetTimePhotosListResult != null && selectSweetTimePhotosListResult.size() > position) {
                            selectSweetTimePhotosListResult.remove(position);
                            // Removing and re-adding the footer leaves exactly one add button
                            // whether or not the grid had been at the cap, since a delete always
                            // brings the count below it.
                            sweetTimeAdapter.removeAllFooterView();
                            sweetTimeAdapter.addFooterView(footerView);
                            sweetTimeAdapter.notifyDataSetChanged();
                            break;
                        }
                }
            }
        });
        // 底部添加按钮的点击事件
        addPhotoImage.setOnClickListener(view -> {
            // 最多选择6张照片，取差值
            int maxSelect = MAX_SELECT_NUM - selectSweetTimePhotosListResult.size();
            // 进入选择照片页面
            CloudAlbumSelectActivity.startCloudAlbumSelectActivity(activity, getKeyStudentId, tvNameValue.getText().toString(), maxSelect);
        });
    }

    /**
     * Mirror of initSweetTimeList for the shared-works grid, using the same cell layout and cap;
     * only its picker call adds a trailing true argument.
     */
    private void initShareZuopinList() {
        shareZuopinAdapter = new GrowReportShareZuopinAdapter(R.layout.item_grow_report_sweet_time_photo, selectShareZuopinPhotosListResult);
        GridLayoutManager manager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        rvShareZuopin.setLayoutManager(manager);
        // 开启拖拽排序
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(shareZuopinAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rvShareZuopin);
        shareZuopinAdapter.enableDragItem(mItemTouchHelper, R.id.img_small, true);
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        };
        shareZuopinAdapter.setOnItemDragListener(listener);

        // 底部添加添加图片按钮
        View footerView = LayoutInflater.from(activity).inflate(R.layout.footer_add_photo_view, null);
        CustomRoundImageView addPhotoImage = footerView.findViewById(R.id.iv_add_photo);
        shareZuopinAdapter.addFooterView(footerView);
        shareZuopinAdapter.setFooterViewAsFlow(true);
        rvShareZuopin.setAdapter(shareZuopinAdapter);
        shareZuopinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_del:
                        if (selectShareZuopinPhotosListResult != null && selectShareZuopinPhotosListResult.size() > position) {
                            selectShareZuopinPhotosListResult.remove(position);
                            shareZuopinAdapter.removeAllFooterView();
                            shareZuopinAdapter.addFooterView(footerView);
                            shareZuopinAdapter.notifyDataSetChanged();
                            break;
                        }
                }
            }
        });
        // Remaining picks for shared works, e.g. 6 - 5 = 1 when five photos are shown.
        addPhotoImage.setOnClickListener(view -> {
            int maxSelect = MAX_SELECT_NUM - selectShareZuopinPhotosListResult.size();
            CloudAlbumSelectActivity.startCloudAlbumSelectActivity(activity, getKeyStudentId,
                    tvNameValue.getText().toString(), maxSelect, true);
        });
    }

    /**
     * Shows a progress dialog, empties the topic and photo lists so a reload does not duplicate
     * entries, then asks the presenter for the detail; reqStudentInfoData closes the dialog and
     * refills the lists.
     */
    private void requestGrowReportDetail() {
        startDialog();
        topicListBeans.clear();
        selectSweetTimePhotosListResult.clear();
        selectShareZuopinPhotosListResult.clear();

        HashMap<String, Object> paramMap = new HashMap<>();
        // The growre_id sent here is the launch extra string, while saves send the int read from
        // the response.
        paramMap.put("account_id", UserManager.getInstance().getMember_id());
        paramMap.put("student_id", getKeyStudentId);
        paramMap.put("growre_id", getKeyGrowId);
        paramMap.put("semester", getKeySemesterId);

        presenter.requestGrowReportDetail(paramMap);
    }

    /*事件点击*/
    public void onViewClicked(View view) {
        // The three action buttons share one save request and differ only in growre_status: 1 for
        // save, 2 for send, 3 for preview, which reqGrowReportSaveData uses to decide between
        // opening the preview and closing the screen.
        switch (view.getId()) {
            case R.id.rl_save:
                growre_status_param = 1;
                requestGrowReportSave();
                break;
            case R.id.rl_send:
                growre_status_param = 2;
                requestGrowReportSave();
                break;
            case R.id.rl_preview:
                growre_status_param = 3;
                requestGrowReportSave();
                break;
            case R.id.rl_hobbies_edit_view:
                // The hobby field is made unfocusable whenever the keyboard is hidden by a touch
                // elsewhere, so tapping its container restores focusability before requesting
                // focus and showing the keyboard.
                etHobbiesValue.setFocusable(true);
                etHobbiesValue.setFocusableInTouchMode(true);
                etHobbiesValue.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etHobbiesValue, InputMethodManager.SHOW_IMPLICIT);
                break;
            default:
                break;
        }
    }

    /**
     * Collects every form value into one parameter map and sends it through the presenter; the
     * outcome arrives in reqGrowReportSaveData.
     */
    private void requestGrowReportSave() {
        String sweetTimePhotosIdsStr = "";
        String shareZuopinPhotosIdsStr = "";
        // 整理甜蜜瞬间的id
        if (selectSweetTimePhotosListResult.size() > 0) {
            // Ids are joined with commas in grid order: ids 11 and 12 give "11,12," and the
            // substring below drops the last comma to leave "11,12"; an empty list keeps the empty
            // string.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < selectSweetTimePhotosListResult.size(); i++) {
                stringBuffer.append(selectSweetTimePhotosListResult.get(i).getId() + ",");
            }
            sweetTimePhotosIdsStr = stringBuffer.substring(0, stringBuffer.length() - 1).trim();
            LogUtils.e("-------甜蜜瞬间ID的结果 sweetTimePhotosIdsStr-----------", sweetTimePhotosIdsStr);
        }
        // 整理分享作品的id
        if (selectShareZuopinPhotosListResult.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < selectShareZuopinPhotosListResult.size(); i++) {
                stringBuffer.append(selectShareZuopinPhotosListResult.get(i).getId() + ",");
            }
            shareZuopinPhotosIdsStr = stringBuffer.substring(0, stringBuffer.length() - 1).trim();
            LogUtils.e("-------分享作品IDS的结果 shareZuopinPhotosIdsStr-----------", shareZuopinPhotosIdsStr);
        }
        startDialog();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("account_id", UserManager.getInstance().getMember_id());
        paramMap.put("student_id", getKeyStudentId);
        // Set by onViewClicked just before this call.
        paramMap.put("growre_status", growre_status_param);
        paramMap.put("growre_id", growre_id);

        paramMap.put("hobby", etHobbiesValue.getText().toString());
        paramMap.put("sweet_moment", sweetTimePhotosIdsStr);
        paramMap.put("opus", shareZuopinPhotosIdsStr);
        paramMap.put("comment", etCognitiveDev.getText().toString());
        paramMap.put("stamina", etFitnessDev.getText().toString());
        paramMap.put("emotion", etEmotiExpression.getText().toString());
        paramMap.put("sociality", etSocialDev.getText().toString());

        paramMap.put("semester", getKeySemesterId);
        // Both ids come unchanged from the last detail response; they stay 0 if no detail has
        // arrived yet.
        paramMap.put("wga_id", wga_id);
        paramMap.put("pse_id", pse_id);

        /*开始网络请求*/
        presenter.requestGrowReportSave(paramMap);

    }

    /**
     * After the normal teardown, clears two singleton holders of photo-selection and
     * semester-selection state so it does not carry over to the next screen that reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放 紧放选中图片的数组
        MultiSelectPhotosCheckBean.getInstance().cleanArray();
        CheckSemesterItemBean.getInstance().clearCheckItem();
    }

    /**
     * This screen never triggers the batch-send or student-list requests, so these callbacks are
     * left empty.
     */
    @Override
    public void reqBatchSendGrowReportData(BatchSendGrowReportBean batchSendGrowReportBean, String reqStatus) {
        // 本页面不会使用到
    }

    @Override
    public void reqStudentListData(GrowReportStudentList studentList, String reqStatus) {
        // 本页面不会使用到
    }

    /**
     * Handles the detail response: closes the dialog, then on NET_SUCCESS fills the profile,
     * topics, both photo grids and the comment fields and stores the ids needed for saving;
     * NET_ERROR and NET_FAIL only show a toast.
     */
    @Override
    public void reqStudentInfoData(GrowReportStudentDetails studentDetails, String reqStatus) {
        stopDialog();
        switch (reqStatus) {
            case "NET_SUCCESS":
                if (studentDetails != null) {
                    // 详细数据
                    if (studentDetails.getData().getInfo() != null) {
                        GrowReportStudentDetails.DataBean.InfoBean dataInfoBean =
                                studentDetails.getData().getInfo();
                        // Values are shown as received, with units appended to weight and height.
                        tvAgeValue.setText(dataInfoBean.getAge());
                        tvWeightValue.setText(dataInfoBean.getWeight() + "KG");
                        tvHeightValue.setText(dataInfoBean.getHeight() + "CM");
                        tvBirthdayValue.setText(dataInfoBean.getBirth());
                        tvZodiacValue.setText(dataInfoBean.getBorn_tag());
                        tvNameValue.setText(dataInfoBean.getStudent_name());
                        tvConstellationValue.setText(dataInfoBean.getConstellation());
                        // Left and right vision are shown side by side, separated by a bar.
                        tvVisionValue.setText(dataInfoBean.getLeft_vision() + " | " + dataInfoBean.getRight_vision());
                        // A saved hobby is shown as text, so saving without editing keeps it; a
                        // missing one leaves a dash placeholder hint.
                        String dataHobby = TextUtils.isEmpty(dataInfoBean.getHobby()) ? "\u2014\u2014" : dataInfoBean.getHobby();
                        etHobbiesValue.setHint(dataHobby);
                        etHobbiesValue.setText(dataInfoBean.getHobby());
                    }
                    // 能力评测
                    List<GrowReportStudentDetails.DataBean.TopicArrBean> studentTopicListBeans
                            = studentDetails.getData().getTopic_arr();
                    // Topics are appended to the list cleared by requestGrowReportDetail, so each
                    // reload shows one copy.
                    if (studentTopicListBeans != null && studentTopicListBeans.size() > 0) {
                        topicListBeans.addAll(studentTopicListBeans);
                        abilityEvaluationAdapter.notifyDataSetChanged();
                    }
                    // 甜蜜瞬间 个数最多为6个
                    List<GrowReportStudentDetails.DataBean.SweetMomenArrBean> sweetMomenArrBeans =
                            studentDetails.getData().getSweet_momen_arr();
                    // Each saved sweet moment becomes an AlbumPhotosItemBean holding only id and
                    // url, the same type the picker returns, so loaded and newly picked photos are
                    // handled alike on delete and save.
                    if (sweetMomenArrBeans != null && sweetMomenArrBeans.size() > 0) {
                        for (int j = 0; j < sweetMomenArrBeans.size(); j++) {
                            AlbumPhotosItemBean photosItemBean = new AlbumPhotosItemBean();
                            photosItemBean.setId(sweetMomenArrBeans.get(j).getId());
                            photosItemBean.setUrl(sweetMomenArrBeans.get(j).getUrl());
                            selectSweetTimePhotosListResult.add(photosItemBean);
                        }
                        // A report saved with six photos opens without the add button.
                        if (selectSweetTimePhotosListResult.size() >= MAX_SELECT_NUM) {
                            sweetTimeAdapter.removeAllFooterView();
                        }
                        sweetTimeAdapter.notifyDataSetChanged();
                    }
                    // 分享作品
                    List<GrowReportStudentDetails.DataBean.OpusArrBean> opusArrBeans =
                            studentDetails.getData().getOpus_arr();
                    if (opusArrBeans != null && opusArrBeans.size() > 0) {
                        LogUtils.e("分享作品数据---shareZuopinBeans.size--->", "" + opusArrBeans.size());
                        for (int k = 0; k < opusArrBeans.size(); k++) {
                            AlbumPhotosItemBean photosItemBean = new AlbumPhotosItemBean();
                            photosItemBean.setId(opusArrBeans.get(k).getId());
                            photosItemBean.setUrl(opusArrBeans.get(k).getUrl());
                            selectShareZuopinPhotosListResult.add(photosItemBean);
                        }
                        // Same cap check for the shared-works grid; at the cap its footer is
                        // removed.
                        if (selectShareZuopinPhotosListResult.size() >= MAX_SELECT_NUM) {
                            shareZuopinAdapter.removeAllFooterView();
                        }
                        LogUtils.e("分享作品数据---selectShareZuopinPhotosListResult--->", "" + selectShareZuopinPhotosListResult.size());
                        shareZuopinAdapter.notifyDataSetChanged();
                    }
                    // 填写内容
                    if (studentDetails.getData().getStudent_comment() != null) {
                        GrowReportStudentDetails.DataBean.StudentCommentBean commentBean =
                                studentDetails.getData().getStudent_comment();
                        // Filling the fields runs their text watchers, so the counters show the
                        // loaded lengths.
                        etCognitiveDev.setText(commentBean.getComment());
                        etFitnessDev.setText(commentBean.getStamina());
                        etEmotiExpression.setText(commentBean.getEmotion());
                        etSocialDev.setText(commentBean.getSociality());
                    }
                    // 成长报告的ID, 保存报告时候的参数
                    growre_id = studentDetails.getData().getGrowre_arr().getGrowre_id();
                    // 体检报告id
                    pse_id = studentDetails.getData().getGrowre_arr().getPse_id();
                    wga_id = studentDetails.getData().getGrowre_arr().getWga_id();
                    // A zero exam-report id only produces a notice; the form stays usable and
                    // saving is not blocked.
                    if (pse_id == 0) {
                        ToastUtil.getInstance().showToast("未发布体检报告，快去发布吧");
                    }
                }
                break;
            case "NET_ERROR":
                // 没网络
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            // The failure message is taken from the response object itself.
            case "NET_FAIL":
                // 请求失败
                ToastUtil.getInstance().showToast(studentDetails.getMessage());
                break;
        }
    }

    /**
     * Handles the save response: a preview save opens the H5 report page for the returned report
     * id, and a save or send closes this screen.
     */
    @Override
    public void reqGrowReportSaveData(GrowReportSaveBean condition, String reqStatus) {
        stopDialog();
        switch (reqStatus) {
            case "NET_SUCCESS":
                // 保存成功
                if (growre_status_param == 3) {
                    // The returned id replaces growre_id, so a first preview of a new report gives
                    // the preview page and any later save from this screen the id the server
                    // assigned.
                    growre_id = Integer.parseInt(condition.getData().getGrowre_id());
                    GrowthReportH5Activity.startGrowthReportH5Activity(activity,
                            "https://saas.kindergarten.example/growth_report/h5/index",
                            "" + UserManager.getInstance().getMember_id(), Integer.parseInt(getKeyStudentId),
                            growre_id);
                } else {
                    // Save and send return to the previous screen once the request succeeds.
                    finish();
                }
                break;
            case "NET_ERROR":
                // 没网络
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                // 请求失败
                ToastUtil.getInstance().showToast(condition.getMessage());
                break;
        }
    }

    /**
     * Shows a live character count for the cognitive-development field and trims anything past
     * maxNum.
     */
    private void cognitiveTextWatcher(int maxNum) {
        etCognitiveDev.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text reference given before the change; afterTextChanged compares its
                // length against the limit.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the length including any excess, e.g. 85/80, until the trimmed
                // text triggers this method again.
                int number = editable.length();
                tvCognitiveDevTextNum.setText(number + "/" + maxNum);
                // 你设置的最大值
                int textMaxNum = maxNum;
                // Pasting text that makes 85 characters deletes positions 80 to 85; setting the
                // trimmed text runs the watcher once more, which shows 80/80 and stops because 80
                // is not above the limit.
                if (temp.length() > textMaxNum) {
                    editable.delete(textMaxNum, editable.length());
                    etCognitiveDev.setText(editable);
                    // Moves the cursor to the end of the trimmed text.
                    etCognitiveDev.setSelection(editable.length());
                    ToastUtil.getInstance().showToast("不能超过" + textMaxNum + "字");
                }
            }
        });
    }

    /**
     * Same counter and 80-character trim as cognitiveTextWatcher, applied to the fitness field.
     */
    private void fitnessTextWatcher(int maxNum) {
        etFitnessDev.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int number = editable.length();
                tvFitnessDevTextNum.setText(number + "/" + maxNum);
                // 你设置的最大值
                int textMaxNum = maxNum;
                if (temp.length() > textMaxNum) {
                    editable.delete(textMaxNum, editable.length());
                    etFitnessDev.setText(editable);
                    etFitnessDev.setSelection(editable.length());
                    ToastUtil.getInstance().showToast("不能超过" + textMaxNum + "字");
                }
            }
        });
    }

    /**
     * Same counter and trim logic, for the emotional-expression field.
     */
    private void emotiExpressionTextWatcher(int maxNum) {
        etEmotiExpression.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int number = editable.length();
                tvEmotiExpressionTextNum.setText(number + "/" + maxNum);
                // 你设置的最大值
                int textMaxNum = maxNum;
                if (temp.length() > textMaxNum) {
                    editable.delete(textMaxNum, editable.length());
                    etEmotiExpression.setText(editable);
                    etEmotiExpression.setSelection(editable.length());
                    ToastUtil.getInstance().showToast("不能超过" + textMaxNum + "字");
                }
            }
        });

    }

    /**
     * Same counter and trim logic, for the social-development field.
     */
    private void socialTextWatcher(int maxNum) {
        etSocialDev.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int number = editable.length();
                tvSocialDevTextNum.setText(number + "/" + maxNum);
                // 你设置的最大值
                int textMaxNum = maxNum;
                if (temp.length() > textMaxNum) {
                    editable.delete(textMaxNum, editable.length());
                    etSocialDev.setText(editable);
                    etSocialDev.setSelection(editable.length());
                    ToastUtil.getInstance().showToast("不能超过" + textMaxNum + "字");
                }
            }
        });

    }

    /*Edittext 相关*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hides the keyboard if the focused view is an EditText and the touch
        // lands outside it, then dispatches normally; other actions go straight to the window and
        // then onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Leaves the hobby field unfocusable after the keyboard closes, so only a tap
                    // on its container, handled in onViewClicked, makes it editable again.
                    etHobbiesValue.setFocusable(false);
                    LogUtils.e("------>", "dispatchTouchEvent");
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Without this, move and up events would not reach the views.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    // 判断点击位置是否在当前获得焦点的EditText之外
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window bounds; a null or non-EditText focus returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are exclusive: a field at left 40, top 300, width 600, height 120 spans x 40
            // to 640 and y 300 to 420, so a touch at (100, 350) keeps the keyboard while (100,
            // 500) or one exactly on an edge hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
}
