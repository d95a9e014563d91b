package com.fenlelia.icenterteacher.view.home.activity;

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
import com.fenlelia.icenterteacher.bean.home.NoticeStatisticsBean;
import com.fenlelia.icenterteacher.presenter.home.NoticeStatisticsPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.home.adapter.NoticeStatisticsAdapter;
import com.fenlelia.icenterteacher.view.home.fragement.NoticeStatisticsReadFragment;
import com.fenlelia.icenterteacher.view.home.fragement.NoticeStatisticsUnReadFragment;
import com.fenlelia.icenterteacher.view.home.impl.INoticeStatisticsView;
import com.fenlelia.icenterteacher.weight.ColorProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows unread and read counts for one notice in two tabs, with a reminder bar when anyone has not
 * read it.
 */
public class NoticeStatisticsActivity extends BaseActivity<INoticeStatisticsView, NoticeStatisticsPresenter> implements INoticeStatisticsView {
    ColorProgressView progressView;
    TextView tv_unread_count;
    TextView tv_read_count;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    RelativeLayout mRlBottomView;
    TextView mTvUnread;
    TextView mTvRemind;
    private NoticeStatisticsAdapter noticeStatisticsAdapter;
    private NoticeStatisticsUnReadFragment unReadFragment;
    private NoticeStatisticsReadFragment readFragment;
    private List<Fragment> fragments = new ArrayList<>();
    //通知id
    private int noticeId;

    @Override
    public NoticeStatisticsPresenter initPresenter() {
        return new NoticeStatisticsPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleText("通知统计");
        setTitleBack();
        // The id comes from the "data_id" extra set by the notice detail screen, defaulting to 0.
        noticeId = getIntent().getIntExtra("data_id", 0);
        // Tabs are added in the same order as the fragments list below, so index 0 is unread and 1
        // is read.
        mTabLayout.addTab(mTabLayout.newTab().setText("未读"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已读"));
        unReadFragment = NoticeStatisticsUnReadFragment.getInstance();
        readFragment = NoticeStatisticsReadFragment.getInstance();
        fragments.add(unReadFragment);
        fragments.add(readFragment);
        noticeStatisticsAdapter = new NoticeStatisticsAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(noticeStatisticsAdapter);
        // Linking the tabs to the pager makes them follow the pager adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        startDialog();
        presenter.reqNoticeStatistics("" + noticeId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_statistics;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remind:
                requestRemindMsg();
                break;
        }
    }

    /**
     * The dialog is closed in reqNoticeRemindResult, even when the result is null.
     */
    private void requestRemindMsg() {
        startDialog();
        presenter.reqNoticeRemind("" + noticeId);
    }

    @Override
    public void reqNoticeStatisticsResult(NoticeStatisticsBean bean) {
        stopDialog();
        // Only the bean is null-checked. A null getData() would throw below.
        if (bean != null) {
            unReadFragment.refresh(bean);
            readFragment.refresh(bean);
            
            // Index 0 holds the number, shown larger, and index 1 holds the unit label.
            String[] unReadStr=new String[]{bean.getData().getUnread_count()+"","人"};
            String unRead="<font color=\"#ac0303\"><big>" + unReadStr[0] + "</big></font><font color=\"#ac0303\">"+ unReadStr[1] +"</font>";
            tv_unread_count.setText(Html.fromHtml(unRead));
            
            String[] readStr=new String[]{bean.getData().getRead_count()+"","人"};
            String read="<font color=\"#ac0303\"><big>" + readStr[0] + "</big></font><font color=\"#ac0303\">"+ readStr[1] +"</font>";
            tv_read_count.setText(Html.fromHtml(read));
            
            // The bottom reminder bar appears only while at least one parent has not read the
            // notice.
            if (bean.getData().getUnread_count()>0){
                mRlBottomView.setVisibility(View.VISIBLE);
                mTvUnread.setText(bean.getData().getUnread_count()+"位家长未读");
            }else {
                mRlBottomView.setVisibility(View.GONE);
            }
            // When both counts are 0 the division throws, and the catch shows "0" instead.
            try {
                int per = bean.getData().getRead_count()/(bean.getData().getUnread_count()+bean.getData().getRead_count());
                progressView.setScroce(per+"");
            }catch (Exception e){
                e.printStackTrace();
                progressView.setScroce("0");
            }
        }
    }

    @Override
    public void reqNoticeRemindResult(BaseBean baseBean) {
        stopDialog();
        if (baseBean!=null){
            ToastUtil.getInstance().showToast(baseBean.message);
        }
    }
}
