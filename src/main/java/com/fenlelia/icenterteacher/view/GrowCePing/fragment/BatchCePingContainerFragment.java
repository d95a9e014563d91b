/*
 * Builds one page from its arguments, shows the children in a four-column grid, and keeps the
 * page's picks in the SelectChildResultBean it was given. The current mode lives in status, which
 * the radio group sets. toggle reads status on each tap, changes the picks, and hands the updated
 * bean with the page index to the host activity, which must implement StatusResultCallBack.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean.DataBean.ListBean.ItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.ChildResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectChildResultBean;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.GrowCePing.CheckResultBean;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.ChildCePingStatusQuickAdapter;

import java.util.List;

/**
 * One question of the batch evaluation (a page of the ViewPager): its text, the result mode
 * (不能 0 / 有时 1 / 能 2) and the children. Tapping a child records the mode for it, tapping it
 * again in the same mode clears it; each change goes to the activity.
 */
public class BatchCePingContainerFragment extends Fragment {

    public interface StatusResultCallBack {
        void changeSelectChildResultBean(int curVPIdx, SelectChildResultBean childResultBean);

        void result(List<CheckResultBean> logList);
    }

    private ItemBean itemBean;
    private SelectChildResultBean resultBean;
    private int index;
    private int status;
    private ChildCePingStatusQuickAdapter adapter;

    public static BatchCePingContainerFragment newInstance(ItemBean itemBean, SelectChildResultBean resultBean, int index) {
        // Passed as Serializable arguments so the fragment can be rebuilt from them after it is
        // recreated.
        Bundle args = new Bundle();
        args.putSerializable("itemBean", itemBean);
        args.putSerializable("resultBean", resultBean);
        args.putInt("index", index);
        BatchCePingContainerFragment fragment = new BatchCePingContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_ceping_container, container, false);
        itemBean = (ItemBean) getArguments().getSerializable("itemBean");
        resultBean = (SelectChildResultBean) getArguments().getSerializable("resultBean");
        index = getArguments().getInt("index");
        ((TextView) view.findViewById(R.id.tv_question)).setText((index + 1) + ". " + itemBean.getTitle());
        // The adapter shows the same list that the click handler indexes, so a position maps
        // straight to its ResultBean.
        adapter = new ChildCePingStatusQuickAdapter(R.layout.item_ceping_child_status, itemBean.getResult(), resultBean);
        adapter.setOnItemClickListener((a, v, position) -> toggle(itemBean.getResult().get(position)));
        RecyclerView list = view.findViewById(R.id.rc_child_list);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        list.setAdapter(adapter);
        RadioGroup group = view.findViewById(R.id.rg_mode);
        // status is the checked button's position within the group, so the order of the buttons in
        // rg_mode fixes which number each mode gets. The adapter is told the new mode as well.
        group.setOnCheckedChangeListener((g, checkedId) -> adapter.setChildStatusResult(status = g.indexOfChild(g.findViewById(checkedId))));
        // Checking a button fires the listener, so status and the adapter get the starting mode
        // before the first tap.
        group.check(R.id.rb_can);
        return view;
    }

    private void toggle(ResultBean child) {
        List<ResultBean.StudenResultBean> last = child.getStuden_result();
        // a child already evaluated twice, or last found "能", takes no new result (as the list shows)
        if (last.size() == 2 || last.size() == 1 && "2".equals(last.get(0).getValue())) {
            // A blocked child changes nothing, and nothing is reported to the activity.
            return;
        }
        int sid = child.getInfo().getSid();
        // The result is used as this child's existing pick, with null meaning there is none.
        ChildResultBean picked = resultBean.isSames(sid);
        // Three cases. No pick adds one with the current mode. A pick in the same mode is removed.
        // A pick in another mode is refused with a toast asking to switch mode; for example, a
        // child picked under 能 (2) while the mode is 有时 (1).
        if (picked == null) {
            ChildResultBean bean = new ChildResultBean();
            bean.setStudentId(sid);
            bean.setStudentName(child.getInfo().getName());
            bean.setResultStatus(status);
            bean.setGt_id(itemBean.getGt_id());
            resultBean.addSelectedItemBean(bean);
        } else if (picked.getResultStatus() == status) {
            resultBean.removeSelectedItemBean(sid);
        } else {
            ToastUtil.getInstance().showToast("请切换 测评模式 重新 进行选择");
            return;
        }
        // Redraws the whole grid, then reports the page index and bean. The cast throws
        // ClassCastException if the host activity does not implement StatusResultCallBack.
        adapter.notifyDataSetChanged();
        ((StatusResultCallBack) getActivity()).changeSelectChildResultBean(index, resultBean);
    }
}
