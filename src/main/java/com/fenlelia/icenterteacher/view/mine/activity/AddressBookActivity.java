/*
 * Loads the current user's address book through AddressBookPresenter and reshapes the reply into a
 * list of AllAddressBookListBean. initData builds the request map, and the presenter answers
 * through getAddressBookView with a type string. On success, the reply is copied class by class
 * into a single AllAddressBookListBean. Each class gets a name and one chart entry per user. On
 * failure or server error, a toast is shown instead.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.AllAddressBookListBean;
import com.fenlelia.icenterteacher.bean.mine.AddressBookBean;
import com.fenlelia.icenterteacher.presenter.mine.AddressBookPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.mine.impl.IAddressBookView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通讯录页面
 */
public class AddressBookActivity extends BaseActivity<IAddressBookView, AddressBookPresenter> implements IAddressBookView {
	private List<AllAddressBookListBean> allAddressBookListBeanList;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_address_book;
	}

	@Override
	public AddressBookPresenter initPresenter() {
		// Also stores the new presenter in the presenter field, which doSubmitFeedBack later
		// calls.
		return presenter = new AddressBookPresenter(this);
	}

	@Override
	protected void initView() {
		setTitleText("通讯录");
		setTitleBack();
	}

	@Override
	protected void initData() {
		doSubmitFeedBack();
	}

	/**
	 * 通讯录网络请求数据
	 */
	private void doSubmitFeedBack() {
		// Sends the current user's account_id, with a fixed account_type 2.
		HashMap<String, Object> map = new HashMap<>();
		map.put("account_id", UserManager.getInstance().getMember_id());
		map.put("account_type", 2);
		// The result comes back asynchronously through getAddressBookView.
		presenter.getAddressBookRequest(map);
	}


	@Override
	public void getAddressBookView(AddressBookBean addressBookBean, String type) {
		// String.valueOf turns a null type into "null", which matches no case, so a null type does
		// nothing rather than throwing.
		switch (String.valueOf(type)) {
			case "NET_SUCCESS":
				//网络请求成功
				AddressBookBean.DataBean data = addressBookBean.getData();
				ToastUtil.getInstance().showToast(addressBookBean.getMessage());

				//需要获取到 class_name，chartWord,userName
				List<AddressBookBean.DataBean.ListBean> list = addressBookBean.getData().getList();
				LogUtils.e("班级列表大小-", "" + list.size() + "");
				// Rebuilt on every successful reply. The list holds one AllAddressBookListBean,
				// and its class_list is filled so index i lines up with list index i.
				allAddressBookListBeanList = new ArrayList<>();
				AllAddressBookListBean allAddressBookListBean = new AllAddressBookListBean();
				allAddressBookListBean.setClass_list(new ArrayList<>());
				allAddressBookListBeanList.add(allAddressBookListBean);
				for (int i = 0; i < list.size(); i++) {
					// The new ClassListBean must be added before get(i) on the next line, or that
					// index would not exist yet.
					allAddressBookListBean.getClass_list().add(new AllAddressBookListBean.ClassListBean());
					allAddressBookListBean.getClass_list().get(i).setChart_list(new ArrayList<>());

					String class_name = list.get(i).getClass_name();
					LogUtils.e("班级名称-", class_name);

					List<AddressBookBean.DataBean.ListBean.UserListBean> user_list = list.get(i).getUser_list();
					LogUtils.e("用户列表大小-", user_list.size() + "");

					//得到的一个班级的名称，
					allAddressBookListBean.getClass_list().get(i).setClass_name(class_name);

					//遍历得到一个班级的所有可搜索字母项
					for (int k = 0; k < list.get(i).getUser_list().size(); k++) {
						// One chart entry is added per user before get(k) is used, so chart_list
						// index k matches user index k.
						allAddressBookListBean.getClass_list().get(i).getChart_list().add(new AllAddressBookListBean.ClassListBean.ChartListBean());
						String userName = list.get(i).getUser_list().get(k).getName();
						LogUtils.e("用户名称-", userName);

						LogUtils.e("排序字母-", list.get(i).getUser_list().get(k).getChart());
						String chart = list.get(i).getUser_list().get(k).getChart();


						//先得到该班级的用户列表中有哪些字母,存入对应字母的集合
						String chartA = "A";
						String chartD = "D";
						if (chartA.equals(chart)) {
							allAddressBookListBean.getClass_list().get(i).getChart_list().get(k).setChart(chart);
						} else if (chartD.equals(chart)) {

						}
					}
				}
				addClikListener();
				break;
			case "NET_FAIL":
				//网络请求失败
				ToastUtil.getInstance().showToast(addressBookBean.getMessage());
				break;
			// Shown when the request itself failed, as opposed to NET_FAIL, where the server
			// replied with a message.
			case "NET_ERROR":
				//服务器请求失败
				ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
				break;
		}
	}

	private void addClikListener() {
	}


	@Override
	public void showLoading() {

	}

	@Override
	public void closeLoading() {

	}
}
