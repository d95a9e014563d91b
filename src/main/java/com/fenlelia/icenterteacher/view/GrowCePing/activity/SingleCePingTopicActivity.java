/*
 * Runs the screen where one student's ability topic and evaluation date are chosen before the
 * evaluation page opens. initView reads studentId and gradeId from the intent and sets up a
 * two-column topic grid. initData builds the date picker and asks the presenter for grade data,
 * and onResume asks again so the screen refreshes each time it returns. The presenter answers in
 * getSingleCePingTopicView, which fills the student header, the grade list, the topics of the
 * student's grade, the overall progress and an age overlay. A grade picked in the popup replaces
 * the topics and clears the topic choice; tv_next checks the choices and starts one of two
 * activities, picked by gradeId.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SinglePopGradeItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleTopicItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.growceping.SingleGrowCePingPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SingleGradeListPopAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SingleTopicSelectListAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SingleTypeProgressListPopAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.ISingleCePingView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 成长测评单选题 测评能力选择
 */
public class SingleCePingTopicActivity extends BaseActivity<ISingleCePingView, SingleGrowCePingPresenter> implements ISingleCePingView {

    RecyclerView recyclerView;
    TextView down_list;
    RelativeLayout root_view;
    TextView tv_name;
    TextView tv_progress;
    TextView tv_time;
    TextView tv_next;
    TextView tv_custom;
    LinearLayout open_time;
    CircleImageView headImg;
    TextView tv_msg;
    RelativeLayout cannot_ceping_view;
    PopupWindow window;
    private GridLayoutManager gridLayoutManager;
    private SingleTopicSelectListAdapter topicAdapter;
    private SingleGrowCePingPresenter presenter;
    private TimePickerView pickerView;
    /**
     * Every grade from the last successful response; stays null until then, which is why the grade
     * popup is only opened when it is set.
     */
    List<SingleCePingTopicBean.DataBean.ListBean> gradeList;
    /**
     * Topics of the grade now shown; its indexes match topicAdapter positions, which
     * openTypeProgressView relies on.
     */
    List<SingleCePingTopicBean.DataBean.ListBean.TopicListBean> topic_list;
    List<SingleCePingTopicBean.DataBean.ListBean.TopicListBean.TypeListBean> type_list;
    /**
     * Starts from the intent and is replaced when a grade is chosen in the popup; it goes into
     * each request and into the next intent, and the value 9 switches both the topic-click popup
     * and the target page.
     */
    int gradeId = 0;
    String gradeName = "";
    /**
     * Stays 0 with an empty topicName until a topic is tapped; tv_next refuses to continue only
     * while both are unset.
     */
    int topicId = 0;
    String topicName = "";
    int studentId = 0;
    String name = "";
    /**
     * Filled from student_info and compared with each grade's evaluation age to decide whether the
     * blocking overlay is shown.
     */
    int birth = 0;
    String TAG = "SingleCePingTopicActivity";
    Intent intent;
    /**
     * Percentage text for the tapped topic, set by selecTopicListBean.
     */
    String progressResult = "";


    @Override
    public SingleGrowCePingPresenter initPresenter() {
        // Kept in a field as well as returned, because getSingleTopicData sends requests through
        // it.
        presenter = new SingleGrowCePingPresenter(this);
        return presenter;
    }

    /**
     * 获取传递过来的数据
     */
    private void getIntentMessage() {

        intent = getIntent();

        // Both default to 0 when the extra is missing; topicName is still empty when it is logged
        // here.
        studentId = intent.getIntExtra("studentId", 0);
        gradeId = intent.getIntExtra("gradeId", 0);

        LogUtils.d("【单选测评页面】-接intent", "topicName="+topicName+"--/--studentId="+studentId);
    }

    @Override
    protected void initView() {
        // Must run first, because studentId and gradeId are read later when the request is built.
        getIntentMessage();
        tv_custom.setBackgroundResource(R.mipmap.change_child);
        setTitleText("成长测评");
        setTitleBack();
        topicAdapter = new SingleTopicSelectListAdapter(activity);
        gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);
    }


    @Override
    protected void initData() {
        // The picker is built before any data arrives, so pickerView is already set when open_time
        // is tapped.
        initDatePicker();
        getSingleTopicData();
    }

    /**
     * topicAdapter 的点击事件
     */
    private void addTypeClick() {
        // Replaces any earlier listener on the adapter, so calling this after every successful
        // response does not stack handlers.
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SingleTopicItemBean currentData = topicAdapter.getCurrentData(position);
                // Stores the tapped topic's id, name and progress for tv_next; only when gradeId
                // is 9 does it also open that topic's type progress popup.
                selecTopicListBean(currentData);
                if (gradeId == 9){
                    openTypeProgressView(position);
                }

            }
        });
    }


    /**
     * curPosition indexes topic_list directly, so the adapter must list topics in the same order
     * that setData received them.
     */
    private void openTypeProgressView(int curPosition) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View typeView = layoutInflater.inflate(R.layout.pop_single_ceping_type_progeress_view, null);

        final TextView tv_close = (TextView) typeView.findViewById(R.id.tv_close);
        final TextView tv_title = (TextView) typeView.findViewById(R.id.tv_title);
        final RecyclerView proListView = (RecyclerView) typeView.findViewById(R.id.rc_type_list);

        /*
        添加数据适配器
         */
        SingleTypeProgressListPopAdapter typeProgressAdapter = new SingleTypeProgressListPopAdapter(activity);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        proListView.setLayoutManager(layoutManager);
        proListView.setAdapter(typeProgressAdapter);
        LogUtils.e("getType_list().size()--", topic_list.get(curPosition).getType_list().size() + "--/--position==" + curPosition);
        tv_title.setText(topic_list.get(curPosition).getName() +"进度");
        // Kept in the field as well, so the list shown in the popup stays reachable after this
        // method returns.
        type_list = topic_list.get(curPosition).getType_list();
        typeProgressAdapter.setData(type_list);

        // Rows in this popup only display progress; taps are accepted and ignored.
        typeProgressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

        });

        final PopupWindow popupWindow = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and having a background drawable lets the back key and taps outside the
        // popup close it.
        popupWindow.setFocusable(true);// 取得焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation((View) findViewById(R.id.root_view), Gravity.CENTER, 0, 0);
        //获取属性
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        // Dims the activity window to 70% while the popup is open; the dismiss listener below puts
        // alpha back to 1.
        localLayoutParams.alpha = 0.7F;
        getWindow().setAttributes(localLayoutParams);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置属性
                WindowManager.LayoutParams params = getWindow()
                        .getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 获取孩子下年级单选测评 题目
     */
    public void getSingleTopicData() {
        // Sends the current account, grade and student; the presenter answers through
        // getSingleCePingTopicView.
        HashMap<String, Object> map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("grade_id", gradeId);
        map.put("sid", studentId);
        presenter.getCePingTopicListRequest(map);
    }


    /**
     * Click handler for the views bound to it; ids with no case below do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_list:
                // Before the first successful response gradeList is null, so the tap is ignored
                // rather than opening an empty popup.
                if (gradeList != null) {
                    LogUtils.e("gradeList.size=", gradeList.size() + "");
                    openListPopwindow();
                }
                break;
            case R.id.open_time:
                pickerView.show();
                break;
            case R.id.tv_custom:
                finish();
                break;
            case R.id.tv_next:
                // Both parts must be unset to block; a topic with id 0 but a name still passes.
                if (topicId == 0 && TextUtils.isEmpty(topicName)) {
                    ToastUtil.getInstance().showToast("请选择测评能力");
                    return;
                }
                // tv_time stays empty until the picker's finish button writes a date into it.
                if (TextUtils.isEmpty(tv_time.getText())) {
                    ToastUtil.getInstance().showToast("请选择测评时间");
                    return;
                }

                LogUtils.e("---intent-->", "gradeId == " + gradeId);
                // Grade 9 opens the month-age page and also passes gradeName; every other grade
                // opens SingleCePingPageActivity without it.
                if (gradeId == 9){
                    Intent intent = new Intent(activity, SingleCePingPageMonthAgeActivity.class);
                    intent.putExtra("topicId", topicId);
                    intent.putExtra("topicName", topicName);
                    intent.putExtra("gradeId", gradeId);
                    intent.putExtra("gradeName", gradeName);
                    intent.putExtra("studentId", studentId);
                    intent.putExtra("date", tv_time.getText().toString());

                    startActivity(intent);
                }else {
                    Intent intent = new Intent(activity, SingleCePingPageActivity.class);
                    intent.putExtra("topicId", topicId);
                    intent.putExtra("topicName", topicName);
                    intent.putExtra("gradeId", gradeId);
                    intent.putExtra("studentId", studentId);
                    intent.putExtra("date", tv_time.getText().toString());

                    startActivity(intent);
                }



                break;
        }
    }

    /**
     * 年级选择 popwindow
     */
    private void openListPopwindow() {

        // Builds a new popup on each tap; its rows come from gradeList, so a row position is also
        // an index into gradeList.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupWindowView = layoutInflater.inflate(R.layout.pop_single_ceping_gradeview, null);

        RecyclerView gradeListView = (RecyclerView) popupWindowView.findViewById(R.id.rc_grade_list);
        /*
        添加数据适配器
         */
        SingleGradeListPopAdapter singleGradeListPopAdapter = new SingleGradeListPopAdapter(activity);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        gradeListView.setLayoutManager(layoutManager);
        gradeListView.setAdapter(singleGradeListPopAdapter);
        singleGradeListPopAdapter.setData(gradeList);

        PopupWindow window = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);// 取得焦点
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Anchored to down_list so the list drops down below the grade title.
        window.showAsDropDown(findViewById(R.id.down_list), Gravity.CENTER, 0, 0);
        //获取属性
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.alpha = 0.7F;
        getWindow().setAttributes(localLayoutParams);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置属性
                WindowManager.LayoutParams params = getWindow()
                        .getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        // The local popup is handed to the row listener so that picking a grade can close it.
        addClikLisnter(singleGradeListPopAdapter, window);

    }


    /**
     * 测评接口回调
     */
    @Override
    public void getSingleCePingTopicView(SingleCePingTopicBean bean, String netState) {
        // String.valueOf turns a null state into "null", which matches no case, instead of the
        // switch throwing on null.
        switch (String.valueOf(netState)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    gradeList = bean.getData().getList();

                    birth = bean.getData().getStudent_info().getBirth();
                    String grade_id = bean.getData().getStudent_info().getGrade_id();
                    String wgg_title = bean.getData().getStudent_info().getWgg_title();
                    name = bean.getData().getStudent_info().getName();
                    down_list.setText(wgg_title);
                    tv_name.setText(name);
                    String img_url = bean.getData().getStudent_info().getImg_url();
                    if (!TextUtils.isEmpty(img_url)) {
                        PicassoUtils.showBaseImage(activity, R.mipmap.child_default_head, img_url, headImg);
                    } else {
                        PicassoUtils.showBaseImage(activity, R.mipmap.child_default_head, headImg);
                    }

                    // Finds the grade whose id equals the student's grade_id, comparing both as
                    // strings; when none matches, the grid, progress and overlay keep their
                    // previous state.
                    for (int i = 0; i < gradeList.size(); i++) {
                        if (grade_id.equals(String.valueOf(gradeList.get(i).getGrade_id()))) {

                            int count_all = gradeList.get(i).getCount_all();
                            int count_tooic_all = gradeList.get(i).getCount_tooic_all();
                            topic_list = gradeList.get(i).getTopic_list();
                            topicAdapter.setData(topic_list);

                            NumberFormat numberFormat = NumberFormat.getInstance();
                            //设置精确到小数点后1位
                            numberFormat.setMaximumFractionDigits(1);
                            // With no evaluations done the text is 0%; otherwise, for example, 3
                            // of 8 gives 37.5 and 2 of 3 gives 66.666, shown as 66.7 because at
                            // most one fraction digit is kept.
                            if (count_all == 0) {
                                tv_progress.setText("测评总进度：" + 0 + "%");

                            } else {
                                String result = numberFormat.format((float) count_all / (float) count_tooic_all * 100);
                                tv_progress.setText("测评总进度：" + result + "%");
                            }

                            int cepingAge = Integer.valueOf(gradeList.get(i).getEvaluation_age());

                            LogUtils.e("测评年龄段--cepingAge="+cepingAge, "--/--幼儿年龄birth=="+birth);
                            // When the grade's evaluation age is above the student's birth value,
                            // the overlay is shown and its touch listener returns true, consuming
                            // every touch so the grid below cannot be used.
                            if (cepingAge > birth){
                                LogUtils.e("cepingAge > birth", "");
                                cannot_ceping_view.setVisibility(View.VISIBLE);

                                // 拦截遮罩层上的触摸事件
                                cannot_ceping_view.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {

                                        return true;
                                    }
                                });

                            }else {
                                cannot_ceping_view.setVisibility(View.GONE);
                            }
                        }
                    }

                }
                // Runs for every NET_SUCCESS, including one with a null bean.
                addTypeClick();
                break;

            // Failure and error states change nothing, so the screen keeps whatever it last
            // showed.
            case "NET_FAIL":
                break;

            case "NET_ERROR":
                break;
        }
    }

    /**
     * On a grade pick, this clears the topic choice, updates the title, progress and topic grid,
     * records the grade, re-checks the age overlay and closes the popup, in that order.
     */
    private void addClikLisnter(SingleGradeListPopAdapter singleGradeListPopAdapter, PopupWindow window) {
        singleGradeListPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The cleared bean from the adapter is passed through selecTopicListBean, so
                // topicId, topicName and progressResult take its values and tv_next sees the
                // choice as reset.
                SingleTopicItemBean clearBean = topicAdapter.clearData();

                selecTopicListBean(clearBean);

                LogUtils.d(">>activity - topicId==", topicId + "");
                LogUtils.d(">>activity - topicName==", topicName);

                // Shown right away; selectGradeListBean below replaces it with the name held by
                // the popup adapter's item.
                down_list.setText(gradeList.get(position).getTitle());

                int count_all = gradeList.get(position).getCount_all();
                int count_tooic_all = gradeList.get(position).getCount_tooic_all();
                NumberFormat numberFormat = NumberFormat.getInstance();
                //设置精确到小数点后1位
                numberFormat.setMaximumFractionDigits(1);
                if (count_all == 0) {
                    tv_progress.setText("测评总进度：" + 0 + "%");
                } else {
                    String result = numberFormat.format((float) count_all / (float) count_tooic_all * 100);
                    tv_progress.setText("测评总进度：" + result + "%");
                }


                topic_list = gradeList.get(position).getTopic_list();
                // The overlay is hidden and the grid shown first, so a previous grade's block does
                // not linger; the age check below then shows the overlay again if needed.
                cannot_ceping_view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                topicAdapter.setData(topic_list);

                selectGradeListBean(singleGradeListPopAdapter.getCurrentData(position));

                int cepingAge = Integer.valueOf(gradeList.get(position).getEvaluation_age());

                LogUtils.e("测评年龄段--cepingAge="+cepingAge, "--/--幼儿年龄birth=="+birth);

                if (cepingAge > birth){
                    LogUtils.e("cepingAge > birth", "");
                    cannot_ceping_view.setVisibility(View.VISIBLE);

                    // 拦截遮罩层上的触摸事件
                    cannot_ceping_view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {

                            return true;
                        }
                    });

                }else {
                    cannot_ceping_view.setVisibility(View.GONE);
                }

                window.dismiss();

            }
        });
    }

    /*
    选择年级
     */
    public void selectGradeListBean(SinglePopGradeItemBean bean) {
        // From here on, tv_next and any later reload, such as the one in onResume, use this grade.
        gradeId = bean.getGradeId();
        gradeName = bean.getGradeName();


        LogUtils.e(">>activity - gradeId==",gradeId+"");
        LogUtils.e(">>activity - gradeName==",gradeName);

        down_list.setText(gradeName);

    }

    /**
     * Copies the chosen topic's id and name, and formats its progress: for example, count 1 and
     * count_topic 4 give 25.
     */
    public void selecTopicListBean(SingleTopicItemBean bean) {

        topicId = bean.getTopicId();
        topicName = bean.getTopicName();

        int count = bean.getCount();
        int count_topic = bean.getCount_topic();

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(1);
        progressResult = numberFormat.format((float) count / (float) count_topic * 100);

        LogUtils.e("---SingleCePingPageEmptyActivity--->", "--progressResult -->" + progressResult);

        LogUtils.e(">>activity - topicId==",topicId+"");
        LogUtils.e(">>activity - topicName==",topicName);

    }


    /*
     时间选择器
    */
    private void initDatePicker() {
        // The picker starts at the current time and limits picks to the years 1900 to 2069;
        // Calendar months are zero-based, so month 1 in both bounds is February.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);
        //时间选择器
        pickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onTimeSelect, which writes the formatted date
                                // into tv_time before the picker closes.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closes without calling returnData, so tv_time keeps its previous
                                // value.
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();

    }

    /**
     * Formats the date as year-month-day with zero padding; tv_next passes this text on as the
     * date extra.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The child data callback is not used by this screen and is left empty.
     */
    @Override
    public void getSingleCePingChildView(SingleCePingChildBean bean, String netState) {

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
    protected int getLayoutId() {
        return R.layout.activity_single_ceping_topic;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loading dialog again so it is not left open when the activity goes away.
        stopDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so progress changed on the evaluation pages shows up when the
        // user comes back.
        getSingleTopicData();
    }
}
