/*
 * Shows one potential student's follow-up details. It reads the student id from the launching
 * intent, asks the presenter for the record, and fills a header of name, birth date, parent, phone
 * and tags from the reply. The record's track list and info list are posted over EventBus rather
 * than passed to the pager's fragments directly. Two tab strips drive the same pager, and the
 * second strip appears only once the scroll view has scrolled past the header. EventBus
 * registration spans initView to onDestroy, and string events can close the screen or reload it.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpRecordInfoListBeanEB;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpRecordTrackListBeanEB;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;
import com.fenlelia.icenterteacher.presenter.potentialstd.PotentialFollowInfoPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.potentialstd.fragment.FollowUpRecordInfoFragment;
import com.fenlelia.icenterteacher.view.potentialstd.fragment.FollowUpRecordStatusFragment;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialFollowInfoView;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.fenlelia.icenterteacher.weight.PstdSourceDialog2;
import com.fenlelia.icenterteacher.weight.TabLayoutPagerAdapter;
import com.fenlelia.icenterteacher.weight.WrapContentHeightViewPager;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FollowUpRecordActivity extends BaseActivity<IPotentialFollowInfoView, PotentialFollowInfoPresenter> implements IPotentialFollowInfoView {
    /**
     * Intent extra key shared by the static starter and every later read of the student id; a
     * missing extra reads as 0.
     */
    private static String KEY_PO_ID = "KEY_PO_ID";

    TextView tvName;
    TextView tvBirth;
    TextView tvParentName;
    TextView tvParentPhoneNum;
    TextView tvImportantLevel;
    TextView tvFollowStatus;
    TextView tvSourceType;
    RelativeLayout rl_vp_view;
    CustomScrollView customScrollView;
    LinearLayout llBaseInfoLayout;
    TabLayout mTabLayout;
    TabLayout mTabLayout2;
    WrapContentHeightViewPager mViewPager;
    CustomRoundImageView ivHead;
    RelativeLayout rootLayout;
    /**
     * Tab titles. initTabLayout fills this list, and initTabLayout2 and both adapters reuse it, so
     * its size sets the tab and page count.
     */
    private List<String> list = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts empty, so the phone click handlers show the no-contact toast until a successful reply
     * stores a number.
     */
    private String phone = "";

    private List<PotentialFollowInfoBean.Data.InfoArr> infoArrBean = new ArrayList<>();
    private List<PotentialFollowInfoBean.Data.Track> trackBean = new ArrayList<>();

    /**
     * Packs the student id under KEY_PO_ID, so initData and the click handlers can read it back
     * from getIntent.
     */
    public static void startFollowUpRecordActivity(Context mContext, int poId) {
        Intent intent = new Intent(mContext, FollowUpRecordActivity.class);
        intent.putExtra(KEY_PO_ID, poId);
        mContext.startActivity(intent);
    }

    @Override
    public PotentialFollowInfoPresenter initPresenter() {
        // Assigns the base class's presenter field as well as returning it, so
        // reqPotentialFollowInfoData can call presenter directly.
        return presenter = new PotentialFollowInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_up_record;
    }

    @Override
    protected void initView() {
        // Registered before any request is made; a matching string event that arrives while this
        // screen is alive either closes it or reloads it.
        EventBus.getDefault().register(this);
        setTitleBack();
        setTitleText("跟进详情");

        // Order matters: initTabLayout fills list, and initTabLayout2 and setFragmentData both
        // read it for the tab and page count.
        initTabLayout();
        initTabLayout2();
        setFragmentData();


        // Worked case: with a header 300 px tall, y = 320 shows the pinned second tab strip, while
        // y = 300 or less hides it, because the test is strictly greater.
        customScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            if (y > llBaseInfoLayout.getHeight()) {
                mTabLayout2.setVisibility(View.VISIBLE);
            } else {
                mTabLayout2.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void initData() {
        reqPotentialFollowInfoData();
    }

    /**
     * TabLayout头部
     */
    private void initTabLayout() {
        // Clearing the titles and the existing tabs first keeps a repeated call from doubling
        // them.
        list.clear();
        list.add("跟进情况");
        list.add("详细信息");

        mTabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab uses a custom view, so setStatus can later restyle its tv_date text.
            View v = LayoutInflater.from(this).inflate(R.layout.tab_bottom_view, null);
            TextView mTextView = v.findViewById(R.id.tv_date);
            mTextView.setText(list.get(i));
            tab.setCustomView(v);
            mTabLayout.addTab(tab);
        }
    }

    /**
     * TabLayout头部2  用于滑动到一定位置显示的layout
     */
    private void initTabLayout2() {
        // Does not clear list or any existing tabs; it relies on initTabLayout having just filled
        // list with the two titles.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = mTabLayout2.newTab();
            View v = LayoutInflater.from(this).inflate(R.layout.tab_bottom_view, null);
            TextView mTextView = v.findViewById(R.id.tv_date);
            mTextView.setText(list.get(i));
            tab.setCustomView(v);
            mTabLayout2.addTab(tab);
        }
    }


    /**
     * 设置fragment数据  即viewpager的数据
     */
    private void setFragmentData() {
        // The first page is the status fragment and the second is the info fragment, matching the
        // title order in list.
        fragments = new ArrayList<>();
        fragments.clear();
        fragments.add(new FollowUpRecordStatusFragment());
        fragments.add(new FollowUpRecordInfoFragment());
        initViewPager();
        initViewPager2();
    }


    private void initViewPager() {
        // The page count comes from list.size(), so the titles and the fragments must stay the
        // same length.
        TabLayoutPagerAdapter pagerAdapter = new TabLayoutPagerAdapter(fragments, list.size(), getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Selecting a tab moves the pager and restyles the titles. Both the selected and the
        // unselected callbacks call setStatus, and each call restyles every title from the given
        // tab's position.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Swiping the pager selects the matching tab, which in turn runs onTabSelected for that
        // tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Styles the first title as selected up front, since the first tab was selected before
        // this listener was attached.
        if (list.size() > 0) {
            setStatus(mTabLayout.getTabAt(0));
        }
    }

    private void initViewPager2() {
        TabLayoutPagerAdapter pagerAdapter = new TabLayoutPagerAdapter(fragments, list.size(), getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(0);
        // Mirrors the first strip's wiring for the pinned strip. Because both strips listen to the
        // same pager, a swipe selects the matching tab in both.
        mTabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout2.getTabAt(i).select();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (list.size() > 0) {
            setStatus(mTabLayout2.getTabAt(0));
        }

    }


    /**
     * Restyles only mTabLayout, using just the position of the given tab, so a tab from
     * mTabLayout2 also restyles the first strip. Example: for position 1, title 0 becomes 15 sp
     * normal and title 1 becomes 16 sp bold.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView textView = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                TextView textView = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Sends the logged-in member id and the student id; a launch without the extra sends po_id 0.
     * The reply arrives in the reqPotentialFollowInfoData overload below.
     */
    private void reqPotentialFollowInfoData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("po_id", getIntent().getIntExtra(KEY_PO_ID, 0));

        presenter.reqPotentialFollowInfoData(params);
    }

    @Override
    public void reqPotentialFollowInfoData(PotentialFollowInfoBean bean, String type) {
        // type is one of three result tags; any other value matches no case and changes nothing.
        switch (type) {
            case "NET_SUCCESS":
                if (null != bean) {
                    String name = bean.getData().getInfo().getName();
                    String follow_up = bean.getData().getInfo().getFollow_up();
                    String birth = bean.getData().getInfo().getBirth();
                    String important = bean.getData().getInfo().getImportant();
                    String parent_name = bean.getData().getInfo().getParent_name();
                    String sourse = bean.getData().getInfo().getSourse();
                    // Kept in the field so later taps on the phone views can dial this number.
                    phone  = bean.getData().getInfo().getPhone();
                    // Sex 1 picks the boy avatar; every other value, including 0, picks the girl
                    // avatar.
                    if(bean.getData().getInfo().getSex() == 1){
                        ivHead.setImageResource(R.mipmap.icon_default_head_boy_rec);
                    }else {
                        ivHead.setImageResource(R.mipmap.icon_default_head_girl_rec);
                    }
                    //FollowUpRecordStatusFragment中解析数据
                    EventBus.getDefault().post(new FollowUpRecordTrackListBeanEB(bean.getData().getTrack()));
                    //FollowUpRecordInfoFragment中解析数据
                    EventBus.getDefault().post(new FollowUpRecordInfoListBeanEB(bean.getData().getInfo_arr()));

                    tvName.setText(name);
                    tvBirth.setText("出生日期：" + birth);
                    tvParentName.setText("家长姓名：" + parent_name);
                    tvParentPhoneNum.setText(phone);
                    tvImportantLevel.setText(important);
                    tvFollowStatus.setText(follow_up);

                    tvSourceType.setText(sourse);

                    // Empty or null tag texts hide their views, so a student without a source,
                    // status or level shows no empty label.
                    tvSourceType.setVisibility(TextUtils.isEmpty(sourse) ? View.GONE : View.VISIBLE);
                    tvFollowStatus.setVisibility(TextUtils.isEmpty(follow_up) ? View.GONE : View.VISIBLE);
                    tvImportantLevel.setVisibility(TextUtils.isEmpty(important) ? View.GONE : View.VISIBLE);

                }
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
     * Single handler for every view that the view binding wires with a click listener; it branches
     * on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Opens the create screen in edit mode for the same student id.
                CreatePotentialStudentActivity.startCreatePotentialStudentActivity(activity, getIntent().getIntExtra(KEY_PO_ID, 0), CreatePotentialStudentActivity.PAGE_STATUS_EDIT);
                break;
            case R.id.ll_parent_phone:
                // Example: after a reply with an empty phone, both phone views show the no-contact
                // toast instead of the popup.
                if(!TextUtils.isEmpty(phone)) {
                    showPhoneNum(phone);//点击拨打电话
                    break;
                }else {
                    ToastUtil.getInstance().showToast("暂无联系方式");
                }
                break;
            case R.id.tv_call_phone:
                if(!TextUtils.isEmpty(phone)) {
                    showPhoneNum(phone);//点击拨打电话
                    break;
                }else {
                    ToastUtil.getInstance().showToast("暂无联系方式");
                }
                break;
            case R.id.rl_submit:
                // Opens the follow-up insert screen for the same student id.
                PotentialsFollowUpInsertActivity.startPotentialsFollowUpInsertActivity(activity, getIntent().getIntExtra(KEY_PO_ID, 0));
                break;
            case R.id.tv_question:
                // A new dialog is created on each tap.
                PstdSourceDialog2 pstdSourceDialog2 = new PstdSourceDialog2(this);
                pstdSourceDialog2.show();
                break;
        }
    }

    /**
     * Builds a popup at the bottom of rootLayout that dims the background to 0.8 alpha and closes
     * on an outside touch. The number is shown in the popup's own freshly inflated tv_call_phone,
     * not in the activity's view of the same id.
     */
    private void showPhoneNum(String phoneNum  ) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_call_phone2, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.8f)
                .enableOutsideTouchableDissmiss(true)//true：点击外部消失
                .create()
                .showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);

        TextView tvCallPhone = view.findViewById(R.id.tv_call_phone);
        tvCallPhone.setText(phoneNum);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        // Confirming hands the number to callPhone; cancelling dismisses the popup returned by the
        // builder chain.
        tvOk.setOnClickListener(v -> {
            callPhone(phoneNum);
        });
        tvCancel.setOnClickListener(v -> {
            popWindow.dissmiss();
        });
    }
    public void callPhone(String phoneNum) {
        // The dial action opens the dialer with the number filled in and does not place the call
        // itself, so no call permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /**
     * Receives plain String events posted on the default bus; tags other than the two below are
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(String type) {
        switch (type) {
            // A refreshed student list closes this screen, while a refreshed follow-up list
            // re-requests the record, which reposts the lists for the fragments.
            case "EB_REFRESH_POTENTIAL_STUDENT_LIST":
                finish();
                break;
            case "EB_REFRESH_POTENTIAL_FOLLOW_RECORD_LIST":
                reqPotentialFollowInfoData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
