/*
 * Shows the teacher's class feed as a paged, pull-to-refresh list, with liking, commenting, a
 * slide-out publish menu, shortcuts to other modules and a class switcher. The fragment is the
 * view for CirclePresenter. It asks the presenter for pages, comments and class changes, and the
 * presenter answers through the update2*, getClassListView and setClassView callbacks. Paging
 * state lives in pageIdx and dataList, and every reload resets both before asking for page 1.
 * EventBus events reload the feed after a publish or open the class picker, which is why
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.fenlelia.icenterteacher.view.classcircle.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.bean.IntentEB;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleEB;
import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.classcircle.PushSuccesEB;
import com.fenlelia.icenterteacher.bean.classcircle.SetClassBean;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.attendance.activity.AttendanceCalendarActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ClassCircleH5Activity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ClassCirclePusblishH5Activity;
import com.fenlelia.icenterteacher.view.classcircle.activity.TiJianReportH5Activity;
import com.fenlelia.icenterteacher.view.classcircle.adapter.CircleAdapter;
import com.fenlelia.icenterteacher.view.classcircle.adapter.ClassListQuickAdapter;
import com.fenlelia.icenterteacher.view.classcircle.bean.CircleItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentConfig;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.FavortItem;
import com.fenlelia.icenterteacher.view.classcircle.mvp.contract.CircleContract;
import com.fenlelia.icenterteacher.view.classcircle.mvp.presenter.CirclePresenter;
import com.fenlelia.icenterteacher.view.classcircle.utils.CommonUtils;
import com.fenlelia.icenterteacher.view.classcircle.widgets.CustomLinearLayout;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class ClassCircleFragment extends CommonFragment implements CircleContract.View {

    protected final static String TAG = MainActivity.class.getSimpleName();

    /**
     * These load types are passed to the presenter and handed back to update2loadData, which uses
     * them to choose between replacing and appending the adapter's rows.
     */
    private static final int TYPE_PULLREFRESH = 1;//下拉刷新
    private static final int TYPE_UPLOADREFRESH = 2;//上拉加载
    /**
     * This is the 1-based number of the last page requested. It is reset to 1 on every reload and
     * raised by one before each load-more request.
     */
    private int pageIdx = 1;
    /**
     * Sets the rows per page and also the threshold for deciding whether more pages exist.
     */
    private int pageSize = 10;
    /**
     * Stays true while the publish menu is closed, so a tap on tv_open opens it. initAnimatOpen
     * sets it to false and initAnimatEnd sets it back.
     */
    boolean open = true;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @BindView(R.id.tv_open)
    TextView tv_open;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_zuopin)
    TextView tv_zuopin;

    @BindView(R.id.tv_video)
    TextView tv_video;

    @BindView(R.id.tv_photo)
    TextView tv_photo;

    @BindView(R.id.tv_tijian)
    TextView tv_tijian;

    @BindView(R.id.view_publish)
    RelativeLayout view_publish;

    @BindView(R.id.edittextbody)
    LinearLayout edittextbody;

    @BindView(R.id.sendIv)
    ImageView sendIv;

    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.iv_class_notice) ImageView ivClassNotice;
    @BindView(R.id.iv_child_archives) ImageView iv_child_archives;
    @BindView(R.id.iv_home_teachPlan) ImageView ivHomeTeachPlan;
    @BindView(R.id.change_class)//更换班级
            TextView change_class;
    @BindView(R.id.body_layout)
    RelativeLayout bodyLayout;
    @BindView(R.id.custom_LinearLayout)
    CustomLinearLayout customLinearLayout;
    @BindView(R.id.linearLayout)
    LinearLayout top_view;
    @BindView(R.id.iv_home_attendance_management) ImageView iv_home_attendance_management;

    private CircleAdapter circleAdapter;
    /**
     * Holds the target of the comment being typed. It is set when the input bar opens and cleared
     * when the bar closes.
     */
    private CommentConfig commentConfig;

    /**
     * Holds the shared instance handed out by getInstance; newInstance does not touch it.
     */
    private static ClassCircleFragment classCircleFragment;
    private CirclePresenter presenter;
    /**
     * Holds the running total of rows loaded across pages. The load-more check compares its size
     * with pageIdx * pageSize, so it must be cleared whenever paging restarts at 1.
     */
    private List<CircleItem> dataList = new ArrayList<>();
    LinearLayoutManager manager;

    /**
     * These animators are kept from the last open, and initAnimatOpen replaces all of them each
     * time.
     */
    private ObjectAnimator animator1;
    private ObjectAnimator animator2;
    private ObjectAnimator animator3;
    private ObjectAnimator animator4;
    private ObjectAnimator animator5;
    int screenWidth;
    private AnimatorSet set;

    /**
     * Creates a fresh fragment with an empty argument bundle.
     */
    public static ClassCircleFragment newInstance() {
        Bundle args = new Bundle();
        ClassCircleFragment fragment = new ClassCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lazily creates one fragment on the first call and returns that same object on later calls.
     */
    public static ClassCircleFragment getInstance() {
        if (classCircleFragment == null) {
            classCircleFragment = ClassCircleFragment.newInstance();
        }
        return classCircleFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_circle;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        // An app_permission of 1 hides the top row of module shortcuts; any other value shows it.
        if (UserManager.getInstance().getApp_permission() == 1){
            top_view.setVisibility(View.GONE);
        }else {
            top_view.setVisibility(View.VISIBLE);
        }

        // This registration is undone in onDestroy. Without it, the three onEventMainThread
        // handlers receive no events.
        EventBus.getDefault().register(this);
        // The presenter must exist before the adapter is given it and before any refresh runs,
        // since the listeners below call it.
        presenter = new CirclePresenter(this);
        initPermission();
        screenWidth = ScreenUtil.getScreenWidth(getActivity());

        // The newline splits the button label over two lines.
        tv_open.setText("发布\n作品");
        view_publish.setBackgroundResource(R.color.transparent);
        circleAdapter = new CircleAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        circleAdapter.setCirclePresenter(presenter);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(circleAdapter);
        refreshLayout.setEnablePureScrollMode(false);
        // The header cycles through three colours and is given full width (-1) and a height of 60
        // dp.
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue),getResources().getColor(R.color.orange)),-1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // Requests an initial refresh so the feed loads without the user pulling.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 500 ms delay lets the header animation show before state is reset and
                // requests go out.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Paging state is reset before the request so that the reply for page 1
                        // starts a new running total in dataList.
                        pageIdx = 1;
                        dataList.clear();
                        LogUtils.e("下拉刷新--", "dataList-");
                        // Clears any no-more-data state left by an earlier short page, so
                        // load-more works again after the refresh.
                        refreshLayout.setNoMoreData(false);
                        presenter.loadData(TYPE_PULLREFRESH, pageIdx, pageSize);
                        // Also reloads the class list, so the class switcher reflects any change
                        // in the teacher's classes.
                        presenter.getClassListData();
                    }
                }, 500);
            }
        });
        // Load-more compares the total loaded so far with what the pages requested can hold. With
        // pageSize 10, a first page of 10 allows page 2; a total below that stops paging without
        // a request.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dataList.size() < pageIdx * pageSize) {
                            LogUtils.e("加载更多--dataList.size()=", dataList.size() + "//pageSize=" + pageSize);
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The page number is raised before the request. With 10 rows held,
                            // page 2 is requested, and update2loadData then appends the reply.
                            pageIdx++;
                            LogUtils.e("加载更多--dataList.size()=", dataList.size() + "//pageSize=" + pageSize);
                            presenter.loadData(TYPE_UPLOADREFRESH, pageIdx, pageSize);
                        }
                    }
                }, 500);
            }
        });

        //发布评论
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    String content = editText.getText().toString().trim();

                    // Blank or whitespace-only text is rejected with a toast, and the input bar
                    // stays open because the return skips the hide below.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The presenter must receive commentConfig before the hide below runs, because
                    // updateEditTextBodyVisible(GONE, null) sets commentConfig to null.
                    presenter.addComment(content, commentConfig);
                }
                updateEditTextBodyVisible(View.GONE, null);
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the comment bar is showing, the first touch on the list only closes it.
                // Returning true consumes that touch, so it does not also scroll the list or click
                // a row.
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }
                return false;
            }
        });
    }

    @BindView(R.id.title_click_back)
    RelativeLayout title_click_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    /**
     * Hides the back button and shows the stored class name, or a blank title when none is stored.
     * update2loadData calls this on every page, so the title follows a class switch.
     */
    private void initTitle() {
        title_click_back.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(UserManager.getInstance().getClassName()))
            title_text.setText(UserManager.getInstance().getClassName());
        else
                title_text.setText("");
    }

    @OnClick({R.id.tv_zuopin, R.id.tv_video, R.id.tv_photo, R.id.tv_open, R.id.tv_cancel, R.id.tv_tijian,
            R.id.click_circle, R.id.change_class, R.id.iv_class_notice, R.id.iv_child_archives,
            R.id.iv_home_contact,R.id.iv_home_teachPlan,R.id.iv_home_attendance_management})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                initAnimatEnd();
                break;
            // tv_open toggles the menu: it opens the menu when closed and closes it when open.
            case R.id.tv_open:
                if (open) initAnimatOpen();
                else initAnimatEnd();
                break;

            case R.id.iv_home_contact:
                goToHomeContactActivity();
                break;
            // Photo, video and work posts share one publish screen and are told apart by the type
            // extra: 1, 2 or 3.
            case R.id.tv_photo:
                intentActivity(1);
                break;
            case R.id.tv_video:
                intentActivity(2);
                break;
            case R.id.tv_zuopin:
                intentActivity(3);
                break;
            case R.id.tv_tijian:
                startActivity(new Intent(getActivity(), TiJianReportH5Activity.class));
                break;
            case R.id.click_circle:
                startActivity(new Intent(getActivity(), ClassCircleH5Activity.class));
                break;
            // Does nothing until getClassListView has stored a class list.
            case R.id.change_class://更换班级
                if (classList != null)
                    showPopListView(classList);
                break;
            case R.id.iv_class_notice:
                Intent intent = new Intent(getActivity(), NoticeListActivity.class);
                // The notice list is opened with notice type "8".
                intent.putExtra("noticeType", "8");
                startActivity(intent);
                break;
            case R.id.iv_child_archives:
                startActivity(new Intent(getActivity(), ChildArchivesListActivity.class));
                break;
            case R.id.iv_home_teachPlan:
                Intent intent2 = new Intent(getActivity(), TeachPlanActivity.class);
                intent2.putExtra("url", "");
                startActivity(intent2);
                break;
            case R.id.iv_home_attendance_management:
                    startActivity(new Intent(getActivity(), AttendanceCalendarActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the parent-contact page with a fixed portal address, the "android" platform tag, the
     * logged-in member id and the value 4.
     */
    private void goToHomeContactActivity() {
        HomeContactH5Activity.startHomeContactActivity(getActivity(),
                "https://teacher-portal.example/journal/getstudentslist","android",
                UserManager.getInstance().getMember_id(),4);
    }

    /**
     * Sends the type as a string extra, so for example 2 becomes "2".
     */
    private void intentActivity(int type) {
        Intent intent = new Intent(getActivity(), ClassCirclePusblishH5Activity.class);
        intent.putExtra("type", type + "");
        startActivity(intent);
    }

    private void initPermission() {
        String[] permission = {android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Slides the five menu buttons left from their resting place by 80, 130, 180, 230 and 280 dp
     * (50 dp apart), all together over 600 ms. A new AnimatorSet is built on each open. Since
     * every animator starts at 0f, the buttons jump back to the origin before moving, whatever
     * offset the last open left them at.
     */
    private void initAnimatOpen() {
        set = new AnimatorSet();
        animator1 = ObjectAnimator.ofFloat(tv_cancel, "translationX", 0f, -ScreenUtil.dip2px(getActivity(), 80)).setDuration(600);
        animator2 = ObjectAnimator.ofFloat(tv_tijian, "translationX", 0f, -ScreenUtil.dip2px(getActivity(), 130)).setDuration(600);
        animator3 = ObjectAnimator.ofFloat(tv_zuopin, "translationX", 0f, -ScreenUtil.dip2px(getActivity(), 180)).setDuration(600);
        animator4 = ObjectAnimator.ofFloat(tv_video, "translationX", 0f, -ScreenUtil.dip2px(getActivity(), 230)).setDuration(600);
        animator5 = ObjectAnimator.ofFloat(tv_photo, "translationX", 0f, -ScreenUtil.dip2px(getActivity(), 280)).setDuration(600);
        set.playTogether(animator1, animator2, animator3, animator4, animator5);
        set.start();
        view_publish.setBackgroundResource(R.drawable.classcircle_pushlish_bg);
        tv_cancel.setVisibility(View.VISIBLE);
        tv_video.setVisibility(View.VISIBLE);
        tv_zuopin.setVisibility(View.VISIBLE);
        tv_tijian.setVisibility(View.VISIBLE);
        tv_photo.setVisibility(View.VISIBLE);
        open = false;
    }

    /**
     * Closes the menu without animation by hiding the buttons and clearing the backdrop. Their
     * translationX stays where it is until the next open resets it to 0f.
     */
    private void initAnimatEnd() {
        view_publish.setBackgroundResource(R.color.transparent);
        tv_cancel.setVisibility(View.GONE);
        tv_video.setVisibility(View.GONE);
        tv_zuopin.setVisibility(View.GONE);
        tv_tijian.setVisibility(View.GONE);
        tv_photo.setVisibility(View.GONE);
        open = true;

    }

    @Subscribe
    public void onEventMainThread(ClassCircleEB event) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    /**
     * Reloads from page 1 and clears dataList first.
     */
    @Override
    public void update2DeleteCircle(String circleId) {
        pageIdx = 1;
        dataList.clear();
        refreshLayout.setNoMoreData(false);
        presenter.loadData(TYPE_PULLREFRESH, pageIdx, pageSize);
    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {
        // A null item adds nothing, so counts and rows stay as they were. Otherwise, the like is
        // added to the row at circlePosition in the adapter's list, its count rises by one, and
        // only that row is redrawn.
        if (addItem != null) {
            CircleItem item = (CircleItem) circleAdapter.getDatas().get(circlePosition);
            item.getFavorters().add(addItem);
            item.setFavortSize(item.getFavortSize() + 1);
            circleAdapter.notifyItemChanged(circlePosition);
        }
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String favortId) {
        // Lowers the like count first, then removes the first like whose id equals favortId and
        // redraws that row. favortId must be non-null because equals is called on it.
        CircleItem item = (CircleItem) circleAdapter.getDatas().get(circlePosition);
        List<FavortItem> items = item.getFavorters();
        item.setFavortSize(item.getFavortSize() - 1);
        for (int i = 0; i < items.size(); i++) {
            if (favortId.equals(items.get(i).getFavortId())) {
                items.remove(i);
                circleAdapter.notifyItemChanged(circlePosition);
                return;
            }
        }
    }

    @Override
    public void update2AddComment(CommentConfig config, CommentItem addItem) {
        if (addItem != null) {
            // config.circlePosition selects the row in the adapter's list; the comment is appended
            // to it and its comment count rises by one.
            CircleItem item = (CircleItem) circleAdapter.getDatas().get(config.circlePosition);
            item.getComments().add(addItem);
            item.setCommentSize(item.getCommentSize() + 1);
            circleAdapter.notifyDataSetChanged();
        }
        // The input is cleared on every reply, even when no comment item came back.
        editText.setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig config) {
        // The config is kept for the send button while the bar is open, and hiding passes null,
        // which drops it. Showing the bar focuses the input, raises the keyboard and hides the
        // publish area; hiding does the reverse. Any value other than VISIBLE or GONE only changes
        // the bar.
        commentConfig = config;
        edittextbody.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

            view_publish.setVisibility(View.GONE);
        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);

            view_publish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void update2loadData(int loadType, List<CircleItem> datas) {
        // Refreshes the title from the stored class name on every reply.
        initTitle();
        // Every reply is added to the running total, page 1 included, because callers clear
        // dataList before requesting page 1.
        dataList.addAll(datas);
        // A pull refresh replaces the adapter's rows with the new page, while a load-more appends
        // to the adapter's existing list.
        if (loadType == TYPE_PULLREFRESH) {
            refreshLayout.finishRefresh(true);
            circleAdapter.setDatas(datas);
        } else if (loadType == TYPE_UPLOADREFRESH) {
            refreshLayout.finishLoadMore(true);
            circleAdapter.getDatas().addAll(datas);
        }
        circleAdapter.notifyDataSetChanged();
        // With pageSize 10, a page of 7 rows marks the end of the feed, while a full page of 10
        // leaves load-more enabled.
        if (datas.size() > 0) {
            empty_order.setVisibility(View.GONE);
            if (datas.size() < pageSize)
                refreshLayout.finishLoadMoreWithNoMoreData();
            else
                refreshLayout.finishLoadMore(true);
        } else if (datas.size() == (pageSize))
            empty_order.setVisibility(View.VISIBLE);
        else
            empty_order.setVisibility(View.GONE);
    }

    @Override
    public void loadDetailsData(CircleItem item) {
    }

    @BindView(R.id.empty_order)
    RelativeLayout empty_order;

    @BindView(R.id.click_circle)
    TextView click_circle;

    @Override
    public void onDestroy() {
        // The presenter is released before EventBus unregistration and before the base class tears
        // down.
        if (presenter != null)
            presenter.recycle();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    //班级列表数据
    List<ClassListBean.DataBean.ListBean> classList;

    @Override
    public void getClassListView(ClassListBean bean) {
        // Only a reply with type 1 stores the list; other replies leave any earlier list in place.
        if (bean != null) {
            int type = bean.getType();
            LogUtils.e("获取班级列表接口-->msg=", bean.getMessage());
            if (type == 1) {
                classList = bean.getData().getList();
                // The switcher button shows only when the teacher has more than one class; with
                // exactly one class it is hidden.
                if (classList.size() > 1) {
                    LogUtils.e("classList.size()>0-->", classList.size() + "");
                    change_class.setVisibility(View.VISIBLE);
                } else {
                    LogUtils.e("classList.size()<=0-->", classList.size() + "");
                    change_class.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setClassView(SetClassBean bean) {
        if (bean != null) {
            int type = bean.getType();
            // A type 1 reply to a class change triggers a refresh, which reloads the feed and the
            // class list for the new class.
            if (type == 1)
                refreshLayout.autoRefresh();
        }
    }

    ClassListQuickAdapter classListadapter;
    CustomPopWindow mListPopWindow;

    /**
     * Builds a new popup and adapter on every call. The popup is anchored below customLinearLayout
     * at full width and a height of 500, with the background dimmed to 0.7. Both classListadapter
     * and mListPopWindow are assigned before addItemClick, which uses them.
     */
    private void showPopListView(List<ClassListBean.DataBean.ListBean> classList) {
        LogUtils.e("showPopListView-->classList.size=", classList.size() + "");
        //创建并显示popWindow
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_class_list, null);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 500)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.picker_view_slide_anim)
                .create()
                .showAsDropDown(customLinearLayout, 0, 0);
        RecyclerView popRecyclerView = (RecyclerView) contentView.findViewById(R.id.rc_class_list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        popRecyclerView.setLayoutManager(manager);
        classListadapter = new ClassListQuickAdapter(R.layout.item_class_list, classList);
        popRecyclerView.setAdapter(classListadapter);
        classListadapter.notifyDataSetChanged();
        addItemClick(classList);
    }

    /**
     * A tap dismisses the popup and sends that row's class_id to the presenter. The position
     * indexes the same list given to the adapter, and the reply arrives in setClassView.
     */
    private void addItemClick(List<ClassListBean.DataBean.ListBean> classList) {
        classListadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mListPopWindow.dissmiss();
                int class_id = classList.get(position).getClass_id();
                presenter.setClassData(class_id);
            }
        });
    }

    /**
     * After publishing, this reloads from page 1, and dataList is cleared first.
     */
    @Subscribe
    public void onEventMainThread(PushSuccesEB event) {
        LogUtils.e("班级圈列表--onEventMainThread-", "");
        pageIdx = 1;
        dataList.clear();
        refreshLayout.setNoMoreData(false);
        // Unlike a pull refresh, this reload does not fetch the class list again.
        presenter.loadData(TYPE_PULLREFRESH, pageIdx, pageSize);
    }

    @Subscribe
    public void onEventMainThread(IntentEB event) {
        // Opens the class picker on request, under the same more-than-one-class rule that shows
        // the switcher button.
        if (classList != null && classList.size() > 1) {
            LogUtils.e("classList.size()>0-->", classList.size() + "");
            LogUtils.e("onEventMainThread---->", "showPopListView");
            showPopListView(classList);
        }
    }
}
