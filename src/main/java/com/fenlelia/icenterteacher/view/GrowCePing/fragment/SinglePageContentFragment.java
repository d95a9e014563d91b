/*
 * Shows one student's assessment items as a single scrolling list of section headers and items,
 * built from the section list and optional draft passed through newInstance. initView reads those
 * arguments and wires the list with a header decoration and a scroll listener; initData, which
 * needs typeList and adapter from initView, flattens the sections into contentList, giving each
 * item its saved draft value, its result count, a result value and the last result's date.
 * setCounts brings a list position to the top in one or two scroll steps, and getJsonResult
 * returns the adapter's selected answers for this student.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingPageListBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleContentTagBean;
import com.fenlelia.icenterteacher.listener.CheckListener;
import com.fenlelia.icenterteacher.presenter.growceping.SingleGrowCePingPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SinglePageContentAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.ISingleCePingView;
import com.fenlelia.icenterteacher.weight.ItemHeaderDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单人测评 测评内容列表
 */
public class SinglePageContentFragment extends BaseFragment<ISingleCePingView, SingleGrowCePingPresenter> implements ISingleCePingView, CheckListener {

    private SingleGrowCePingPresenter presenter;
    private Intent intent;

    @Override
    public SingleGrowCePingPresenter initPresenter() {
        presenter = new SingleGrowCePingPresenter(this);
        return presenter;
    }


    /**
     * Required empty public constructor
     */
    public SinglePageContentFragment() {

    }

    /**
     * Packs the section list, student id and draft (which may be null) into the arguments that
     * initView reads back; the list cast chooses the Serializable overload.
     */
    public static SinglePageContentFragment newInstance(List<SingleCePingPageListBean.DataBean.ListBean> typeList, int studentId, GetDraftsInfoBean.ListBean draftsInfoBean) {
        Bundle args = new Bundle();
        args.putSerializable("typeList", (Serializable) typeList);
        args.putSerializable("draftsInfoBean", draftsInfoBean);
        args.putInt("studentId", studentId);
        SinglePageContentFragment fragment = new SinglePageContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    RecyclerView rc_content;

    String studentName = "", grade = "";
    int studentId = 0, gradeId = 0;
    List<SingleCePingPageListBean.DataBean.ListBean> typeList;
    List<SingleCePingChildBean.DataBean.TopicListBean> topic_list;
    List<SingleCePingChildBean.DataBean.ListBean> childList;
    private SinglePageContentAdapter adapter;
    private LinearLayoutManager layoutManager;
    ItemHeaderDecoration decoration;
    private CheckListener checkListener;
    GetDraftsInfoBean.ListBean draftsInfoBean;

    @Override
    protected void initView() {
        // Arguments from newInstance are needed: without them typeList stays null and initData
        // cannot loop over it.
        if (getArguments() != null) {
            typeList = (List<SingleCePingPageListBean.DataBean.ListBean>) getArguments().getSerializable("typeList");
            studentId = getArguments().getInt("studentId", 0);
            draftsInfoBean= (GetDraftsInfoBean.ListBean) getArguments().getSerializable("draftsInfoBean");
        }
        adapter = new SinglePageContentAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rc_content.setLayoutManager(layoutManager);
        decoration = new ItemHeaderDecoration(getActivity());
        // Hands over the contentList instance while it is still empty; initData later adds into
        // this same list rather than replacing it.
        decoration.setData(contentList);
        rc_content.addItemDecoration(decoration);
        // Performs the second step of moveToPosition once a far jump has been laid out.
        rc_content.addOnScrollListener(new RecyclerViewListener());
        // Passes the listener set so far, so setCheck must be called before initView for the
        // decoration to receive it.
        decoration.setCheckListener(checkListener);
        rc_content.setAdapter(adapter);
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    protected void initData() {
        // Flattens sections into one list: two sections with three and two items give seven
        // entries, a header at position 0, items 1 to 3, a header at 4 and items 5 and 6.
        for (int i = 0; i < typeList.size(); i++) {
            SingleContentTagBean tag = new SingleContentTagBean();
            tag.setTypeName(typeList.get(i).getName().getName());
            tag.setTitle(true);
            // Header and items share the section index as tag, which ties each item to its
            // section.
            tag.setTag(String.valueOf(i));
            contentList.add(tag);
            for (int j = 0; j < typeList.get(i).getItem().size(); j++) {
                SingleContentTagBean tag1 = new SingleContentTagBean();
                tag1.setContentName(typeList.get(i).getItem().get(j).getTitle());
                tag1.setGt_id(typeList.get(i).getItem().get(j).getGt_id());
                tag1.setTag(String.valueOf(i));
                LogUtils.e("number--", String.valueOf(j + 1));
                // Numbering restarts at 1 in each section.
                tag1.setNumber(j + 1);
                //判断草稿是否存在
                if (draftsInfoBean != null) {
                    try {
                        // The draft text is JSON mapping student id to an object mapping gt_id to
                        // a saved value, e.g. {"7":{"12":"3"}} gives item 12 of student 7 the
                        // value 3; it is parsed again for every item.
                        JSONObject draftsJs = new JSONObject(draftsInfoBean.getDrafts());
                        //按幼儿id取对应的草稿
                        if (draftsJs.has(String.valueOf(studentId))) {
                            JSONObject studentJs = draftsJs.optJSONObject(String.valueOf(studentId));
                            //判断小朋友是否有水平id
                            if (studentJs.has(String.valueOf(typeList.get(i).getItem().get(j).getGt_id()))) {
                                String getDraftsValue = studentJs.optString(String.valueOf(typeList.get(i).getItem().get(j).getGt_id()));
                                LogUtils.e("draftsJs--draftsJs==" + studentJs.toString(), "--/--getGt_id==" + String.valueOf(typeList.get(i).getItem().get(j).getGt_id()));
                                LogUtils.e("draftsJs--getDraftsValue==", getDraftsValue);
                                tag1.setPostValue(getDraftsValue);
                            }
                        }

                    } catch (JSONException e) {
                        // A malformed draft only leaves this item without a draft value; the loop
                        // goes on.
                        e.printStackTrace();
                    }
                }


                // With one result the value comes from index 0; with two it comes from index 1.
                // With three or more no value is set. The date comes from the last result.
                tag1.setCepingCount(typeList.get(i).getItem().get(j).getResult().size());
                if (typeList.get(i).getItem().get(j).getResult().size() > 0) {
                    if (typeList.get(i).getItem().get(j).getResult().size() == 1) {
                        String value = typeList.get(i).getItem().get(j).getResult().get(0).getValue();
                        //因为这显示只显示一个 所以只要第一个
                        LogUtils.e("getValue--", value);
                        tag1.setResultValue(value);
                    } else if (typeList.get(i).getItem().get(j).getResult().size() == 2) {
                        String value = typeList.get(i).getItem().get(j).getResult().get(1).getValue();
                        LogUtils.e("getValue--", value);
                        tag1.setResultValue(value);
                    }
                    // The date comes in seconds and is scaled to milliseconds, e.g. 90 becomes
                    // 90000, before formatting as year-month-day.
                    long date = (long) typeList.get(i).getItem().get(j).getResult().get(typeList.get(i).getItem().get(j).getResult().size() - 1).getDate();
                    tag1.setResultDate(TimeUtil.formatData(TimeUtil.dateFormatYMD, date * 1000));
                }

                contentList.add(tag1);
            }
        }
        adapter.setData(contentList);
    }

    /**
     * Filled only by appending in initData, so running initData twice would list every entry
     * twice.
     */
    public List<SingleContentTagBean> contentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_page_content;
    }

    @Override
    public void getSingleCePingChildView(SingleCePingChildBean bean, String msg) {
        // Same null-safe dispatch as in CePingSingleFragment; the lists are stored only on
        // success.
        switch (String.valueOf(msg)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    childList = bean.getData().getList();
                    topic_list = bean.getData().getTopic_list();
                }
                break;
            case "NET_FAIL":

                break;
            case "NET_ERROR":

                break;

        }
    }

    @Override
    public void getSingleCePingTopicView(SingleCePingTopicBean bean, String msg) {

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
    public void onDestroyView() {
        super.onDestroyView();
        stopDialog();
    }

    /**
     * moveCounts remembers the target position, and move flags that a second scroll step is still
     * due.
     */
    private int moveCounts;
    public boolean move = false;
    private String titleName = "", currenttitleName = "";

    /**
     * Scrolls so that contentList position counts sits at the top, e.g. 4 for the second header in
     * the flattening example.
     */
    public void setCounts(int counts) {
        moveCounts = counts;
        moveToPosition(moveCounts);
        Log.i("<<<<<<", "count:" + moveCounts);
    }

    /**
     * With first visible 10 and last 20: n 5 scrolls there directly, which leaves it at the top; n
     * 14 is the fifth child, and scrolling by its top offset lifts it to the top; n 20 or more
     * only brings it into view, so move is set for the listener to finish.
     */
    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取firstItem和lastItem的位置
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n < firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            rc_content.scrollToPosition(n);
        } else if (n < lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = rc_content.getChildAt(n - firstItem).getTop();
            rc_content.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            rc_content.scrollToPosition(n);
            //记录当前需要在RecyclerView滚动结束后的状态return，让它自己停止一会儿，然后执行下面的onScrollStateChanged()函数
            move = true;
        }

    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //在这里进行第二次滚动（最后的100米）
            if (move) {
                // Cleared before scrolling so the scroll events this scrollBy causes do not repeat
                // the step.
                move = false;
                //获取要置顶的项在当前屏幕的位置，moveCounts是记录的要置顶项在RecyclerView中的位置
                int n = moveCounts - layoutManager.findFirstVisibleItemPosition();
                // Skips the step if the target is not among the laid-out children.
                if (0 <= n && n < recyclerView.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = recyclerView.getChildAt(n).getTop();

                    //最后的移动
                    recyclerView.scrollBy(0, top);
                }
            }

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            //在这里进行第二次滚动（最后的100米）
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                //获取要置顶的项在当前屏幕的位置，moveCounts是记录的要置顶项在RecyclerView中的位置
                int n = moveCounts - layoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerView.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = recyclerView.getChildAt(n).getTop();
                    //最后的移动
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    public void check(int pos, boolean isCheck) {
        // Forwards to the listener from setCheck, which must be set by then.
        checkListener.check(pos, isCheck);
    }

    public void setCheck(CheckListener checkListener) {
        this.checkListener = checkListener;

    }

    public void setCurrentTitleName(String titleName) {
        currenttitleName = titleName;
        // Needs initView to have run, since decoration is created there.
        decoration.setCurrentTitleName(currenttitleName);
    }

    public String getJsonResult(){
        // The adapter builds the selections keyed by this student's id; their text form is
        // returned.
        String value = adapter.getSelectResult(String.valueOf(studentId)).toString();
        return value;
    }
}
