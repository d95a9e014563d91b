/*
 * Screen where the user edits a list of food tags for one slot; the list arrives through the
 * Intent and is changed in place. Tags are added by typing up to eight characters, or by
 * AddRecipesTagsEB events received over EventBus, and removed by tapping them. The FlexTags
 * adapter reads foodList live, so every add or remove only needs notifyDataSetChanged. On start,
 * the presenter is asked for history tags keyed by member id, and a successful reply rebuilds one
 * tab and one RecipesHistoryTagsFragment per history entry. "Done" posts a sticky
 * SelectRecipesTagsBeen with position, times_name and the list, then closes.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.recipes.AddRecipesTagsEB;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodBean;
import com.fenlelia.icenterteacher.bean.recipes.SelectRecipesTagsBeen;
import com.fenlelia.icenterteacher.presenter.recipes.AddRecipesLabelPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.recipes.fragment.RecipesHistoryTagsFragment;
import com.fenlelia.icenterteacher.view.recipes.impl.IAddRecipesLabelView;
import com.fenlelia.icenterteacher.weight.FlexTags;
import com.fenlelia.icenterteacher.weight.TabLayoutPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe : 添加早餐
 */
public class AddRecipesLabelActivity extends BaseActivity<IAddRecipesLabelView, AddRecipesLabelPresenter> implements IAddRecipesLabelView {
    /**
     * Kept as a field so requestHistoryRecipesData can reach the presenter that initPresenter
     * built.
     */
    private AddRecipesLabelPresenter presenter;
    /*完成*/
    TextView tvCustom;
    /**
     * These view fields are package-private and non-final because
     * AddRecipesLabelActivity_ViewBinding assigns them directly and sets them back to null on
     * unbind.
     */
    TextView mTvAddBtn;
    EditText mEdtInputTagsText;
    FlexTags mAddTagsLayout_FT;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Created in initTagsData; until then it is null, which is why every notify call checks it
     * first.
     */
    private FlexTags.Adapter mAddAdapter;
    /**
     * Titles of the history tabs, rebuilt on each successful history reply; entry i matches tab i
     * and fragment i.
     */
    private List<String> tabList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The same list object is shown by the adapter, changed by add, remove and event handlers, and
     * finally posted back in finishSelected.
     */
    private List<RecipesIndexFoodBean> foodList;
    /**
     * Enforced while typing in afterTextChanged; addTagsHandle repeats the same limit with a
     * literal 8.
     */
    private final int MAX_NUM = 8;  //输入8位数
    /**
     * History entries from the latest successful reply, handed to the edit-history screen.
     */
    List<HistoryRecipesListBean.DataBean.InfoBean> mInfoListBean = new ArrayList<>();


    @Override
    public AddRecipesLabelPresenter initPresenter() {
        // Built with this activity as its view, so history replies come back through
        // getHistoryRecipesLabelView.
        presenter = new AddRecipesLabelPresenter(this);
        return presenter;
    }

    /**
     * type is stored under the key "position"; the cast to Serializable throws ClassCastException
     * if the given List implementation is not Serializable (an ArrayList is).
     */
    public static void startAddRecipesLabelActivity(Context context, int type, List<RecipesIndexFoodBean> foodList, String times_name) {
        Intent intent = new Intent(context, AddRecipesLabelActivity.class);
        intent.putExtra("position", type);
        intent.putExtra("foodList", (Serializable) foodList);
        intent.putExtra("times_name", times_name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_recipes_label;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy so the two @Subscribe handlers below
        // receive events while the screen exists.
        EventBus.getDefault().register(this);
        setTitleBack();
        setTitleText("添加早餐");
        tvCustom.setText("完成");
        tvCustom.setTextColor(activity.getColor(R.color.color_323232));
        tvCustom.setTypeface(Typeface.DEFAULT_BOLD);

        //修改回车键功能
        mEdtInputTagsText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEdtInputTagsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Every edit hides the add button first; afterTextChanged then decides, so the
                // button ends visible only for 1 to 8 characters.
                mTvAddBtn.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Example: pasting 10 characters keeps indexes 0 to 7; deleting here re-runs this
                // watcher, and the nested pass sees length 8 and shows the button again.
                if (length > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                    //回车键变灰色
                    mTvAddBtn.setBackgroundResource(R.drawable.botton_login_nomal);
                    ToastUtil.getInstance().showToast("不可超过8位数");

                } else if (length == 0) {
                    mTvAddBtn.setVisibility(View.GONE);
                } else {
                    mTvAddBtn.setVisibility(View.VISIBLE);
                }

            }
        });

        // The keyboard's done action goes through the same addTagsHandle as the add button;
        // returning false lets the system still apply its default handling.
        mEdtInputTagsText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                LogUtils.e("--->", "回车键按下时要执行的操作");
                addTagsHandle();
            }
            return false;
        });

    }

    @Override
    protected void initData() {
        // Unchecked cast; the list is edited in place rather than copied.
        foodList = (List<RecipesIndexFoodBean>) getIntent().getSerializableExtra("foodList");

        // The tag adapter is bound before the history request goes out.
        initTagsData();
        requestHistoryRecipesData();

    }

    /**
     * 请求获取历史的标签
     */
    private void requestHistoryRecipesData() {
        // The request carries a single parameter, account_id, taken from the current member id.
        HashMap map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        presenter.getHistoryRecipesLabelRequest(map);
    }

    /**
     * Expects tabList already filled and the old tabs and fragments already cleared by the caller,
     * since it only appends; every fragment gets the whole info list plus its own index.
     */
    private void initTabLayout(List<HistoryRecipesListBean.DataBean.InfoBean> info) {

        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.tab_bottom_view, null);
            TextView tvDateText = view.findViewById(R.id.tv_date);
            tvDateText.setText(tabList.get(i));
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
            fragments.add(RecipesHistoryTagsFragment.newInstance(info, i));
        }
        initViewPager();

    }

    /**
     * 加载ViewPager
     */
    private void initViewPager() {
        // The offscreen limit equals the page count, so every history page stays alive instead of
        // being recreated on tab switches.
        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(fragments, tabList.size(),
                getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        //使点击tab的时候不重新创建fragment
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Tab clicks move the pager, and pager swipes select the matching tab, which keeps the two
        // in step.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * tab选中时
             * @param tab
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                setStatus(tab);
            }

            /**
             * tab未选中
             * @param tab
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //使tab跟着viewpager滑动而移动选中
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When a tab click moved the pager, this selects an already selected tab, which
                // only reaches the empty onTabReselected, so the two listeners do not loop.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The first tab was selected while the tabs were being added, before this listener
        // existed, so its bold style has to be applied here.
        if (tabList.size() > 0) {
            setStatus(mTabLayout.getTabAt(0));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 当tab选中时视觉上的变化
     *
     * @param tab
     */
    private void setStatus(TabLayout.Tab tab) {
        // The result depends only on the tab passed in, so the last call wins: on a switch,
        // TabLayout calls onTabUnselected for the old tab and then onTabSelected for the new one,
        // leaving the new tab at 15sp bold and the rest at 14sp normal. Every tab's custom view
        // must contain tv_date, as the ones made in initTabLayout do.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                //选中时
                TextView tvDateText = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                tvDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvDateText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                //其余tab不选中时
                TextView tvDateText = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                tvDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvDateText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }

    private void initTagsData() {
        //去掉"请点击添加"占位项
        if (foodList != null && foodList.size() > 0) {

            // When the first entry is the placeholder, the whole list is cleared, not only that
            // entry, so a list starting with it is treated as empty.
            if ("请点击添加".equals(foodList.get(0).getName())) {
                foodList.clear();

            }

        }
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        mAddAdapter = new FlexTags.Adapter() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return mLayoutInflater.inflate(R.layout.item_recipes_labels_edit_view, parent, false);

            }

            @Override
            public void onBindView(View view, final int index) {
                TextView tv_tags_text = view.findViewById(R.id.tv_tags_text);
                tv_tags_text.setText(foodList.get(index).getName());

                ConstraintLayout click_view = view.findViewById(R.id.click_view);
                // index is fixed at bind time, so the list must be rebound through
                // notifyDataSetChanged after each change to keep taps removing the right tag;
                // remove(Object) drops the first element equal to it.
                click_view.setOnClickListener(v -> {
                    if (foodList.size() > 0) {
                        foodList.remove(foodList.get(index));
                        if (mAddAdapter != null) {
                            mAddAdapter.notifyDataSetChanged();

                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Read directly from foodList with no null check, so the list must exist once the
                // adapter is set.
                return foodList.size();
            }
        };

        mAddTagsLayout_FT.setAdapter(mAddAdapter);
    }

    /**
     * Public because the view binding calls it for clicks on tv_custom, tv_add_btn and
     * tv_edit_history.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom:  //完成
                finishSelected();

                break;
            case R.id.tv_add_btn: //添加标签
                addTagsHandle();

                break;
            case R.id.tv_edit_history: //编辑标签
                EditHistoryRecipesLabelActivity.startEditHistoryRecipesLabelActivity(activity, mInfoListBean, tabList);
                break;
        }
    }

    /**
     * 完成
     */
    private void finishSelected() {
        // Both branches set the same position (default 0) and times_name; they differ only in that
        // an empty or missing list is posted as null.
        SelectRecipesTagsBeen selectRecipesTagsBeen = new SelectRecipesTagsBeen();

        if (foodList != null && foodList.size() > 0) {
            int position = getIntent().getIntExtra("position", 0);
            String times_name = getIntent().getStringExtra("times_name");
            selectRecipesTagsBeen.setPosition(position);
            selectRecipesTagsBeen.setFoodList(foodList);
            selectRecipesTagsBeen.setTimes_name(times_name);

        } else {
            int position = getIntent().getIntExtra("position", 0);
            String times_name = getIntent().getStringExtra("times_name");
            selectRecipesTagsBeen.setPosition(position);
            selectRecipesTagsBeen.setFoodList(null);
            selectRecipesTagsBeen.setTimes_name(times_name);
        }
        // Posted sticky, so a subscriber that registers after this screen finishes still receives
        // the selection.
        EventBus.getDefault().postSticky(selectRecipesTagsBeen);
        finish();


    }

    /**
     * 添加标签
     */
    private void addTagsHandle() {


        // The watcher already trims input to eight characters, so the length branch is a second
        // guard. Example: "egg" becomes a new bean with name "egg" and no id, is appended, and
        // clearing the field then hides the add button through the watcher.
        if (mEdtInputTagsText.getText().toString().isEmpty()) {
            ToastUtil.getInstance().showToast("请输入文字");
        } else if (mEdtInputTagsText.getText().length() > 8) {
            ToastUtil.getInstance().showToast("不可超过8位数");
        } else {
            RecipesIndexFoodBean recipesIndexFoodBean = new RecipesIndexFoodBean();
            recipesIndexFoodBean.setName(mEdtInputTagsText.getText().toString());
            foodList.add(recipesIndexFoodBean);
            if (mAddAdapter != null) {
                mAddAdapter.notifyDataSetChanged();

            }
            mEdtInputTagsText.setText("");
        }


    }

    @Override
    public void getHistoryRecipesLabelView(HistoryRecipesListBean historyRecipesListBean, String type) {
        // Only the three strings below are handled; any other type is ignored.
        switch (type) {
            case "NET_SUCCESS":
                // A success reply whose data is null leaves the current tabs untouched.
                if (historyRecipesListBean.getData() != null) {
                    // Everything is cleared before initTabLayout runs, because that method only
                    // appends tabs and fragments.
                    tabList.clear();
                    for (Fragment fragment : fragments) {
                        // Each old fragment is removed in its own transaction so the rebuilt pager
                        // starts from an empty fragment set.
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                    fragments.clear();
                    mInfoListBean.clear();
                    mTabLayout.removeAllTabs();

                    // Each info item's times_name becomes a tab title; for example, three items
                    // give three tabs and fragments with indexes 0, 1 and 2.
                    for (int i = 0; i < historyRecipesListBean.getData().getInfo().size(); i++) {
                        String times_name = historyRecipesListBean.getData().getInfo().get(i).getTimes_name();
                        tabList.add(times_name);

                    }
                    mInfoListBean.addAll(historyRecipesListBean.getData().getInfo());

                    initTabLayout(historyRecipesListBean.getData().getInfo());

                }

                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                // On NET_FAIL the server's message from the reply bean is shown.
                ToastUtil.getInstance().showToast(historyRecipesListBean.getMessage());
                break;

        }

    }

    @Override
    public void getAddRecipesLabelView(SchoolNewsListBean newsListBean, String type) {


    }

    @Override
    public void getEditHistoryRecipesLabelView(BaseBean baseBean, String type) {


    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in initView; without it the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);


    }

    /**
     * 将传回的标签添加到已选列表
     *
     * @param recipesTagsEB
     */
    @Subscribe
    public void onEventMainThread(AddRecipesTagsEB recipesTagsEB) {

        // Uses the default thread mode, so it runs on the posting thread, unlike the String
        // handler below; no duplicate check is made, so the same tag posted twice is added twice.
        RecipesIndexFoodBean recipesIndexFoodBean = new RecipesIndexFoodBean();
        recipesIndexFoodBean.setId(recipesTagsEB.id);
        recipesIndexFoodBean.setName(recipesTagsEB.name);
        foodList.add(recipesIndexFoodBean);
        if (mAddAdapter != null) {
            mAddAdapter.notifyDataSetChanged();

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        // Any String posted on the bus reaches this handler; only "EB_FRESH_RECIPES_LIST" acts,
        // re-requesting history after 500 ms, and the reply then rebuilds the tabs.
        switch (event) {
            case "EB_FRESH_RECIPES_LIST":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestHistoryRecipesData();

                    }
                }, 500);

                break;

        }

    }

}
