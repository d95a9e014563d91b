/*
 * Shows one student's growth-time page: a header with profile, growth progress, sign-in state and
 * level icons, above a five-tab pager of fragments. getLayoutId reads the student id from the
 * launching intent. initView sets the titles and builds the pager. initData sends the header
 * request through the presenter, keyed by the member id and that student id. A successful header
 * callback fills the whole header in setHeaderValue, which then relabels the tabs with
 * per-category counts. A sign-in request posts the same two keys, and a successful reply redraws
 * the progress bar and shows the signed image.
 */
package com.fenlelia.icenterteacher.view.growtime.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeDoSignBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeHeaderBean;
import com.fenlelia.icenterteacher.presenter.growtime.GrowTimePresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growtime.adapter.GrowTimeFragmentPagerAdapter;
import com.fenlelia.icenterteacher.view.growtime.fragment.AllGrowTimeFragment;
import com.fenlelia.icenterteacher.view.growtime.fragment.EvaluationGrowTimeFragment;
import com.fenlelia.icenterteacher.view.growtime.fragment.PhotoGrowTimeFragment;
import com.fenlelia.icenterteacher.view.growtime.fragment.VideoGrowTimeFragment;
import com.fenlelia.icenterteacher.view.growtime.fragment.WorksGrowTimeFragment;
import com.fenlelia.icenterteacher.view.growtime.impl.IGrowTimeView;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.GrowReportH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.GrowTimeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.TiJianReportResultH5Activity;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 成长时光主页
 */
public class GrowTimeActivity extends BaseActivity<IGrowTimeView, GrowTimePresenter> implements IGrowTimeView {
    @BindView(R.id.title_text)
    TextView title_text;//标题
    @BindView(R.id.title_click_back)
    RelativeLayout title_click_back;//返回键
    @BindView(R.id.im_back)
    ImageView im_back;//返回图标
    @BindView(R.id.into_tijian_report)
    TextView into_tijian_report;//点击进入体检报告
    @BindView(R.id.into_grow_report)
    TextView into_grow_report;//点击进入成长报告
    /**
     * Sign-in button; its image toggles between the unsigned and signed mipmaps depending on the
     * header and sign-in results.
     */
    @BindView(R.id.doSign)
    ImageView doSign;//点击签到
    @BindView(R.id.tv_birth)
    TextView tv_birth;//生日
    @BindView(R.id.tv_vision)
    TextView tv_vision;//视力
    @BindView(R.id.tv_name)
    TextView tv_name;//名字
    @BindView(R.id.tv_height)
    TextView tv_height;//身高
    @BindView(R.id.tv_weight)
    TextView tv_weight;//体重
    @BindView(R.id.header_layout)
    LinearLayout header_layout;//头部布局
    @BindView(R.id.headImage)
    CircleImageView headImage;//头像
    @BindView(R.id.treeImage)
    ImageView treeImage;//树
    /**
     * Growth progress bar; both its max and its value are set from the server totals in
     * setHeaderValue and doSignGrowTimeView.
     */
    @BindView(R.id.progressBar)
    RoundCornerProgressBar progressBar;//进度条
    @BindView(R.id.progressValue)
    TextView progressValue;//进度条数值
    /**
     * The five level icons are filled left to right; how many are set and with which image depends
     * on the level switch in setHeaderValue.
     */
    @BindView(R.id.levelIcon1)
    ImageView levelIcon1;//图标1
    @BindView(R.id.levelIcon2)
    ImageView levelIcon2;//图标2
    @BindView(R.id.levelIcon3)
    ImageView levelIcon3;//图标3
    @BindView(R.id.levelIcon4)
    ImageView levelIcon4;//图标4
    @BindView(R.id.levelIcon5)
    ImageView levelIcon5;//图标5
    @BindView(R.id.grow_power)
    TextView grow_power;//成长能量
    @BindView(R.id.rl_customview)
    RelativeLayout rl_customview;//微信成长时光
    /**
     * Label of the WeChat growth-time entry; it is only recoloured for skin 4.
     */
    @BindView(R.id.tv_custom)
    TextView tv_custom;
    /**
     * Launching intent, kept after getIntentMessage reads its extras.
     */
    private Intent intent;
    /**
     * Read from the intent and only logged; it becomes null if the launching intent has no
     * "studentName" extra.
     */
    private String studentName = "";
    /**
     * Student id sent as "sid" in both the header and sign-in requests; it stays 0 when the intent
     * carries no "studentId" extra.
     */
    private int studentId = 0;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    /**
     * Pager pages in tab order; initTag loops over its size and indexes mainItems with the same
     * positions.
     */
    private List<Fragment> fragments;
    /**
     * Presenter used for the requests; it is assigned in initPresenter, so the requests depend on
     * that hook having run.
     */
    private GrowTimePresenter presenter;
    /**
     * Tab labels with counts, built in setHeaderValue just before initTag reads them; it is null
     * until the first successful header result.
     */
    private String[] mainItems;

    /**
     * Creates the presenter with this activity as its view and keeps it in the field as well as
     * returning it, so later requests can use it.
     */
    @Override
    public GrowTimePresenter initPresenter() {
        return presenter = new GrowTimePresenter(this);
    }

    /**
     * Supplies the layout and, as a side effect, loads the intent extras, so studentId is set here
     * rather than in initView.
     */
    @Override
    protected int getLayoutId() {
        getIntentMessage();
        return R.layout.activity_growtime;
    }

    /**
     * 界面跳转传值
     */
    private void getIntentMessage() {
        // getStringExtra gives null and getIntExtra gives the default 0 when an extra is missing.
        intent = getIntent();
        studentName = intent.getStringExtra("studentName");
        studentId = intent.getIntExtra("studentId", 0);
        LogUtils.d("【成长时光】-接intent", "studentName=" + studentName + "-/-studentId=" + studentId);
    }

    /**
     * Sets the fixed titles, hides the sign-in button and builds the tab pager. The sign-in image
     * is still updated later even while the button is hidden.
     */
    @Override
    protected void initView() {
        title_text.setText("成长时光");
        tv_custom.setText("微信成长时光");
        doSign.setVisibility(View.GONE);
        initViewpager();
    }

    /**
     * ButterKnife routes clicks from these five ids here. The back button closes the page, and the
     * three report or WeChat entries each open their own H5 activity. doSign sends a sign-in
     * request.
     */
    @OnClick({R.id.title_click_back, R.id.rl_customview, R.id.into_tijian_report, R.id.into_grow_report, R.id.doSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                finish();
                break;
            case R.id.rl_customview://跳转微信成长时光
                startActivity(new Intent(activity, GrowTimeH5Activity.class));
                break;
            case R.id.into_tijian_report://体检报告
                startActivity(new Intent(activity, TiJianReportResultH5Activity.class));
                break;
            case R.id.into_grow_report://成长报告
                startActivity(new Intent(activity, GrowReportH5Activity.class));
                break;
            case R.id.doSign:
                doSign();//点击签到
                break;
        }
    }

    /**
     * 发送签到请求
     */
    private void doSign() {
        // The request carries the current member id as "account_id" and the student id as "sid";
        // doSignGrowTimeView handles the reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("sid", studentId);
        presenter.doSignRequest(map);
    }

    /**
     * 获取成长时光头部信息
     */
    public void getGrowTimeData() {
        // Same two keys as the sign-in request. A successful result is rendered by
        // getGrowTimeHeaderView through setHeaderValue.
        HashMap<String, Object> map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("sid", studentId);
        presenter.getGrowTimeHeader(map);

    }

    /**
     * 初始化页面
     */
    public void initViewpager() {
        // Builds a fresh list of five fragments on each call. The order set here (all, photo,
        // video, works, evaluation) must match the order of the labels in mainItems.
        fragments = new ArrayList<>();
        //碎片添加视图
        Fragment allFragment = new AllGrowTimeFragment();
        Fragment photoFragment = new PhotoGrowTimeFragment();
        Fragment videoFragment = new VideoGrowTimeFragment();
        Fragment worksFragment = new WorksGrowTimeFragment();
        Fragment evaluationFragment = new EvaluationGrowTimeFragment();
        fragments.add(allFragment);
        fragments.add(photoFragment);
        fragments.add(videoFragment);
        fragments.add(worksFragment);
        fragments.add(evaluationFragment);
        //实例化FragmentPagerAdapter
        GrowTimeFragmentPagerAdapter mAdapter = new GrowTimeFragmentPagerAdapter(getSupportFragmentManager(), this, fragments);
        //设置 viewPager
        mViewPager.setAdapter(mAdapter);
        // The explicit page listener and setupWithViewPager both keep the tab selection in step
        // with swipes. The later offscreen limit of 5 covers every other page, so all five
        // fragments stay alive once created.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        //绑定ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
        //设置预加载页数
        mViewPager.setOffscreenPageLimit(5);

    }

    /**
     * 设置tag文字
     */
    private void initTag() {
        // Replaces each tab in place with one labelled from mainItems. For example, at i = 1 the
        // tab at index 1 is removed and a new one is inserted at index 1, so the count stays the
        // same. Only the first tab is added as selected. This assumes the tab layout already holds
        // a tab for every fragment index and that mainItems has at least fragments.size() entries.
        for (int i = 0; i < fragments.size(); i++) {
            mTabLayout.removeTabAt(i);
            if (i == 0) {
                mTabLayout.addTab(mTabLayout.newTab().setText(mainItems[i]), 0, true);
            } else {
                mTabLayout.addTab(mTabLayout.newTab().setText(mainItems[i]), i, false);
            }
        }
    }

    @Override
    protected void initData() {
        // Starts the header request; the page's header content depends on its success callback.
        getGrowTimeData();

    }

    @Override
    public void getGrowTimeView(GrowTimeBean data, String status) {

    }

    @Override
    public void getGrowTimeHeaderView(GrowTimeHeaderBean bean, String status) {
        // String.valueOf turns a null status into "null", so the string switch does not throw and
        // simply matches no case. Only NET_SUCCESS renders; NET_ERROR, NET_FAIL and any other
        // value leave the header as it was.
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                setHeaderValue(bean);
                break;

            case "NET_ERROR":
                break;

            case "NET_FAIL":
                break;
        }
    }


    @Override
    public void closeLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Handles the sign-in reply by looking only at bean.getType(), not at status. Any bean with
     * type 1 is treated as success and its data is assumed non-null.
     */
    @Override
    public void doSignGrowTimeView(GrowTimeDoSignBean bean, String status) {
        if ((bean != null && bean.getType() == 1)) {
            int is_sign = bean.getData().getIs_sign();
            int nextTotalProgress = bean.getData().getNext_total();
            int currentProgress = bean.getData().getTotal();
            // Max is set before progress, so the bar does not clamp a value above the old max.
            progressBar.setMax(nextTotalProgress);// 1.设置总进度； 2.设置当前进度
            progressBar.setProgress(currentProgress);
            // The text shows current over next total; for example, total 30 and next_total 50 give
            // "30/50".
            progressValue.setText(currentProgress + "/" + nextTotalProgress);
            LogUtils.e("doSignGrowTimeView-", bean.getMessage());
            // A successful sign-in always switches the button to the signed image.
            doSign.setImageResource(R.mipmap.yiqiandao);
        }

    }

    /**
     * Fills the header from one header result and relabels the tabs. Every nested getter in the
     * chain is assumed to return non-null. The order of steps is: progress, sign state, skin,
     * level icons, profile text and avatar, then tab labels. initTag runs last because it needs
     * the mainItems array built at the end of this method.
     */
    public void setHeaderValue(GrowTimeHeaderBean bean) {
        String birth = bean.getData().getInfo().getStuden_info().getBirth();
        String name = bean.getData().getInfo().getStuden_info().getName();
        String height = bean.getData().getInfo().getStuden_info().getHeight();
        String weight = bean.getData().getInfo().getStuden_info().getWeight();
        String left_vision = bean.getData().getInfo().getStuden_info().getLeft_vision();
        String right_vision = bean.getData().getInfo().getStuden_info().getRight_vision();
        String headUrl = bean.getData().getInfo().getStuden_info().getImg_url();
        int currentProgress = bean.getData().getInfo().getStuden_info().getTotal_data().getTotal();
        int nextTotalProgress = bean.getData().getInfo().getStuden_info().getTotal_data().getNext_total();
        int is_sign = bean.getData().getInfo().getStuden_info().getTotal_data().getIs_sign();
        int skin = bean.getData().getInfo().getSkin();
        // Progress is drawn the same way as in doSignGrowTimeView, with max before value and the
        // text as "total/next_total".
        progressBar.setMax(nextTotalProgress);// 1.设置总进度； 2.设置当前进度
        progressBar.setProgress(currentProgress);
        progressValue.setText(currentProgress + "/" + nextTotalProgress);
        LogUtils.e("当前进度currentProgress-->" + currentProgress, "/总进度nextTotalProgress" + nextTotalProgress);
        // Only 0 means not signed in; any other value shows the signed image.
        if (is_sign == 0) {
            LogUtils.e("initTag--is_sign-->", is_sign + "-未签到");
            doSign.setImageResource(R.mipmap.qiandao);
        } else {
            LogUtils.e("initTag--is_sign-->", is_sign + "-已签到");
            doSign.setImageResource(R.mipmap.yiqiandao);
        }
        // Skins 1 to 4 pick matching header and pager backgrounds. Any other value leaves both
        // backgrounds unchanged.
        switch (skin) {
            case 1://早上
                header_layout.setBackgroundResource(R.mipmap.morning);
                mViewPager.setBackgroundResource(R.color.grow_theme_morning);
                LogUtils.e("早上背景--->skin=", skin + "/morning");
                break;
            case 2://白天
                header_layout.setBackgroundResource(R.mipmap.daytime);
                mViewPager.setBackgroundResource(R.color.grow_theme_daytime);
                LogUtils.e("白天背景--->skin=", skin + "/daytime");
                break;
            case 3://黄昏
                header_layout.setBackgroundResource(R.mipmap.dusk);
                mViewPager.setBackgroundResource(R.color.grow_theme_dusk);
                LogUtils.e("黄昏背景--->skin=", skin + "/dusk");
                break;
            // Only this case recolours the texts and back icon. No other case resets them, so
            // after a skin 4 result they stay white even if a later call brings a different skin.
            case 4://晚上
                header_layout.setBackgroundResource(R.mipmap.night);
                mViewPager.setBackgroundResource(R.color.grow_theme_night);
                // getResources().getColor resolves the colour resource to an int before it is
                // applied.
                tv_custom.setTextColor(getResources().getColor(R.color.white));
                im_back.setImageResource(R.mipmap.public_titlebar_back2);
                title_text.setTextColor(getResources().getColor(R.color.white));
                tv_name.setTextColor(getResources().getColor(R.color.white));
                grow_power.setTextColor(getResources().getColor(R.color.white));
                LogUtils.e("晚上背景--->skin=", skin + "/night");
                break;
        }
        // Levels 1 to 18 map onto the icon row and tree image. Levels outside that range change
        // nothing.
        int level = bean.getData().getInfo().getStuden_info().getTotal_data().getLevel();
        //等级图标与树
        switch (level) {
            // Levels 1 to 3 show level + 2 stars with the first tree; for example, level 2 sets
            // icons 1 to 4 to star.
            case 1://1
                levelIcon1.setBackgroundResource(R.mipmap.star);
                levelIcon2.setBackgroundResource(R.mipmap.star);
                levelIcon3.setBackgroundResource(R.mipmap.star);
                treeImage.setBackgroundResource(R.mipmap.tree1);
                LogUtils.e("level1 --> 3颗星-树1", "");
                break;
            case 2://2
                levelIcon1.setBackgroundResource(R.mipmap.star);
                levelIcon2.setBackgroundResource(R.mipmap.star);
                levelIcon3.setBackgroundResource(R.mipmap.star);
                levelIcon4.setBackgroundResource(R.mipmap.star);
                treeImage.setBackgroundResource(R.mipmap.tree1);
                LogUtils.e("level2 --> 4颗星-树1", "");
                break;
            case 3://3
                levelIcon1.setBackgroundResource(R.mipmap.star);
                levelIcon2.setBackgroundResource(R.mipmap.star);
                levelIcon3.setBackgroundResource(R.mipmap.star);
                levelIcon4.setBackgroundResource(R.mipmap.star);
                levelIcon5.setBackgroundResource(R.mipmap.star);
                treeImage.setBackgroundResource(R.mipmap.tree1);
                LogUtils.e("level3 --> 5颗星-树1", "");
                break;
            // From level 4 on, each tier of five levels uses one image: moon for 4 to 8, sun for 9
            // to 13, rainbow for 14 to 18. The icon count is (level - 4) % 5 + 1; for example,
            // level 6 gives (2 % 5) + 1 = 3 moons with tree2. Icons a case does not set keep
            // whatever background they had before, since no case clears them.
            case 4://1
                levelIcon1.setBackgroundResource(R.mipmap.moon);
                treeImage.setBackgroundResource(R.mipmap.tree2);
                LogUtils.e("level4 --> 1月亮-树2", "");
                break;
            case 5://2
                levelIcon1.setBackgroundResource(R.mipmap.moon);
                levelIcon2.setBackgroundResource(R.mipmap.moon);
                treeImage.setBackgroundResource(R.mipmap.tree2);
                LogUtils.e("level5 --> 2月亮- 树2", "");
                break;
            case 6://3
                levelIcon1.setBackgroundResource(R.mipmap.moon);
                levelIcon2.setBackgroundResource(R.mipmap.moon);
                levelIcon3.setBackgroundResource(R.mipmap.moon);
                treeImage.setBackgroundResource(R.mipmap.tree2);
                LogUtils.e("level6 --> 3月亮 树2", "");
                break;
            case 7://4
                levelIcon1.setBackgroundResource(R.mipmap.moon);
                levelIcon2.setBackgroundResource(R.mipmap.moon);
                levelIcon3.setBackgroundResource(R.mipmap.moon);
                levelIcon4.setBackgroundResource(R.mipmap.moon);
                treeImage.setBackgroundResource(R.mipmap.tree2);
                LogUtils.e("level7 --> 4月亮 -树2", "");
                break;
            case 8://5
                levelIcon1.setBackgroundResource(R.mipmap.moon);
                levelIcon2.setBackgroundResource(R.mipmap.moon);
                levelIcon3.setBackgroundResource(R.mipmap.moon);
                levelIcon4.setBackgroundResource(R.mipmap.moon);
                levelIcon5.setBackgroundResource(R.mipmap.moon);
                treeImage.setBackgroundResource(R.mipmap.tree2);
                LogUtils.e("level8 --> 5月亮 -树2", "");
                break;
            // Sun tier: for example, level 12 gives (8 % 5) + 1 = 4 suns and tree3.
            case 9://1
                levelIcon1.setBackgroundResource(R.mipmap.sun);
                treeImage.setBackgroundResource(R.mipmap.tree3);
                LogUtils.e("level9 --> 1太阳-树3", "");
                break;
            case 10://2
                levelIcon1.setBackgroundResource(R.mipmap.sun);
                levelIcon2.setBackgroundResource(R.mipmap.sun);
                treeImage.setBackgroundResource(R.mipmap.tree3);
                LogUtils.e("level10 --> 2太阳 -树3", "");
                break;
            case 11://3
                levelIcon1.setBackgroundResource(R.mipmap.sun);
                levelIcon2.setBackgroundResource(R.mipmap.sun);
                levelIcon3.setBackgroundResource(R.mipmap.sun);
                treeImage.setBackgroundResource(R.mipmap.tree3);
                LogUtils.e("level11 --> 3太阳 -树3", "");
                break;
            case 12://4
                levelIcon1.setBackgroundResource(R.mipmap.sun);
                levelIcon2.setBackgroundResource(R.mipmap.sun);
                levelIcon3.setBackgroundResource(R.mipmap.sun);
                levelIcon4.setBackgroundResource(R.mipmap.sun);
                treeImage.setBackgroundResource(R.mipmap.tree3);
                LogUtils.e("level12 --> 4太阳-树3", "");
                break;
            case 13://5
                levelIcon1.setBackgroundResource(R.mipmap.sun);
                levelIcon2.setBackgroundResource(R.mipmap.sun);
                levelIcon3.setBackgroundResource(R.mipmap.sun);
                levelIcon4.setBackgroundResource(R.mipmap.sun);
                levelIcon5.setBackgroundResource(R.mipmap.sun);
                treeImage.setBackgroundResource(R.mipmap.tree3);
                LogUtils.e("level13 --> 5太阳-树3", "");
                break;
            // Rainbow tier: for example, level 14 gives (10 % 5) + 1 = 1 rainbow and tree4.
            case 14://1
                levelIcon1.setBackgroundResource(R.mipmap.rainbow);
                treeImage.setBackgroundResource(R.mipmap.tree4);
                LogUtils.e("level14 --> 1彩虹 -树4", "");
                break;
            case 15://2
                levelIcon1.setBackgroundResource(R.mipmap.rainbow);
                levelIcon2.setBackgroundResource(R.mipmap.rainbow);
                treeImage.setBackgroundResource(R.mipmap.tree4);
                LogUtils.e("level15 --> 2彩虹-树4", "");
                break;
            case 16://3
                levelIcon1.setBackgroundResource(R.mipmap.rainbow);
                levelIcon2.setBackgroundResource(R.mipmap.rainbow);
                levelIcon3.setBackgroundResource(R.mipmap.rainbow);
                treeImage.setBackgroundResource(R.mipmap.tree4);
                LogUtils.e("level16 --> 3彩虹-树4", "");
                break;
            case 17://4
                levelIcon1.setBackgroundResource(R.mipmap.rainbow);
                levelIcon2.setBackgroundResource(R.mipmap.rainbow);
                levelIcon3.setBackgroundResource(R.mipmap.rainbow);
                levelIcon4.setBackgroundResource(R.mipmap.rainbow);
                treeImage.setBackgroundResource(R.mipmap.tree4);
                LogUtils.e("level17 --> 4彩虹-树4", "");
                break;
            case 18://5
                levelIcon1.setBackgroundResource(R.mipmap.rainbow);
                levelIcon2.setBackgroundResource(R.mipmap.rainbow);
                levelIcon3.setBackgroundResource(R.mipmap.rainbow);
                levelIcon4.setBackgroundResource(R.mipmap.rainbow);
                levelIcon5.setBackgroundResource(R.mipmap.rainbow);
                treeImage.setBackgroundResource(R.mipmap.tree4);
                LogUtils.e("level18 --> 5彩虹-树4", "");
                break;
        }

        //标签分类
        int child_type_0 = bean.getData().getInfo().getCount().getType_0();
        // Counts type_0 to type_4 feed the five tab labels in the same order as the fragments.
        int child_type_1 = bean.getData().getInfo().getCount().getType_1();
        int child_type_2 = bean.getData().getInfo().getCount().getType_2();
        int child_type_3 = bean.getData().getInfo().getCount().getType_3();
        int child_type_4 = bean.getData().getInfo().getCount().getType_4();
        LogUtils.e("setValue--birth-->", birth);
        LogUtils.e("setValue--Name-->", bean.getData().getInfo().getStuden_info().getName());
        LogUtils.e("setValue--Height-->", bean.getData().getInfo().getStuden_info().getHeight() + "");
        // Birth and name are only written when non-empty, so an empty value keeps the previous
        // text.
        if (!TextUtils.isEmpty(birth)) {
            tv_birth.setText(birth);
        }
        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        }
        // These are concatenated without checks, so a null height or weight shows as "null"
        // followed by the unit.
        tv_height.setText(height + "cm");
        tv_weight.setText(weight + "kg");
        // Shows the left and right values separated by " | ", such as "5.0 | 4.8".
        tv_vision.setText(left_vision + " | " + right_vision);
        // A non-empty URL is loaded with default_head as the placeholder; otherwise the default
        // head image alone is shown.
        if (!TextUtils.isEmpty(headUrl)) {
            LogUtils.e("setValue--headUrl-->", headUrl + "");
            PicassoUtils.showBaseImage(activity, R.mipmap.default_head, headUrl, headImage);
        } else {
            PicassoUtils.showBaseImage(activity, R.mipmap.default_head, headImage);
        }

        // Each label is the category name plus its count; for example, type_1 = 12 gives "照片(12)".
        mainItems = new String[]{
                "全部(" + child_type_0 + ")",
                "照片(" + child_type_1 + ")",
                "视频(" + child_type_2 + ")",
                "作品(" + child_type_3 + ")",
                "测评(" + child_type_4 + ")"
        };
        // Must come after mainItems is assigned, because initTag reads it by index.
        initTag();
    }

}
