/*
 * Loads the address book for the signed-in account and shows it as an expandable list, one group
 * per class with its parents as children. classList is shared with the adapter, so each successful
 * load replaces its contents in place and then notifies the adapter. Tapping a parent's button
 * looks up that parent's phone number. If there is one, a bottom popup offers to dial it;
 * otherwise a toast says there is no contact.
 */
package com.fenlelia.icenterteacher.view.newmessage.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.newmessage.AddressBookBean;
import com.fenlelia.icenterteacher.bean.newmessage.AddressBookItemBean;
import com.fenlelia.icenterteacher.presenter.newmessage.AddressBookPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newmessage.adapter.ParentAddressBookAdapter;
import com.fenlelia.icenterteacher.view.newmessage.impl.IAddressBookView;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The parents of the pupils, one group per class; tapping a parent offers to dial the number.
 */
public class ParentAddressBookFragment extends BaseFragment<IAddressBookView, AddressBookPresenter> implements IAddressBookView {

    /**
     * Owned here and handed to the adapter by reference. It must be changed in place, never
     * reassigned, or the adapter would keep drawing the old list.
     */
    private final List<AddressBookItemBean> classList = new ArrayList<>();
    private ParentAddressBookAdapter adapter;
    private ExpandableListView elvList;

    public static ParentAddressBookFragment newInstance() {
        return new ParentAddressBookFragment();
    }

    @Override
    public AddressBookPresenter initPresenter() {
        return new AddressBookPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_address_book;
    }

    @Override
    protected void initView() {
        elvList = getView().findViewById(R.id.elv_list);
        adapter = new ParentAddressBookAdapter(getActivity(), classList);
        // groupPosition and childIndex index classList and that group's user_list directly, so
        // they are only valid against the data the adapter last drew.
        adapter.setOnItemBtnClick((view, groupPosition, childIndex) -> {
            String phone = classList.get(groupPosition).getUser_list().get(childIndex).getPhone();
            if (!TextUtils.isEmpty(phone)) {
                showPhoneNum(phone);
            } else {
                ToastUtil.getInstance().showToast("暂无联系方式");
            }
        });
        elvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // account_id and account_type come from the signed-in user, and type is always sent as 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("account_type", UserManager.getInstance().getApp_permission());
        params.put("type", 1);
        presenter.reqAddressBookResult(params);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void reqAddressBookResult(AddressBookBean bean, String code) {
        switch (code) {
            case "NET_SUCCESS":
                // The list is cleared before refilling, so a response with null data leaves it
                // empty and the list shows nothing instead of old classes.
                classList.clear();
                if (bean.getData() != null) {
                    classList.addAll(bean.getData().getList());
                }
                adapter.notifyDataSetChanged();
                // Only the first class is opened after a load. Example: with 3 classes, group 0 is
                // expanded and groups 1 and 2 stay collapsed.
                if (classList.size() > 0) {
                    elvList.expandGroup(0);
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

    private void showPhoneNum(String phoneNum) {
        // Inflating with no parent is fine here, because the popup builder sets the size instead
        // of layout params.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_call_phone, null);
        // The popup spans the full width, dims the screen behind it to 0.80 alpha, closes on an
        // outside touch, and sits 100 px above the bottom, anchored on the list.
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)
                .setBgDarkAlpha(0.80f).enableOutsideTouchableDissmiss(true).create().showAtLocation(elvList, Gravity.BOTTOM, 0, 100);
        TextView tvCallPhone = popView.findViewById(R.id.tv_call_phone);
        tvCallPhone.setText("呼叫 " + phoneNum);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        tvCallPhone.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum))));
        // Cancel just closes the popup and leaves the list as it was.
        popView.findViewById(R.id.tv_cancel).setOnClickListener(view -> popWindow.dissmiss());
    }
}
