/*
 * Requests the message index for the signed-in member when data loading starts. On success it
 * builds one category page per entry the server returns, each with a matching tab, and posts the
 * message count over EventBus for whoever shows the badge. Results return through
 * reqMessageIndexResult as one of three status strings, and only success changes the UI. The
 * read-state callbacks required by the view interface do nothing here.
 */
package com.fenlelia.icenterteacher.view.newmessage.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.bean.newmessage.TitleArrBean;
import com.fenlelia.icenterteacher.presenter.newmessage.MessageListPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newmessage.impl.IMessageListView;
import com.fenlelia.icenterteacher.weight.TabLayoutPagerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages tab of MainActivity: one HomeMessageCategoryListFragment per category the server
 * names (title_arr), and the unread count for the tab's badge.
 */
public class MessageFragment extends BaseFragment<IMessageListView, MessageListPresenter> implements IMessageListView {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public MessageListPresenter initPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        tabLayout = getView().findViewById(R.id.tab_layout);
        viewPager = getView().findViewById(R.id.vp);
    }

    @Override
    protected void initData() {
        // The member id is sent as a string. The last three arguments are the fixed values 0, 1
        // and 1.
        presenter.reqMessageIndex("" + UserManager.getInstance().getMember_id(), UserManager.getInstance().getApp_permission(), 0, 1, 1);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void reqMessageIndexResult(MessageBean bean, String code) {
        // Any status other than these three is ignored. NET_FAIL shows the server's own message,
        // while NET_ERROR shows a fixed prompt to check the network.
        switch (code) {
            case "NET_SUCCESS":
                showCategories(bean.getData().getTitle_arr());
                // msg_count is posted as-is, and EventBus delivers it to subscribers by its type.
                EventBus.getDefault().post(bean.getData().getMsg_count());
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    /**
     * Pages and tabs are built from the same list in the same order, so tab i always matches page
     * i. Each page gets its category id as a string under "title_id".
     */
    private void showCategories(List<TitleArrBean> titles) {
        List<Fragment> pages = new ArrayList<>();
        for (TitleArrBean title : titles) {
            Bundle args = new Bundle();
            args.putString("title_id", String.valueOf(title.getId()));
            pages.add(HomeMessageCategoryListFragment.newInstance(args));
        }
        viewPager.setAdapter(new TabLayoutPagerAdapter(pages, pages.size(), getChildFragmentManager()));
        // Setting the offscreen limit to the page count keeps every category fragment alive once
        // created, so switching tabs does not rebuild them. Example: 4 categories give a limit of
        // 4.
        viewPager.setOffscreenPageLimit(pages.size());
        // Existing tabs are removed before adding, so a repeated successful load does not stack a
        // second set of tabs after the first.
        tabLayout.removeAllTabs();
        for (TitleArrBean title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title.getName()));
        }
        // These two listeners link the views both ways: selecting a tab moves the pager, and
        // swiping the pager selects the tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public void reqMessageReadStateResult(BaseBean bean, String code, int index) {
    }

    @Override
    public void reqMessageReadStateResult(BaseBean bean, String code) {
    }
}
