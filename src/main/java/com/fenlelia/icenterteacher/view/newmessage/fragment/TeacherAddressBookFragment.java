/*
 * Shows the teacher's address book as a vertical list and lets the user dial a listed contact's
 * phone. requestData builds the request from the current user's member id and permission and hands
 * it to the presenter. The presenter answers through reqAddressBookResult with a status code, and
 * on success handleDataList appends users to userList and notifies the adapter. handleDataList
 * uses adapter, so initList must have run before any result arrives. Tapping a row's child view
 * opens a bottom popup that dials the contact's number, or shows a toast when the number is empty.
 */
package com.fenlelia.icenterteacher.view.newmessage.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.newmessage.AddressBookBean;
import com.fenlelia.icenterteacher.bean.newmessage.UserBean;
import com.fenlelia.icenterteacher.presenter.newmessage.AddressBookPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newmessage.adapter.TeacherAddressBookAdapter;
import com.fenlelia.icenterteacher.view.newmessage.impl.IAddressBookView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeacherAddressBookFragment extends BaseFragment<IAddressBookView, AddressBookPresenter> implements IAddressBookView {

    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    /**
     * The same instance is returned to the base class, and requestData uses it to send the
     * request.
     */
    private AddressBookPresenter presenter;
    /**
     * This list is handed to the adapter when it is built, so it is only changed in place with
     * clear and addAll, followed by a notify call, and never reassigned.
     */
    List<UserBean> userList = new ArrayList<>();
    private TeacherAddressBookAdapter adapter;

    @Override
    public AddressBookPresenter initPresenter() {
        presenter = new AddressBookPresenter(this);
        return presenter;
    }

    public static TeacherAddressBookFragment newInstance() {
        TeacherAddressBookFragment fragment = new TeacherAddressBookFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Clearing first means a repeated request replaces the rows instead of appending
        // duplicates. The adapter is not notified until a successful result arrives.
        userList.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("account_type", UserManager.getInstance().getApp_permission());
        params.put("type", 2);
        presenter.reqAddressBookResult(params);
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcList.setLayoutManager(linearLayoutManager);
        HashMap map = new HashMap();
        map.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        map.put("bottom_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        map.put("right_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        map.put("left_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        adapter = new TeacherAddressBookAdapter(R.layout.item_address_book_list_teacher, userList);
        rcList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click the adapter reports counts as a call request. The position
                // indexes userList directly.
                UserBean bean = userList.get(position);
                String phone = bean.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    showPhoneNum(phone);
                } else {
                    ToastUtil.getInstance().showToast("暂无联系方式");
                }
            }
        });
    }

    /**
     * 底部拨打电话弹窗
     */
    private void showPhoneNum(String phoneNum) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_call_phone, null);
        // Builds a full-width, wrap-height popup that dims the background to 0.80 alpha and closes
        // on an outside touch. It is shown at the bottom of rootLayout, 100 pixels up from the
        // edge.
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(popView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.80f).enableOutsideTouchableDissmiss(true).create().showAtLocation(rootLayout, Gravity.BOTTOM, 0, 100);
        TextView tvCallPhone = popView.findViewById(R.id.tv_call_phone);
        tvCallPhone.setText("呼叫 " + phoneNum);
        TextView tvCancel = popView.findViewById(R.id.tv_cancel);
        // Both lambdas capture phoneNum and the popup from this call, so each popup dials only the
        // number it was opened for.
        tvCallPhone.setOnClickListener(view -> callPhone(phoneNum));
        tvCancel.setOnClickListener(view -> customPopWindow.dissmiss());
    }

    /**
     * 调用系统方法呼叫电话
     */
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_address_book;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the transparent status bar with dark icons each time the fragment becomes
        // visible again while still attached.
        if (!hidden && isAdded()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDialog();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reqAddressBookResult(AddressBookBean bean, String code) {
        // Codes other than these three are ignored. On NET_SUCCESS with null data, the list is
        // left unchanged.
        switch (code) {
            case "NET_SUCCESS":
                if (bean.getData() != null) {
                    handleDataList(bean);
                }
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
        }
    }

    /**
     * Only the first group's user_list is used, and any later groups are ignored. An empty group
     * list shows the empty view instead. Either way the adapter is notified, so the cleared list
     * is also drawn.
     */
    private void handleDataList(AddressBookBean bean) {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_data_empty, null);
        if (bean.getData().getList().size() > 0) {
            userList.addAll(bean.getData().getList().get(0).getUser_list());
        } else {
            adapter.setEmptyView(emptyView);
        }
        adapter.notifyDataSetChanged();
    }
}
