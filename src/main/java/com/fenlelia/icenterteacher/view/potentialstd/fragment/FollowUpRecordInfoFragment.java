/*
 * Shows a prospect's profile fields in a list that is refreshed from an EventBus event, not from
 * the fragment arguments. initView registers with EventBus and builds the adapter over
 * getInfoArrBean. Each FollowUpRecordInfoListBeanEB replaces that list's contents, sets each
 * entry's item type from its show_type, and notifies the adapter. Tapping the phone cell opens a
 * bottom popup that can pass the number to the dialer. The subscription lasts until onDestroy.
 */
package com.fenlelia.icenterteacher.view.potentialstd.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpRecordInfoListBeanEB;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.potentialstd.adapter.FollowRecordBaseInfoAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//跟进记录  档案信息
public class FollowUpRecordInfoFragment extends CommonFragment {
    /**
     * These two fields carry no annotation; FollowUpRecordInfoFragment_ViewBinding fills them, so
     * that binding must run before initView reads rcList.
     */
    RecyclerView rcList;
    RelativeLayout rootLayout;

    private FollowRecordBaseInfoAdapter mAdapter;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private List<PotentialFollowInfoBean.Data.InfoArr> getInfoArrBean = new ArrayList<>();

    /**
     * The list is cast to Serializable for the bundle, so the caller must pass a serializable
     * implementation such as ArrayList, or the cast throws.
     */
    public static FollowUpRecordInfoFragment newInstance(List<PotentialFollowInfoBean.Data.InfoArr> infoArrBean) {
        FollowUpRecordInfoFragment fragment = new FollowUpRecordInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("infoArrBean", (Serializable) infoArrBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_up_record_status;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        initList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Subscribe
    public void onEventMainThread(FollowUpRecordInfoListBeanEB followUpRecordInfoListBean) {
        if (followUpRecordInfoListBean != null) {
            getInfoArrBean.clear();
            List<PotentialFollowInfoBean.Data.InfoArr> infoArrs = followUpRecordInfoListBean.getInfoArrs();
            // A null or empty payload leaves the list cleared, and the notify below then shows no
            // rows.
            if (infoArrs != null && infoArrs.size() > 0) {
                for (int i = 0; i < infoArrs.size(); i++) {
                    // A show_type of "1", "2" or "3" becomes item type 1, 2 or 3 for the adapter;
                    // any other value leaves the bean's existing item type unchanged.
                    switch (infoArrs.get(i).getShow_type()) {
                        case "1":
                            infoArrs.get(i).setItemType(1);
                            break;
                        case "2":
                            infoArrs.get(i).setItemType(2);
                            break;
                        case "3":
                            infoArrs.get(i).setItemType(3);
                            break;
                    }
                }
                getInfoArrBean.addAll(infoArrs);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initList() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rcList.setLayoutManager(layoutmanager);

        mAdapter = new FollowRecordBaseInfoAdapter(getInfoArrBean);
        rcList.setAdapter(mAdapter);

        //点击
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the phone cell reacts. The position indexes getInfoArrBean, which is the
            // adapter's own list, so the tapped row and the bean read here always match.
            if (view.getId() == R.id.tv_text_value_phone) {
                String showValue = getInfoArrBean.get(position).getShow_value();
                if (!TextUtils.isEmpty(showValue)) {
                    showPhoneNum(showValue);
                } else {
                    ToastUtil.getInstance().showToast("暂无联系方式");
                }
            }
        });

    }

    /**
     * Inflates the call popup and shows it full-width at the bottom of rootLayout, with the
     * background dimmed to alpha 0.8 and dismissal on an outside tap. It then fills in the number
     * and wires the confirm and cancel buttons.
     */
    private void showPhoneNum(String showValue) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_call_phone2, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(contentView).size(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(
                true).setBgDarkAlpha(0.8f).enableOutsideTouchableDissmiss(true).create().showAtLocation(rootLayout,
                Gravity.BOTTOM, 0, 0);

        TextView tv_phone = contentView.findViewById(R.id.tv_call_phone);
        tv_phone.setText(showValue);
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_ok.setOnClickListener(v -> {
            callPhone(showValue);
        });
        tv_cancel.setOnClickListener(v -> {
            popWindow.dissmiss();
        });
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer pre-filled from a URI such as "tel:123"; the user still
        // places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
