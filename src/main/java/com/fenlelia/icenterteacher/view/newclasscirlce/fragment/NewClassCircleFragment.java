/*
 * Runs a class-circle feed screen: a paged, pull-to-refresh list of posts for the teacher's
 * current class, with praise, comment and delete actions on each post, a popup for switching class
 * and shortcuts to other teacher pages. Each user action calls a presenter request, and the
 * presenter answers through the INewClassCircleView callbacks below, which update the adapter's
 * list. A refresh-type flag or an item position is passed into each request and comes back in its
 * callback, so the result reaches the right list or row. The fragment also listens for EventBus
 * string events, and these trigger the same refresh path.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleItemBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CommentBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.DataZanBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.DeleteResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.NewClassCircleListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PraiseResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.presenter.newclasscircle.NewClassCirlcePresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.attendance.activity.AttendanceCalendarActivity;
import com.fenlelia.icenterteacher.view.classcircle.utils.CommonUtils;
import com.fenlelia.icenterteacher.view.classcircle.widgets.CustomLinearLayout;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishHomePageActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.ClassListAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.NewClassCircleAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.INewClassCircleView;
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

import butterknife.OnClick;

/**
 * Acts as the INewClassCircleView for its presenter, so every req...Result method here is called
 * in answer to a request made from this class.
 */
public class NewClassCircleFragment extends BaseFragment<INewClassCircleView, NewClassCirlcePresenter> implements INewClassCircleView {
    /**
     * Holds the one cached instance handed out by getInstance; newInstance never touches it.
     */
    private static NewClassCircleFragment classCircleFragment;
    ImageView img_publish;
    ImageView img_publish_toast;
    RelativeLayout bodyLayout;
    ImageView sendIv, img_share_now;
    LinearLayout edittextbody;
    EditText editText;
    TextView tv_class_name, tv_switch_class;
    CustomLinearLayout customLinearLayout;
    LinearLayout top_view;
    RecyclerView rc_classcircle;
    RefreshLayout refreshLayout;
    private NewClassCircleAdapter classCircleAdapter;
    View layout_circle_empty;
    /**
     * Class chosen in the switch popup, held here until reqSetClassResult confirms it and copies
     * it into UserManager.
     */
    private int class_id;
    private String class_name;

    /**
     * Bound to the main looper so delayed UI work runs on the UI thread; all its pending callbacks
     * are removed in onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One-based page number: reset to 1 on pull refresh, raised by load-more, and lowered again
     * when a load-more request fails.
     */
    private int pageIdx = 1;
    private int pageSize = 10;
    /**
     * Passed to reqClassCircleList and handed back to reqClassCircleListResult, which uses it to
     * pick between replacing and appending.
     */
    private static final int TYPE_PULLREFRESH = 1;// 下拉刷新
    private static final int TYPE_UPLOADREFRESH = 2;//上拉加载更多

    /**
     * Running copy of every item loaded since the last pull refresh; load-more compares its size
     * with pageIdx * pageSize, while the adapter keeps its own list for display.
     */
    private List<ClassCircleItemBean> dataList = new ArrayList<>();
    /**
     * Filled by reqClassListResult and shown by the switch-class popup; the popup also changes its
     * is_major flags in place.
     */
    private List<ClassBean> classBeanList = new ArrayList<>();
    /**
     * Both counts come from the last successful list response and are passed on unchanged as
     * intent extras when the publish page opens.
     */
    private int hub;
    private int hub_zan;


    public static NewClassCircleFragment newInstance() {
        Bundle args = new Bundle();
        NewClassCircleFragment fragment = new NewClassCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the shared instance lazily on first call; later calls return that same object.
     */
    public static NewClassCircleFragment getInstance() {
        if (classCircleFragment == null) {
            classCircleFragment = newInstance();
        }

        return classCircleFragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_class_circle;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public NewClassCirlcePresenter initPresenter() {
        return new NewClassCirlcePresenter(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; onEventMainThread only receives events between
        // these two calls.
        EventBus.getDefault().register(this);
        //关键代码始
        rc_classcircle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classCircleAdapter = new NewClassCircleAdapter(getActivity());
        classCircleAdapter.setOnClassCircleItemClickListener(new NewClassCircleAdapter.OnClassCircleItemClickListener() {
            @Override
            public void onCommentClick(int account_id, int data_id, final int position) {
                // Wires the send button only when the input panel has just been shown, which
                // updateEditTextBodyVisible signals by returning true. Each tap replaces the
                // previous listener, so send always posts to the most recently tapped item.
                if (updateEditTextBodyVisible(View.VISIBLE)) {
                    sendIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String content = editText.getText().toString().trim();
                            if (TextUtils.isEmpty(content)) {
                                Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The position goes through the presenter to
                            // reqClassCircleCommentResult, where it picks the row that gets the
                            // new comment.
                            presenter.reqClassCircleComment(account_id + "", data_id, content, position);
                            editText.setText("");
                            // Clearing the text first and then hiding the panel leaves it empty
                            // for the next comment and also closes the keyboard.
                            updateEditTextBodyVisible(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onPraiseClick(int accountId, int dataId, int position) {
                // The position is returned in reqClassCircleZanResult so only that row is updated.
                presenter.reqClassCircleZan(accountId + "", dataId, position);
            }

            @Override
            public void onDeleteClick(int accountId, int dataId, int position) {
                // The position comes back in reqClassCircleDeleteResult, which removes that index
                // from the adapter list.
                presenter.reqClassCircleDelete(accountId + "", dataId, position);
            }
        });
        rc_classcircle.setAdapter(classCircleAdapter);
        refreshLayout.setEnablePureScrollMode(false);
        // Sets a Material-style header 60dp tall that cycles through three colours while
        // refreshing.
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);//内容是否下移与显示HeadView的高度相等(默认true)
        refreshLayout.setEnableNestedScroll(true);
        //主动调用startRefresh，会触发Refresh事件。
        refreshLayout.autoRefresh();
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The request is sent 500 ms after the pull gesture, from the refresh layout's own
                // view queue.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page and list are reset before the request, so the addAll in
                        // reqClassCircleListResult starts again from page 1. setNoMoreData(false)
                        // undoes an earlier finishLoadMoreWithNoMoreData.
                        pageIdx = 1;
                        dataList.clear();
                        LogUtils.e("下拉刷新--", "dataList-");
                        refreshLayout.setNoMoreData(false);//如果false:恢复上拉状态
                        presenter.reqClassCircleList(UserManager.getInstance().getMember_id() + "", pageIdx, pageSize, TYPE_PULLREFRESH);
                        // Class list is reloaded with every pull refresh, which keeps the
                        // switch-class button and popup in step with the server.
                        presenter.reqClassList(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getApp_permission() + "");
                    }
                }, 500);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Load-more waits 500 ms the same way as pull refresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Fewer items in total than the pages requested so far can hold means the
                        // last page was short.
                        // With pageSize 10 and 10 items loaded, page 2 is requested. With 7
                        // loaded, load-more ends with no more data.
                        if (dataList.size() < pageIdx * pageSize) {
                            LogUtils.e("加载更多--dataList.size()=", dataList.size() + "//pageSize=" + pageSize);  //没有更多数据了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            LogUtils.e("加载更多--dataList.size()=", dataList.size() + "//pageSize=" + pageSize);  //可加载更多
                            pageIdx += 1;
                            presenter.reqClassCircleList(UserManager.getInstance().getMember_id() + "", pageIdx, pageSize, TYPE_UPLOADREFRESH);
                        }
                    }
                }, 500);
            }
        });
        //点击空白处，评论框消失
        rc_classcircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the comment panel is open, the first touch on the list only closes it and
                // is consumed (returns true), so it does not reach the items below.
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE);
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.img_publish,  R.id.img_share_now,R.id.tv_child_archieves,R.id.tv_contact,
            R.id.tv_teach_plan,R.id.tv_attendance_admin,R.id.tv_switch_class})
    public void onViewClicked(View view) {
        // Publish and share-now go to the same publish page, each carrying the counts from the
        // last list response.
        switch (view.getId()) {
            case R.id.img_publish://圈子首页界面
            case R.id.img_share_now://空界面点击分享
                Intent intent=new Intent(getActivity(), PublishHomePageActivity.class);
                intent.putExtra("hub",hub);
                intent.putExtra("hub_zan",hub_zan);
                startActivity(intent);
                // Replaces the default activity transition with a fade-in and translate-out pair.
                getActivity().overridePendingTransition(R.anim.fade_in,R.anim.translate_out);

                break;
            case R.id.tv_child_archieves:
                startActivity(new Intent(getActivity(),ChildArchivesListActivity.class));
                break;
            case R.id.tv_contact:
                HomeContactH5Activity.startHomeContactActivity(getActivity(), "https://saas.example/journal/getstudentslist", "android",
                        UserManager.getInstance().getMember_id(), 4);
                break;

            case R.id.tv_teach_plan://教学计划
                startActivity(new Intent(getActivity(),TeachPlanActivity.class));
                break;
            case R.id.tv_attendance_admin://考勤管理
                startActivity(new Intent(getActivity(), AttendanceCalendarActivity.class));
                break;
            case R.id.tv_switch_class:
                // Shows whatever classBeanList holds at this moment; it is empty until the first
                // reqClassListResult arrives.
                showPopListView(classBeanList);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("hiden====", hidden + "----" + isAdded());
        if (!hidden) {
            isAdded();
        }
    }

    /**
     * Fades the publish hint in at once and schedules a fade-out on the handler 3000 ms later,
     * after which the hint is set to GONE.
     */
    public void refreshPublishToast() {

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_alpha_in_anim);
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                img_publish_toast.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img_publish_toast.startAnimation(anim);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached during the 3 s wait, and loading the
                // animation needs a Context, so in that case the callback stops.
                if (getActivity() == null) {
                    return;
                }
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_alpha_out_anim);
                anim.setRepeatCount(0);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        img_publish_toast.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                img_publish_toast.startAnimation(anim);
            }
        }, 3000);
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("hahaha======", "onpause");

    }

    /**
     * Builds a fresh popup on every call, sized to full width and 500 px high and anchored
     * directly below customLinearLayout, with the background dimmed to alpha 0.7.
     */
    private void showPopListView(List<ClassBean> classBeanList) {
        CustomPopWindow mListPopWindow;
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.new_pop_class_list, null);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(popView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, 500)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.picker_view_slide_anim)
                .create()
                .showAsDropDown(customLinearLayout, 0, 0);

        RecyclerView recyclerView = popView.findViewById(R.id.rc_class_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ClassListAdapter classListadapter = new ClassListAdapter(R.layout.new_item_class_list, classBeanList);
        classListadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {//切换当前班级
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears is_major on every class and then sets it on the tapped one, so exactly
                // one row is marked. For example, tapping row 2 of three leaves flags 0, 0, 1.
                for (ClassBean classBean : classBeanList) {
                    classBean.setIs_major(0);
                }
                classBeanList.get(position).setIs_major(1);
                classListadapter.notifyDataSetChanged();
                // Only stored for now; UserManager gets these values in reqSetClassResult, and
                // only if the server reports success.
                class_id = classBeanList.get(position).getId();
                class_name = classBeanList.get(position).getName();
                presenter.reqSetClass(UserManager.getInstance().getMember_id() + "", classBeanList.get(position).getId() + "");
                mListPopWindow.dissmiss();
            }
        });
        recyclerView.setAdapter(classListadapter);
        classListadapter.notifyDataSetChanged();


    }

    @Override
    public void reqClassCircleListResult(NewClassCircleListBean circleListBean, int refreshType, String msg) {
        // A failed request ends the indicator, and a failed load-more gives its page number back.
        if (!"NET_SUCCESS".equals(msg)) {
            if (refreshType == TYPE_UPLOADREFRESH) {
                pageIdx -= 1;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            return;
        }
        // For a pull refresh, dataList was cleared in onRefresh, so after this line it holds only
        // page 1. For load-more it grows, for example 10 then 20, and that total drives the next
        // load-more check.
        dataList.addAll(circleListBean.getData().getList());
        hub=circleListBean.getData().getUser_count().getHub();
        hub_zan=circleListBean.getData().getUser_count().getHub_zan();
        // The empty view reflects everything loaded since the last refresh, not just this page, so
        // a short later page does not bring it back.
        if (dataList.size() <= 0) {
            layout_circle_empty.setVisibility(View.VISIBLE);
        } else {
            layout_circle_empty.setVisibility(View.GONE);
        }
        tv_class_name.setText(circleListBean.getData().getClass_name());
        // A pull refresh replaces the adapter's list with this page, and load-more appends to it.
        // In both cases the whole list is re-bound afterwards.
        if (refreshType == TYPE_PULLREFRESH) {
            refreshLayout.finishRefresh(true);//刷新完成
            classCircleAdapter.setDatas(circleListBean.getData().getList());
        } else if (refreshType == TYPE_UPLOADREFRESH) {
            refreshLayout.finishLoadMore(true);//加载完成
            classCircleAdapter.getDatas().addAll(circleListBean.getData().getList());
        }
        classCircleAdapter.notifyDataSetChanged();
    }

    @Override
    public void reqClassCircleZanResult(PraiseResultBean resultBean, int position) {
        // Reads the adapter's list rather than the field, because the position came from an
        // adapter row.
        List<ClassCircleItemBean> dataList = classCircleAdapter.getDatas();
        dataList.get(position).setIs_zan(resultBean.getData().getIs_zan());
        List<DataZanBean> dateZanList = dataList.get(position).getData_zan();
        // An is_zan value other than 1 means the current user's praise was removed: the first
        // entry whose account_id equals the member id is dropped. Otherwise the server's zan_arr
        // replaces the whole praiser list, for example two entries becoming the three returned.
        if (resultBean.getData().getIs_zan() != 1) {
            for (int i = 0; i < dateZanList.size(); i++) {
                if (UserManager.getInstance().getMember_id() == dateZanList.get(i).getAccount_id()) {
                    dateZanList.remove(i);
                    break;
                }
            }
            dataList.get(position).setData_zan(dateZanList);
        } else {
            dateZanList.clear();
            dateZanList.addAll(resultBean.getData().getZan_arr());
            dataList.get(position).setData_zan(dateZanList);
        }
        // Only the changed row is re-bound, so the scroll position and other rows stay as they
        // are.
        classCircleAdapter.notifyItemChanged(position);


    }

    @Override
    public void reqClassCircleCommentResult(CommentBean commentBean, int position) {
        List<ClassCircleItemBean> dataList = classCircleAdapter.getDatas();
        // The new comment is appended to the row's existing list from the fields returned by the
        // server; nothing is reloaded.
        List<ClassCircleItemBean.DataCommentBean> dataCommentBeanList = dataList.get(position).getData_comment();
        ClassCircleItemBean.DataCommentBean dataCommentBean = new ClassCircleItemBean.DataCommentBean();
        dataCommentBean.setId(commentBean.getData().getComment_object().getId());
        // The account id arrives as a string; Integer.parseInt throws NumberFormatException if it
        // is not a plain integer.
        dataCommentBean.setAccount_id(Integer.parseInt(commentBean.getData().getComment_object().getAccount_id()));
        dataCommentBean.setAccount_name(commentBean.getData().getComment_object().getAccount_name());
        dataCommentBean.setAccount_type(commentBean.getData().getComment_object().getAccount_type());
        dataCommentBean.setReply_pname(commentBean.getData().getComment_object().getReply_pname());
        dataCommentBean.setContent(commentBean.getData().getComment_object().getContent());
        dataCommentBeanList.add(dataCommentBean);
        dataList.get(position).setData_comment(dataCommentBeanList);
        classCircleAdapter.notifyItemChanged(position);
    }

    @Override
    public void reqClassCircleDeleteResult(DeleteResultBean deleteResultBean, int position) {//删除动态
        // Removing by index shifts every later row up by one, so the whole list is re-bound
        // instead of just one row.
        classCircleAdapter.getDatas().remove(position);
        classCircleAdapter.notifyDataSetChanged();
    }

    @Override
    public void reqClassListResult(ClassListBean classListBean) {
        // The list is cleared first, so a response with no data or no list leaves it empty rather
        // than stale.
        classBeanList.clear();
        if (classListBean.getData() != null && classListBean.getData().getList() != null) {
            classBeanList.addAll(classListBean.getData().getList());
        }
        // Switching only makes sense with a choice: two or more classes show the button, while one
        // or none hide it.
        if (classBeanList != null && classBeanList.size() > 1) {
            tv_switch_class.setVisibility(View.VISIBLE);
        } else {
            tv_switch_class.setVisibility(View.GONE);
        }
    }

    @Override
    public void reqSetClassResult(SetClassResultBean setClassResultBean) {
        // A type of 200 counts as success: the feed reloads for the new class and the pending
        // class_id and class_name are saved to UserManager. Any other result, or null, keeps the
        // old class.
        if (setClassResultBean != null && setClassResultBean.getType() == 200) {
            refreshLayout.autoRefresh();
            ToastUtil.getInstance().showToast("切换成功");
            UserManager.getInstance().setClass_id(class_id);//班级id
            UserManager.getInstance().setClass_name(class_name);//班级名称
        } else {
            ToastUtil.getInstance().showToast("切换失败");
        }
    }

    /**
     * Called by EventBus with plain string events. A publish or class-switch event jumps the list
     * to the top and starts a full refresh through onRefresh.
     */
    @Subscribe
    public void onEventMainThread(String event) {
        switch (event) {
            case "EB_PUBLISH_SUCCESS":
            case "EB_SWITCH_CLASS":
            rc_classcircle.scrollToPosition(0);
            refreshLayout.autoRefresh();
            break;


        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events reaching a destroyed fragment, and clearing the handler drops
        // a pending fade-out from refreshPublishToast.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns true only for VISIBLE, after focusing the input, showing the keyboard and hiding the
     * publish button. GONE hides the keyboard and brings the button back. Any other value, such as
     * INVISIBLE, only sets the panel's visibility and returns false.
     */
    public boolean updateEditTextBodyVisible(int visibility) {
        edittextbody.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);
            img_publish.setVisibility(View.GONE);
            return true;
        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            img_publish.setVisibility(View.VISIBLE);
        }
        return false;
    }


}
