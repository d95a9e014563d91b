/*
 * Collects user feedback and submits it through FeedBackInfoPresenter. A three-column grid shows
 * five fixed categories, and a text box takes free text. The submit button builds the request. It
 * reads the chosen category ids from the list held by SelectFeedBackBean.getInstant(), not from
 * the adapter, then validates them together with the text. The presenter answers through
 * getFeedBackInfoView, which closes the screen on success and shows a toast otherwise.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.mine.FeedBackItemBean;
import com.fenlelia.icenterteacher.bean.mine.FeedBackItemData;
import com.fenlelia.icenterteacher.bean.mine.PostFeedBackInfoBean;
import com.fenlelia.icenterteacher.bean.mine.SelectFeedBackBean;
import com.fenlelia.icenterteacher.presenter.mine.FeedBackInfoPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.mine.adapter.FeedbackItemAdapter;
import com.fenlelia.icenterteacher.view.mine.impl.IFeedBackInfoView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<IFeedBackInfoView, FeedBackInfoPresenter> implements IFeedBackInfoView {

	@BindView(R.id.rc_feedback)
	RecyclerView rcFeedback;
	@BindView(R.id.btn_submit_feed)
	Button btnSubmitFeed;

	private FeedbackItemAdapter itemAdapter;
	private GridLayoutManager layoutManager;
	private ArrayList<FeedBackItemData> dataList = new ArrayList<>();
	/**
	 * Kept separately from the base class's presenter so doSubmitFeedBack can call
	 * getFeedBackRequest on this exact instance.
	 */
	private FeedBackInfoPresenter feedBackInfoPresenter;
	@BindView(R.id.et_feed_info)
	EditText etFeedInfo;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_feedback;
	}

	@Override
	public FeedBackInfoPresenter initPresenter() {
		feedBackInfoPresenter = new FeedBackInfoPresenter(this);
		return feedBackInfoPresenter;
	}

	@Override
	protected void initView() {
		setTitleText("意见反馈");
		setTitleBack();

		itemAdapter = new FeedbackItemAdapter(activity);
		//设置列表布局
		layoutManager = new GridLayoutManager(activity, 3);
		rcFeedback.setLayoutManager(layoutManager);
		rcFeedback.setAdapter(itemAdapter);
	}

	@Override
	protected void initData() {
		//初始化数据
		dataList.add(new FeedBackItemData(1, "账号异常"));
		dataList.add(new FeedBackItemData(2, "无法发布班级圈"));
		dataList.add(new FeedBackItemData(3, "发现内容不可查"));
		dataList.add(new FeedBackItemData(4, "非常卡顿"));
		dataList.add(new FeedBackItemData(5, "信息无法修改"));
		itemAdapter.setData(dataList);
	}

	@OnClick({R.id.btn_submit_feed})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.btn_submit_feed) {
			doSubmitFeedBack();
		}
	}

	private void doSubmitFeedBack() {
		StringBuilder selectFeedIds = new StringBuilder();


		ArrayList<FeedBackItemBean> arrayList = SelectFeedBackBean.getInstant().getArrayList();
		// Joins the selected ids with "_" and no trailing separator. For example, ids 1, 3 and 4
		// give "1_3_4", a single id 2 gives "2", and no selection gives "".
		for (int i = 0; i < arrayList.size(); i++) {
			if (i == arrayList.size() - 1) {
				selectFeedIds.append(arrayList.get(i).getId());
				Log.e("---选中的反馈id", selectFeedIds + "");
			} else {
				selectFeedIds.append(arrayList.get(i).getId()).append("_");
				Log.e("---循环出选中的反馈ids", selectFeedIds + "");
			}
		}

		String feedContent = etFeedInfo.getText().toString();


        /*
         * 判空
         * */
		if (TextUtils.isEmpty(feedContent)) {
			if (TextUtils.isEmpty(selectFeedIds.toString())) {
				ToastUtil.getInstance().showToast("请输入内容");
				return;
			}
		}
		// Non-empty text under 10 characters is refused even when categories are chosen. For
		// example, "abc" with category 2 is rejected. Only this lower bound is checked here.
		if (!TextUtils.isEmpty(feedContent)) {
			if (feedContent.length() < 10) {
				ToastUtil.getInstance().showToast("请输入10-1000字内容");
				return;
			}
		}


		//存放参数
		HashMap<String, Object> map = new HashMap<>();
		// "type" and "neirong" are sent only when they have content, while teacher_id is always
		// sent.
		if (!TextUtils.isEmpty(selectFeedIds.toString())) {
			map.put("type", selectFeedIds.toString());
			LogUtils.d("map.put(feedback_id)", selectFeedIds.toString());
		}
		if (!TextUtils.isEmpty(feedContent)) {
			map.put("neirong", feedContent);
			LogUtils.d("map.put(neirong)", feedContent);
		}

		map.put("teacher_id", UserManager.getInstance().getUserId());


		LogUtils.d("【意见反馈页面】—参数map—>传P-<", "teacher_id=" + UserManager.getInstance().getUserId() + "/type=" + selectFeedIds + "/neirong=" + feedContent);

		//网络请求
		feedBackInfoPresenter.getFeedBackRequest(map);
	}

	@Override
	public void getFeedBackInfoView(PostFeedBackInfoBean postFeedBackInfoBean, String type) {
		// String.valueOf maps a null type to "null", so an unexpected value falls through every
		// case without throwing.
		switch (String.valueOf(type)) {
			case "NET_SUCCESS":
				//网络请求成功
				ToastUtil.getInstance().showToast(postFeedBackInfoBean.getMessage());
				// The screen closes only on success, so on failure the typed text stays for
				// another attempt.
				finish();
				break;
			case "NET_FAIL":
				//网络请求失败
				ToastUtil.getInstance().showToast(postFeedBackInfoBean.getMessage());
				break;
			case "NET_ERROR":
				//服务器请求失败
				ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
				break;
		}
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void closeLoading() {

	}
}
