/*
 * Shows a student's life-record detail as three pages in a ViewPager, opened through the static
 * starter that packs record_id, semester, student_id and record_type into the Intent. initView
 * registers with EventBus, reads the extras, then builds the tabs and fragments, and record_type
 * picks the starting page. Beans that arrive on the bus are cached per page. When a bean's page is
 * showing, it sets the title to the record's date and fills the shared date list, and switching
 * pages replays the cached bean. Once more than one date is known, tapping the title opens a popup
 * to pick a date, which updates record_id and posts a refresh event for each of the three pages.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.life_record_parent.DateArrBean;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordEventBusBean;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.view.life_record_parent.adapter.LifeRecordInfoFragmentAdapter;
import com.fenlelia.icenterteacher.view.life_record_parent.adapter.LifeRecordYMDAdapter;
import com.fenlelia.icenterteacher.view.life_record_parent.fragment.LifeRecordInfoFragment1;
import com.fenlelia.icenterteacher.view.life_record_parent.fragment.LifeRecordInfoFragment2;
import com.fenlelia.icenterteacher.view.life_record_parent.fragment.LifeRecordInfoFragment3;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LifeRecordInfoParentActivity extends CommonActivity {

    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private String semester;
    private String student_id;
    private String record_type;
    /**
     * Starts as the Intent extra and is then replaced by the current record id of whichever bean
     * refreshes the title, or by the record id of the date picked in the popup.
     */
    private int record_id;
    private String current_ymd;
    /**
     * Shared by all three refreshTitleText overloads and by the popup, which changes the is_major
     * flags of these same entries in place.
     */
    private List<DateArrBean> date_arr = new ArrayList<>();
    private List<Fragment> lifeRecordInfoFragmentList = new ArrayList<>();
    private LifeRecordInfoFragmentAdapter lifeRecordInfoFragmentAdapter;

    /**
     * Latest bean received for each page, kept so that onPageSelected can restore the title for a
     * page whose data arrived while another page was showing; each stays null until its bean
     * arrives.
     */
    private LifeRecordInfoBean1 lifeRecordInfoBean1;
    private LifeRecordInfoBean2 lifeRecordInfoBean2;
    private LifeRecordInfoBean3 lifeRecordInfoBean3;

    /**
     * record_type travels as a String, and initTabLayout and setIntent map "1", "2" and "3" to
     * pages 0, 1 and 2.
     */
    public static void startLifeRecordInfoActivity(Context context, int record_id, String semester, String student_id, String record_type){
        Intent intent = new Intent(context, LifeRecordInfoParentActivity.class);
        intent.putExtra("record_id", record_id);
        intent.putExtra("semester", semester);
        intent.putExtra("student_id", student_id);
        intent.putExtra("record_type", record_type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liferecord_info;
    }

    @Override
    protected void initView() {
        // The subscription starts here and is undone in onDestroy, so onEventMainThread receives
        // beans only between the two.
        EventBus.getDefault().register(this);
        setTitleText("生活记录详情");
        setTitleBack();
        // getIntentMessage must run before initTabLayout, because the fragments are created with
        // record_id, semester and student_id.
        getIntentMessage();
        initTabLayout();
    }

    @Override
    protected void initData() {

    }

    private void initTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("宝宝入园"));
        mTabLayout.addTab(mTabLayout.newTab().setText("宝宝日常"));
        mTabLayout.addTab(mTabLayout.newTab().setText("宝宝离园"));

        // Fragment order matches the tab order and the indexes 0 to 2 tested in onPageSelected and
        // onEventMainThread.
        lifeRecordInfoFragmentList.add(LifeRecordInfoFragment1.getInstance(record_id, semester, student_id));
        lifeRecordInfoFragmentList.add(LifeRecordInfoFragment2.getInstance(record_id, semester, student_id));
        lifeRecordInfoFragmentList.add(LifeRecordInfoFragment3.getInstance(record_id, semester, student_id));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        if (lifeRecordInfoBean1 != null){
                            refreshTitleText(lifeRecordInfoBean1);
                        }
                        break;
                    case 1:
                        if (lifeRecordInfoBean2 != null){
                            refreshTitleText(lifeRecordInfoBean2);
                        }
                        break;
                    case 2:
                        if (lifeRecordInfoBean3 != null){
                            refreshTitleText(lifeRecordInfoBean3);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages, a limit of 3 keeps every fragment alive once it is created, so swiping
        // between tabs does not destroy any of them.
        mViewPager.setOffscreenPageLimit(3);
        lifeRecordInfoFragmentAdapter = new LifeRecordInfoFragmentAdapter(getSupportFragmentManager(), lifeRecordInfoFragmentList);
        mViewPager.setAdapter(lifeRecordInfoFragmentAdapter);
        // Links the tabs and the pager, so tapping a tab changes the page and swiping changes the
        // selected tab.
        mTabLayout.setupWithViewPager(mViewPager);

        // A null record_type is switched on as the empty string, so the String switch gets a
        // value. Any value other than "1", "2" or "3", for example "4", opens page 0.
        switch (record_type == null ? "" : record_type){
            case "1":
                mViewPager.setCurrentItem(0);
                break;
            case "2":
                mViewPager.setCurrentItem(1);
                break;
            case "3":
                mViewPager.setCurrentItem(2);
                break;
            default:
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    private void getIntentMessage() {
        // A missing record_id extra gives 0, and missing String extras give null.
        record_id = getIntent().getIntExtra("record_id", 0);
        semester = getIntent().getStringExtra("semester");
        student_id = getIntent().getStringExtra("student_id");
        record_type = getIntent().getStringExtra("record_type");
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        getIntentMessage();
        switch (record_type){
            case "1":
                mViewPager.setCurrentItem(0);
                break;
            case "2":
                mViewPager.setCurrentItem(1);
                break;
            case "3":
                mViewPager.setCurrentItem(2);
                break;
            default:
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    /**
     * Takes the record id and date that the bean reports as current. A null or empty date falls
     * back to the default title.
     */
    private void refreshTitleText(LifeRecordInfoBean1 lifeRecordInfoBean1) {
        record_id = lifeRecordInfoBean1.getData().getCurrent_record_id();
        current_ymd = lifeRecordInfoBean1.getData().getCurrent_ymd();
        if (!TextUtils.isEmpty(current_ymd)) {
            setTitleText(current_ymd);
        } else {
            setTitleText("生活记录详情");
        }
        // The list is loaded only while it is empty, so the first bean to reach this point fixes
        // the dates for the rest of the activity's life.
        if (date_arr.size() == 0) {
            date_arr.clear();
            date_arr.addAll(lifeRecordInfoBean1.getData().getDate_arr());
        }
        // With two or more dates, the title gets a trailing icon 5dp from the text and opens the
        // date popup when tapped. With one date or none, this step leaves the title's icon and
        // click handler as they were.
        if (date_arr.size() > 1) {
            Drawable identityDrawable = getResources().getDrawable(R.mipmap.icon_liferecord_switch_semester);
            identityDrawable.setBounds(0, 0, identityDrawable.getIntrinsicWidth(), identityDrawable.getIntrinsicHeight());
            title_text.setCompoundDrawables(null, null, identityDrawable, null);
            title_text.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 5));

            title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopListView(date_arr);
                }
            });
        }
    }

    /**
     * Same steps as the LifeRecordInfoBean1 overload, reading from a LifeRecordInfoBean2.
     */
    private void refreshTitleText(LifeRecordInfoBean2 lifeRecordInfoBean2) {
        record_id = lifeRecordInfoBean2.getData().getCurrent_record_id();
        current_ymd = lifeRecordInfoBean2.getData().getCurrent_ymd();
        if (!TextUtils.isEmpty(current_ymd)) {
            setTitleText(current_ymd);
        } else {
            setTitleText("生活记录详情");
        }
        if (date_arr.size() == 0) {
            date_arr.clear();
            date_arr.addAll(lifeRecordInfoBean2.getData().getDate_arr());
        }
        if (date_arr.size() > 1) {
            Drawable identityDrawable = getResources().getDrawable(R.mipmap.icon_liferecord_switch_semester);
            identityDrawable.setBounds(0, 0, identityDrawable.getIntrinsicWidth(), identityDrawable.getIntrinsicHeight());
            title_text.setCompoundDrawables(null, null, identityDrawable, null);
            title_text.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 5));

            title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopListView(date_arr);
                }
            });
        }
    }

    /**
     * Same steps as the LifeRecordInfoBean1 overload, reading from a LifeRecordInfoBean3.
     */
    private void refreshTitleText(LifeRecordInfoBean3 lifeRecordInfoBean3) {
        record_id = lifeRecordInfoBean3.getData().getCurrent_record_id();
        current_ymd = lifeRecordInfoBean3.getData().getCurrent_ymd();
        if (!TextUtils.isEmpty(current_ymd)) {
            setTitleText(current_ymd);
        } else {
            setTitleText("生活记录详情");
        }
        if (date_arr.size() == 0) {
            date_arr.clear();
            date_arr.addAll(lifeRecordInfoBean3.getData().getDate_arr());
        }
        if (date_arr.size() > 1) {
            Drawable identityDrawable = getResources().getDrawable(R.mipmap.icon_liferecord_switch_semester);
            identityDrawable.setBounds(0, 0, identityDrawable.getIntrinsicWidth(), identityDrawable.getIntrinsicHeight());
            title_text.setCompoundDrawables(null, null, identityDrawable, null);
            title_text.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 5));

            title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopListView(date_arr);
                }
            });
        }
    }

    private void showPopListView(List<DateArrBean> date_arr) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        int height;
        // Height grows by 100 per date up to seven dates and is capped at 600 from eight on. For
        // example, 3 dates give 300 and 12 give 600.
        if (date_arr.size() < 8) {
            height = date_arr.size() * 100;
        } else {
            height = 600;
        }
        // Drops down below title_layout, offset by its top, and dims the background to 0.7 alpha.
        // The window reference is kept so the item click handler can dismiss it.
        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.picker_view_slide_anim1)
                .create()
                .showAsDropDown(title_layout, 0, title_layout.getTop());
        //处理popWindow 显示内容
        RecyclerView rv_list = contentView.findViewById(R.id.rc_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list object, so the is_major changes made below appear
        // after notifyDataSetChanged.
        LifeRecordYMDAdapter baseQuickAdapter = new LifeRecordYMDAdapter(R.layout.item_pop_list_default, date_arr);
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one entry ends with is_major 1: every entry is reset first, and then the
                // picked one is set.
                for (DateArrBean bean : date_arr) {
                    bean.setIs_major(0);
                }
                date_arr.get(position).setIs_major(1);
                // The picked entry's record id replaces record_id, and its ymd becomes the title.
                record_id = date_arr.get(position).getRecord_id();
                current_ymd = date_arr.get(position).getYmd();
                setTitleText(current_ymd);
                adapter.notifyDataSetChanged();
                //全部刷新
                EventBus.getDefault().post(new LifeRecordEventBusBean("1", record_id));
                EventBus.getDefault().post(new LifeRecordEventBusBean("2", record_id));
                EventBus.getDefault().post(new LifeRecordEventBusBean("3", record_id));
                mListPopWindow.dissmiss();
            }
        });
        rv_list.setAdapter(baseQuickAdapter);
    }

    //注解订阅方法
    @Subscribe
    public void onEventMainThread(BaseBean bean) {
        // The three checks are separate ifs, and each bean is cached whatever page is showing. The
        // title is refreshed only when the bean's page is current; for example, a
        // LifeRecordInfoBean2 arriving while page 0 shows is stored and applied when page 1 is
        // selected.
        if (bean instanceof LifeRecordInfoBean1) {
            lifeRecordInfoBean1 = (LifeRecordInfoBean1) bean;
            if (mViewPager.getCurrentItem()==0){
                refreshTitleText((LifeRecordInfoBean1) bean);
            }
        }

        if (bean instanceof LifeRecordInfoBean2) {
            lifeRecordInfoBean2 = (LifeRecordInfoBean2) bean;
            if (mViewPager.getCurrentItem()==1) {
                refreshTitleText((LifeRecordInfoBean2) bean);
            }
        }

        if (bean instanceof LifeRecordInfoBean3) {
            lifeRecordInfoBean3 = (LifeRecordInfoBean3) bean;
            if (mViewPager.getCurrentItem()==2) {
                refreshTitleText((LifeRecordInfoBean3) bean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注订阅事件
        EventBus.getDefault().unregister(this);
    }
}
