/*
 * Shows a flat scrolling list of assessment items grouped under type headers. The list is built
 * from the serialized type list passed to newInstance, and each item carries the current student's
 * saved draft answer and its latest recorded result. initView reads the arguments and wires the
 * RecyclerView, the ItemHeaderDecoration and a scroll listener. initData then flattens the groups
 * into contentList, a single list object shared by the decoration and the adapter, so it relies on
 * initView having run first. setCounts scrolls a given row to the top, with the move flag letting
 * the scroll listener finish the alignment. getJsonResult returns the adapter's selections for the
 * student.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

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
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SinglePageMonthAgeContentAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.ISingleCePingView;
import com.fenlelia.icenterteacher.weight.ItemHeaderDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SinglePageMonthAgeContentFragment extends BaseFragment<ISingleCePingView, SingleGrowCePingPresenter> implements ISingleCePingView, CheckListener {
    private SinglePageMonthAgeContentAdapter adapter;
    private SingleGrowCePingPresenter presenter;
    private Intent intent;
    List<SingleCePingPageListBean.DataBean.ListBean> typeList;
    List<SingleCePingChildBean.DataBean.ListBean> childList;
    List<SingleCePingChildBean.DataBean.TopicListBean> topic_list;
    String studentName = "";
    String grade = "";
    int studentId = 0;
    int gradeId = 0;

    @Override
    public SingleGrowCePingPresenter initPresenter() {
        presenter = new SingleGrowCePingPresenter(this);
        return presenter;
    }
    /**
     * The list is cast to Serializable, so callers must pass a serializable list such as an
     * ArrayList or the cast throws. draftsInfoBean may be null, in which case initData skips the
     * draft lookup.
     */
    public static SinglePageMonthAgeContentFragment newInstance(List<SingleCePingPageListBean.DataBean.ListBean> typeList,int studentId,GetDraftsInfoBean.ListBean draftsInfoBean) {
        Bundle args = new Bundle();
        args.putSerializable("typeList", (Serializable) typeList);
        args.putSerializable("draftsInfoBean",draftsInfoBean);
        args.putInt("studentId",studentId);
        SinglePageMonthAgeContentFragment fragment = new SinglePageMonthAgeContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    RecyclerView rc_content;
    ItemHeaderDecoration decoration;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter position last requested through setCounts; the scroll listener reads it to
     * finish an alignment.
     */
    private int moveCounts;
    /**
     * Set only when the target row is at or below the last visible row, and cleared by whichever
     * scroll callback handles it first.
     */
    public boolean move = false;
    private String titleName = "";
    private String currenttitleName = "";
    /**
     * This same list object is handed to both the decoration and the adapter. initData only
     * appends to it, so running initData twice would duplicate every row.
     */
    public List<SingleContentTagBean> contentList = new ArrayList<>();
    GetDraftsInfoBean.ListBean draftsInfoBean;


    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Without arguments typeList stays null, so the fragment has to be built through
            // newInstance before initData runs.
            typeList = (List<SingleCePingPageListBean.DataBean.ListBean>) getArguments().getSerializable("typeList");
            studentId = getArguments().getInt("studentId",0);
            draftsInfoBean = (GetDraftsInfoBean.ListBean)getArguments().getSerializable("draftsInfoBean");
        }

        adapter = new SinglePageMonthAgeContentAdapter(getActivity());

        layoutManager = new LinearLayoutManager(getActivity());
        rc_content.setLayoutManager(layoutManager);
        decoration = new ItemHeaderDecoration(getActivity());
        // The decoration receives the list while it is still empty and sees the rows once initData
        // fills this same object.
        decoration.setData(contentList);


        rc_content.addItemDecoration(decoration);
        //监听rv滑动状态
        rc_content.addOnScrollListener(new RecyclerViewListener());
        // The decoration gets the listener value held at this moment, so setCheck must be called
        // before initView for the decoration to use it.
        decoration.setCheckListener(checkListener);
        rc_content.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // lazyLoad is empty, so showing the fragment again currently triggers no reload.
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    protected void initData() {
        //组装数据处理
        for (int i = 0; i < typeList.size(); i++) {
            // Each type adds one title row tagged with its index, followed by one row per item
            // with the same tag and a 1-based number. For example, two types with 3 and 2 items
            // give 7 rows: title(0), 1, 2, 3, title(1), 1, 2.
            SingleContentTagBean s = new SingleContentTagBean();
            s.setTypeName(typeList.get(i).getName().getName());
            s.setTitle(true);
            s.setTag(String.valueOf(i));
            contentList.add(s);
            for (int j = 0; j < typeList.get(i).getItem().size(); j++) {
                SingleContentTagBean t = new SingleContentTagBean();
                t.setContentName(typeList.get(i).getItem().get(j).getTitle());
                t.setGt_id(typeList.get(i).getItem().get(j).getGt_id());
                t.setTag(String.valueOf(i));
                LogUtils.e("number--",String.valueOf(j + 1));
                t.setNumber(j + 1);
                if(draftsInfoBean != null){
                    JSONObject draftsJs = null;
                    try {
                        // The drafts JSON is re-parsed for every item and is read as an object
                        // keyed by student id, each mapping gt_id strings to the saved value. A
                        // parse error is only printed, and the row is left without a draft value.
                        draftsJs = new JSONObject(draftsInfoBean.getDrafts());
                        if(draftsJs.has(String.valueOf(studentId))) {
                            JSONObject draftsStudentIdJs = draftsJs.optJSONObject(String.valueOf(studentId));
                            if (draftsStudentIdJs.has(String.valueOf(typeList.get(i).getItem().get(j).getGt_id()))) {
                                String getDraftsValue = draftsStudentIdJs.optString(String.valueOf(typeList.get(i).getItem().get(j).getGt_id()));
                                LogUtils.e("draftsJs--draftsJs==" + draftsStudentIdJs.toString(), "--/--getGt_id==" + String.valueOf(typeList.get(i).getItem().get(j).getGt_id()));
                                LogUtils.e("draftsJs--getDraftsValue==", getDraftsValue);
                                t.setPostValue(getDraftsValue);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The shown value and the date both come from the last result.
                if(typeList.get(i).getItem().get(j).getResult().size()>0) {
                    // Results are taken in list order, so index size - 1 is the last entry. For
                    // example, with 3 results the value and date come from index 2.
                    int size = typeList.get(i).getItem().get(j).getResult().size();
                    String value = typeList.get(i).getItem().get(j).getResult().get(size - 1).getValue();
                    LogUtils.e("getValue--", value);
                    t.setResultValue(value);
                    // The date is boxed as a long before the multiply by 1000, so converting
                    // seconds to milliseconds cannot overflow int. For example, 1500000000 becomes
                    // 1500000000000.
                    Long d = (long) typeList.get(i).getItem().get(j).getResult().get(size - 1).getDate();
                    t.setResultDate(TimeUtil.formatData(TimeUtil.dateFormatYMD, d * 1000));
                }
                contentList.add(t);
            }
        }
        adapter.setData(contentList);
    }

    @Override
    public void getSingleCePingTopicView(SingleCePingTopicBean info, String msg) {
    }

    @Override
    public void getSingleCePingChildView(SingleCePingChildBean info, String msg) {
        // String.valueOf turns a null msg into "null", which falls to default instead of throwing
        // inside the switch.
        switch (String.valueOf(msg)) {
            case "NET_SUCCESS":
                if (info != null) {
                    // Only a success with non-null info replaces the child and topic lists; every
                    // other outcome keeps the previous values.
                    childList = info.getData().getList();
                    topic_list = info.getData().getTopic_list();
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
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_page_content;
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
        // Closes any loading dialog still open so it does not outlive the view.
        stopDialog();
    }

    /**
     * 获取i位置的Fragment需要跳转到的位置
     *
     * @param count
     */
    public void setCounts(int count) {
        // The target is stored before moving because the scroll listener needs it once the scroll
        // lands.
        moveCounts = count;
        moveToPosition(count);
        Log.i("<<<<<<", "count:" + moveCounts);
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //                        以下事自定义滚动部分内容
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void moveToPosition(int n) {
        // 得到recyclerView第一个可见view的position
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        // 得到recyclerView最后一个可见view的position
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // A row above the visible range is placed at the top directly by scrollToPosition.
        if (n < firstItem) {
            rc_content.scrollToPosition(n);
        } else if (n < lastItem) {
            // A visible row's child index is its offset from the first visible row. For example,
            // with first = 4 and n = 6 it is child 2, and scrolling by its top brings it to the
            // top.
            View child = rc_content.getChildAt(n - firstItem);
            int top = child.getTop();
            rc_content.scrollBy(0, top);
        } else {
            // scrollToPosition only brings a lower row into view at the bottom, so move asks the
            // listener to finish the alignment.
            rc_content.scrollToPosition(n);
            move = true;
        }
    }

    //滚动结束后把目标条目对齐到顶部
    class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (move) {
                // move is cleared before scrollBy so that the scroll this call triggers does not
                // align again.
                move = false;
                int n = moveCounts - layoutManager.
                        findFirstVisibleItemPosition();
                // The target may not be laid out yet; if its child index falls outside the
                // attached children, no correction is made.
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView,
                                         int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Covers the case where the scroll settles to idle while the alignment is still
            // pending.
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                int n = moveCounts - layoutManager
                        .findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    public void check(int position, boolean checked) {
        // Forwards to the listener given to setCheck, which is null until setCheck is called.
        checkListener.check(position, checked);
    }

    private CheckListener checkListener;

    public void setCheck(CheckListener c) {
        checkListener = c;
    }

    public void setCurrentTitleName(String titleName){
        currenttitleName = titleName;
        // decoration is created in initView, so this must only be called after the view is set up.
        decoration.setCurrentTitleName(titleName);
    }

    public String getJsonResult(){
        // The adapter builds the selections keyed by this student's id, and the JSON text of that
        // object is returned.
        JSONObject js = adapter.getSelectResult(String.valueOf(studentId));
        return js.toString();
    }
}
