/*
 * Hosts three tabbed fragment pages for one student's life record and closes itself after a save.
 * It reads the record id, type, student id, student name and three status ints from the starting
 * Intent, and titles the screen with the student name. It builds one fragment per page from the
 * record and student ids plus that page's status, then opens on the page chosen by record_type. It
 * registers with EventBus in initView and unregisters in onDestroy, and one specific string event
 * finishes the activity.
 */
package com.fenlelia.icenterteacher.view.liferecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.view.liferecord.adapter.LifeRecordFormFragmentAdapter;
import com.fenlelia.icenterteacher.view.liferecord.fragment.LifeRecordFormFragment1;
import com.fenlelia.icenterteacher.view.liferecord.fragment.LifeRecordFormFragment2;
import com.fenlelia.icenterteacher.view.liferecord.fragment.LifeRecordFormFragment3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LifeRecordFormActivity extends CommonActivity{

    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Page order must match the record_type mapping below: index 0, 1 and 2 carry enter_status,
     * daily_status and leave_status.
     */
    private List<Fragment> lifeRecordFormFragmentList=new ArrayList<>();
    private LifeRecordFormFragmentAdapter lifeRecordFormFragmentAdapter;

    private String record_id, record_type, student_id, student_name;
    private int enter_status, daily_status, leave_status;

    /**
     * The extra keys written here must match those read in getIntentMessage, where a missing
     * status int falls back to 0.
     */
    public static void startLifeRecordFormActivity(Context context,String record_id, String record_type, String student_id, int enter_status, int daily_status, int leave_status, String student_name) {
        Intent intent = new Intent(context,LifeRecordFormActivity.class);
        intent.putExtra("record_id",record_id);
        intent.putExtra("record_type",record_type);
        intent.putExtra("student_id",student_id);
        intent.putExtra("enter_status",enter_status);
        intent.putExtra("daily_status",daily_status);
        intent.putExtra("leave_status",leave_status);
        intent.putExtra("student_name",student_name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liferecord_form;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This registration pairs with the unregister in onDestroy. EventBus rejects a subscriber
        // with no @Subscribe method, so the handler below must stay.
        EventBus.getDefault().register(this);
        // This call has to run before setTitleText and initTabLayout, which read the fields it
        // fills.
        getIntentMessage();
        setTitleText(student_name);
        setTitleBack();
        initTabLayout();
    }

    private void getIntentMessage() {
        record_id = getIntent().getStringExtra("record_id");
        record_type = getIntent().getStringExtra("record_type");
        student_id = getIntent().getStringExtra("student_id");
        enter_status = getIntent().getIntExtra("enter_status", 0);
        daily_status = getIntent().getIntExtra("daily_status", 0);
        leave_status = getIntent().getIntExtra("leave_status", 0);
        student_name = getIntent().getStringExtra("student_name");

    }


    private void initTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("\u5B9D\u5B9D\u5165\u56ED"));
        mTabLayout.addTab(mTabLayout.newTab().setText("\u5B9D\u5B9D\u65E5\u5E38"));
        mTabLayout.addTab(mTabLayout.newTab().setText("\u5B9D\u5B9D\u79BB\u56ED"));

        lifeRecordFormFragmentList.add(LifeRecordFormFragment1.getInstance(record_id,student_id,enter_status));
        lifeRecordFormFragmentList.add(LifeRecordFormFragment2.getInstance(record_id,student_id,daily_status));
        lifeRecordFormFragmentList.add(LifeRecordFormFragment3.getInstance(record_id,student_id,leave_status));
        // Any page has at most two neighbours, so a limit of 3 keeps all three fragments alive and
        // holding their state while swiping.
        mViewPager.setOffscreenPageLimit(3);

        lifeRecordFormFragmentAdapter=new LifeRecordFormFragmentAdapter(getSupportFragmentManager(),lifeRecordFormFragmentList);
        mViewPager.setAdapter(lifeRecordFormFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // record_type selects the initially shown tab: enter, daily or leave
        switch(record_type){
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
                // Any other record_type value, for example "0", also opens the first page.
                mViewPager.setCurrentItem(0);
                break;
        }

    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        getIntentMessage();
    }

    @Subscribe
    public void onEventMainThread(String event) {
        switch (event) {
            case "LifeRecordCoreSaveSuccess":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
