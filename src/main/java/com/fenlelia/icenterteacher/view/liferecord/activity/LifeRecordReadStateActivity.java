/*
 * Shows how many parents have read one life record. It is started with a record id in the intent,
 * sets up an unread tab and a read tab backed by two fragments in a ViewPager, and asks the
 * presenter for the read info using the member id and record id. The presenter answers through
 * reqLifeRecordReadInfoResult, which refreshes both fragments, writes the two counts, shows a
 * bottom bar while anyone is unread, and sets the progress view to the read percentage. Tapping
 * the remind view sends a reminder for the same record, and the reply is shown as a toast. Each
 * request opens a loading dialog that its callback closes.
 */
package com.fenlelia.icenterteacher.view.liferecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordReadInfoBean;
import com.fenlelia.icenterteacher.presenter.liferecord.LifeRecordReadInfoPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.adapter.NoticeStatisticsAdapter;
import com.fenlelia.icenterteacher.view.liferecord.fragment.LifeRecordInfoUnReadFragment;
import com.fenlelia.icenterteacher.view.liferecord.fragment.LifeRecordReadInfoFragment;
import com.fenlelia.icenterteacher.view.liferecord.impl.ILifeRecordReadInfoView;
import com.fenlelia.icenterteacher.weight.ColorProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LifeRecordReadStateActivity extends BaseActivity<ILifeRecordReadInfoView, LifeRecordReadInfoPresenter> implements ILifeRecordReadInfoView {
    /**
     * These view fields are package-private so that LifeRecordReadStateActivity_ViewBinding can
     * assign them from the layout; they are set to null again on unbind.
     */
    ColorProgressView progressView;
    TextView tv_unread_count;
    TextView tv_read_count;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    RelativeLayout mRlBottomView;
    TextView mTvUnread;
    TextView mTvRemind;
    /**
     * The same key is used to write the extra in the launcher and to read it back; if the extra is
     * missing, the id reads as 0.
     */
    private static String KEY_RECORD_ID = "KEY_RECORD_ID";//记录单id

    /**
     * The page order here must match the tab order: index 0 is the unread fragment and index 1 is
     * the read fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private NoticeStatisticsAdapter noticeStatisticsAdapter;
    private LifeRecordInfoUnReadFragment unReadFragment;
    private LifeRecordReadInfoFragment readFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_record_read_state;
    }

    @Override
    public LifeRecordReadInfoPresenter initPresenter() {
        return new LifeRecordReadInfoPresenter(this);
    }

    /**
     * The caller's messageId becomes the record id that both requests send.
     */
    public static void startLifeRecordReadStateActivity(Context context, int messageId) {
        Intent intent = new Intent(context, LifeRecordReadStateActivity.class);
        intent.putExtra(KEY_RECORD_ID, messageId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitleText("家长阅读情况");
        setTitleBack();
        mTabLayout.addTab(mTabLayout.newTab().setText("未读"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已读"));
        // Both fragments are kept in fields as well as in the list, so the result callback can
        // push data into them directly.
        unReadFragment = LifeRecordInfoUnReadFragment.getInstance();
        readFragment = LifeRecordReadInfoFragment.getInstance();
        fragments.add(unReadFragment);
        fragments.add(readFragment);
        noticeStatisticsAdapter = new NoticeStatisticsAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(noticeStatisticsAdapter);
        // Linking the tabs to the pager keeps tab selection and page swipes in step.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        // The dialog stays up until reqLifeRecordReadInfoResult calls stopDialog.
        startDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("record_id", getIntent().getIntExtra(KEY_RECORD_ID, 0));
        presenter.reqLifeRecordReadInfoData(params);
    }

    /**
     * Only tv_remind is wired to this handler by the binding class, so any other id falls through
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remind:
                requestRemindMsg();
                break;
        }
    }

    private void requestRemindMsg() {
        startDialog();
        // The reminder goes to the same record id as the info request; its reply arrives in
        // reqLifeRecordReadRemindResult.
        presenter.reqLifeRecordReadRemind(getIntent().getIntExtra(KEY_RECORD_ID, 0));
    }

    @Override
    public void reqLifeRecordReadInfoResult(LifeRecordReadInfoBean bean, String netError) {
        stopDialog();
        if (bean != null) {
            // Both tabs receive the same bean.
            unReadFragment.refresh(bean);
            readFragment.refresh(bean);
            // The count is shown enlarged in dark red with the unit 人 after it; for example, 3
            // becomes a big red "3" followed by "人".
            String unRead = "<font color=\"#ac0303\"><big>" + bean.getData().getUnread_count() + "</big></font><font color=\"#ac0303\">人</font>";
            tv_unread_count.setText(Html.fromHtml(unRead));
            String read = "<font color=\"#ac0303\"><big>" + bean.getData().getRead_count() + "</big></font><font color=\"#ac0303\">人</font>";
            tv_read_count.setText(Html.fromHtml(read));
            // The remind bar appears only while at least one parent is unread, and the bar's text
            // repeats that count.
            if (bean.getData().getUnread_count() > 0) {
                mRlBottomView.setVisibility(View.VISIBLE);
                mTvUnread.setText(bean.getData().getUnread_count() + "位家长未读");
            } else {
                mRlBottomView.setVisibility(View.GONE);
            }
            try {
                // Multiplying before dividing gives an integer percentage, for example 3 read and
                // 1 unread gives 300 / 4 = 75. When both counts are 0, the division by zero is
                // caught and the progress is set to "0".
                int scroce = (bean.getData().getRead_count() * 100 / (bean.getData().getUnread_count() + bean.getData().getRead_count()));
                progressView.setScroce("" + scroce);
            } catch (Exception e) {
                e.printStackTrace();
                progressView.setScroce("0");
            }
        }
    }

    @Override
    public void reqLifeRecordReadRemindResult(BaseBean bean) {
        stopDialog();
        if (bean != null) {
            ToastUtil.getInstance().showToast(bean.message);
        }
    }
}
