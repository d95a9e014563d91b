/*
 * Shows a paged, pull-to-refresh list of potential students filtered by a follow-up status type,
 * an urgency id and a search keyword, and opens follow-up, dial, data, create and card screens
 * from it. Every load goes through the refresh layout: a refresh resets page to 1 and clears
 * potentials_arr, a load-more increments page, and both call reqPotentialsIndex. The answer
 * arrives in reqPotentialsIndexResult and is appended by refreshPotentials. The filter state
 * type_id, important_id and key_word is shared by the title popup, the search box and the request,
 * so a filter change only takes effect on the next refresh. A posted EventBus string also triggers
 * a refresh.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialArrBean;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsBean;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsSearchTypeBean;
import com.fenlelia.icenterteacher.presenter.potentialstd.PotentialStdListPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.potentialstd.adapter.PotentialsAdapter;
import com.fenlelia.icenterteacher.view.potentialstd.adapter.PotentialsSearchTypeAdapter;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialStdListView;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 潜在学员列表页面
 */
public class PotentialStdListActivity extends BaseActivity<IPotentialStdListView, PotentialStdListPresenter>
        implements IPotentialStdListView {


    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.rc_pstd_list)
    RecyclerView rc_pstd_list;
    private PotentialsAdapter potentialsAdapter;
    /**
     * The six status choices shown in the title popup; the list outlives each popup, so the
     * is_major selection flag persists between openings.
     */
    private List<PotentialsSearchTypeBean> searchTypeBeanList = new ArrayList<>();
    /**
     * Backing list shared with potentialsAdapter; a refresh clears it and each successful page is
     * appended, so it holds all loaded pages in order.
     */
    private List<PotentialArrBean> potentials_arr = new ArrayList<>();

    /**
     * 1-based page sent with the next request; it is stepped back again when a page after the
     * first fails.
     */
    private int page = 1;
    /**
     * Page size sent to the server, also used by the load-more handler to detect the last page.
     */
    private final int limit = 10;

    private int type_id = 0;//0全部,1待跟进，2跟进中，3已转化，4已放弃,5我邀请的
    private int important_id = 0;//紧急程度id
    /**
     * Trimmed search text, kept current by the search box watcher and sent with every request.
     */
    private String key_word = "";
    private int data_type = 0;//传给数据页面的类型
    private String title = "";

    /**
     * 跳转潜在学员列表页面
     *
     * @param context
     * @param type_id      0全部,1待跟进，2跟进中，3已转化，4已放弃,5我邀请的
     * @param important_id 紧急程度id
     * @param data_type    传给数据页面的类型
     * @param title
     */
    public static void startPotentialStdListActivity(Context context, int type_id, int important_id, int data_type, String title) {
        // Filters travel as extras that getIntentMsg reads back, so the keys must match there.
        Intent intent = new Intent(context, PotentialStdListActivity.class);
        intent.putExtra("type_id", type_id);
        intent.putExtra("important_id", important_id);
        intent.putExtra("data_type", data_type);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pstd_list;
    }

    @Override
    public PotentialStdListPresenter initPresenter() {
        return new PotentialStdListPresenter(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy so the refresh event in onEventMainThread
        // reaches this screen.
        EventBus.getDefault().register(this);

        // Extras must be read before setTitleText uses title and before the first refresh sends
        // the filters.
        getIntentMsg();
        setTitleText(title);
        setTitleBack();
        initTitle();
        initEdtSearch();
        initRefreshLayout();
    }

    /**
     * 初始化搜索框
     */
    private void initEdtSearch() {
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the keyword; typing alone does not reload, the search button or a
                // refresh sends it.
                key_word = s.toString().trim();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getIntentMsg() {
        type_id = getIntent().getIntExtra("type_id", 0);
        important_id = getIntent().getIntExtra("important_id", 0);
        data_type = getIntent().getIntExtra("data_type", 0);
        // getStringExtra yields null when the extra is absent, so title may be null; the int
        // filters default to 0, meaning all.
        title = getIntent().getStringExtra("title");
    }

    private void initRefreshLayout() {
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity)
                        .setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),
                                getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange))
                , -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // The list is first filled through this refresh, as initData does nothing; later reloads
        // from filters, search and events also go through autoRefresh.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 500 ms delay, resets paging: setNoMoreData(false) re-enables load-more
                // after an earlier finishLoadMoreWithNoMoreData, the cleared list is shown empty
                // at once, and page 1 is requested.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.setNoMoreData(false);
                        potentials_arr.clear();
                        potentialsAdapter.notifyDataSetChanged();
                        page = 1;
                        reqPotentialsIndex();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A remainder means the last page came back short, so nothing is left;
                        // e.g. 25 items gives 25 % 10 = 5 and stops, while 20 items gives 0 and
                        // requests page 3.
                        if (potentials_arr.size() % limit > 0) {
                            refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            page++;
                            reqPotentialsIndex();
                        }

                    }
                }, 500);
            }
        });

        rc_pstd_list.setNestedScrollingEnabled(false);//禁止RecycleView滑动，防止卡顿
        rc_pstd_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter wraps potentials_arr itself, so clearing or appending to that list changes
        // what it shows once notified.
        potentialsAdapter = new PotentialsAdapter(R.layout.item_pstd_potentials, potentials_arr);
        potentialsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The status label and the phone label inside a row have their own actions; the
                // size check skips a position beyond the loaded rows.
                switch (view.getId()) {
                    case R.id.tv_follow_status:
                        //跟进状态点击
                        if (position < potentials_arr.size()) {
                            FollowUpRecordActivity.startFollowUpRecordActivity(activity, potentials_arr.get(position).getId());
                        }
                        break;
                    case R.id.tv_pstd_phone:
                        //  拨打电话
                        if (position < potentials_arr.size()) {
                            showPhoneNum(potentials_arr.get(position).getPhone());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // A tap elsewhere on a row opens the same follow-up record screen as the status label,
        // keyed by the student's id.
        potentialsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < potentials_arr.size()) {
                    //查看详情
                    FollowUpRecordActivity.startFollowUpRecordActivity(activity, potentials_arr.get(position).getId());
                }
            }
        });

        rc_pstd_list.setAdapter(potentialsAdapter);
    }

    /**
     * Shows a bottom popup offering to dial the number; the call button opens the dialer and
     * leaves the popup open, while cancel or an outside tap dismisses it.
     */
    private void showPhoneNum(String phone) {
        View contentVie1w = LayoutInflater.from(PotentialStdListActivity.this).inflate(R.layout.pop_call_phone, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentVie1w)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.8f)
                .enableOutsideTouchableDissmiss(true)//点击外部消失
                .create()
                .showAtLocation(root_layout, Gravity.BOTTOM, 0, 100);
        //显示PopupWindow
        TextView tv_call_phone = contentVie1w.findViewById(R.id.tv_call_phone);
        tv_call_phone.setText("呼叫 " + phone);
        TextView tv_cancel = contentVie1w.findViewById(R.id.tv_cancel);
        tv_call_phone.setOnClickListener(view -> callPhone(phone));
        tv_cancel.setOnClickListener(view -> mCustomPopWindow.dissmiss());
    }

    /**
     * 拨打电话
     */
    public void callPhone(String output) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + output);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * All filters go as strings: member id from UserManager, the keyword, type, urgency, page and
     * limit; e.g. the first page of all types sends type "0", page "1", limit "10".
     */
    private void reqPotentialsIndex() {
        presenter.reqPotentialsIndex(UserManager.getInstance().getMember_id() + "", key_word,
                type_id + "", important_id + "", page + "", "" + limit);
    }

    /**
     * 标题列表设置
     */

    private void initTitle() {
        /**
         * 0全部，1待跟进，2跟进中，3已转化，4已放弃，5我邀请的
         */
        searchTypeBeanList.clear();
        // Each entry carries the label shown, the type_id value it selects and an is_major flag
        // starting at 0; the values follow the type_id codes.
        searchTypeBeanList.add(new PotentialsSearchTypeBean("全部", 0, 0));
        searchTypeBeanList.add(new PotentialsSearchTypeBean("待跟进", 1, 0));
        searchTypeBeanList.add(new PotentialsSearchTypeBean("跟进中", 2, 0));
        searchTypeBeanList.add(new PotentialsSearchTypeBean("已转化", 3, 0));
        searchTypeBeanList.add(new PotentialsSearchTypeBean("已放弃", 4, 0));
        searchTypeBeanList.add(new PotentialsSearchTypeBean("我邀请的", 5, 0));

        // setCompoundDrawables draws with the bounds it is given, so the bounds are set to the
        // drawable's intrinsic size first.
        Drawable img_right = getResources().getDrawable(R.mipmap.icon_liferecord_switch_semester);
        img_right.setBounds(0, 0, img_right.getIntrinsicWidth(), img_right.getIntrinsicHeight());
        title_text.setCompoundDrawables(null, null, img_right, null);
        title_text.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 5));
        title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出列表
                showPopListView();
            }
        });
    }

    /**
     * Drops a 600 px tall status list below the title; a new adapter is built each time over the
     * shared searchTypeBeanList.
     */
    private void showPopListView() {
        View popListView = LayoutInflater.from(PotentialStdListActivity.this).inflate(R.layout.pop_list, null);
        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popListView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 600)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.picker_view_slide_anim1)//显示和消失的动画效果
                .create()
                .showAsDropDown(title_layout, 0, title_layout.getTop());
        //显示PopupWindow
        //初始化页面数据
        RecyclerView rc_list = popListView.findViewById(R.id.rc_list);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        PotentialsSearchTypeAdapter potentialsSearchTypeAdapter = new PotentialsSearchTypeAdapter(R.layout.item_pop_list_default, searchTypeBeanList);
        potentialsSearchTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped entry with is_major 1, then applies its value as the new
                // type filter.
                for(PotentialsSearchTypeBean searchTypeBean:searchTypeBeanList){
                    searchTypeBean.setIs_major(0);
                }
                searchTypeBeanList.get(position).setIs_major(1);
                title_text.setText(searchTypeBeanList.get(position).getItem());
                type_id=searchTypeBeanList.get(position).getValue();
                // Choosing a status drops the urgency filter from the intent and clears the search
                // box, which through the watcher also empties key_word, so the refresh below
                // filters by status alone.
                important_id = 0;
                edt_search.setText("");
                adapter.notifyDataSetChanged();
                mListPopWindow.dissmiss();
                refreshLayout.autoRefresh();
            }
        });
        rc_list.setAdapter(potentialsSearchTypeAdapter);
    }


    @Override
    public void reqPotentialsIndexResult(PotentialsBean potentialsBean, String result) {
        // Both spinners are stopped on every outcome, since this one callback answers both refresh
        // and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On failure page is rolled back so the next load-more asks for the same page again; e.g.
        // a failed page 3 sets page back to 2, and the next load-more tries 3 again.
        if (!"NET_SUCCESS".equals(result) && page > 1) {
            page--;
        }

        switch (result) {
            case "NET_SUCCESS":
                refreshPotentials(potentialsBean);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("网络错误请重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast("" + potentialsBean.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * 显示潜在学员列表
     *
     * @param potentialsBean
     */
    private void refreshPotentials(PotentialsBean potentialsBean) {
        // Appends the new page to the rows already loaded; the empty image shows only when no rows
        // exist after the append, so an empty later page keeps the list visible.
        potentials_arr.addAll(potentialsBean.getData().getPotentials_arr());
        if (potentials_arr.size() > 0) {
            img_empty.setVisibility(View.GONE);
            rc_pstd_list.setVisibility(View.VISIBLE);
            // setNewData receives the same list the adapter already holds, which makes it redraw
            // with the appended rows.
            potentialsAdapter.setNewData(potentials_arr);
        } else {
            img_empty.setVisibility(View.VISIBLE);
            rc_pstd_list.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.img_clear_edt, R.id.tv_search, R.id.tv_data, R.id.tv_add, R.id.tv_card})
    protected void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_clear_edt:
                // Clearing the text also empties key_word through the watcher before the refresh
                // reloads without a keyword.
                edt_search.setText("");
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_search:
                searchPotentials();
                break;
            case R.id.tv_data:
                //跳转数据页面
                PotentialRecruitDataTableActivity.startPotentialRecruitDataTableActivity(this,data_type);
                break;
            case R.id.tv_add:
                // Opens the create screen with id 0 in create mode.
                CreatePotentialStudentActivity.startCreatePotentialStudentActivity(activity,0,CreatePotentialStudentActivity.PAGE_STATUS_CREATE);
                break;
            case R.id.tv_card:
                // The card screen is started with no extras.
                Intent intent=new Intent(this,PotentialRecruitCardActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void searchPotentials() {
        // A blank keyword is rejected with a prompt, since key_word is trimmed; otherwise a
        // refresh reloads page 1 with it.
        if (!TextUtils.isEmpty(key_word)) {
            refreshLayout.autoRefresh();
        } else {
            ToastUtil.getInstance().showToast("请输入姓名或手机号");
        }
    }


    @Override
    protected void onDestroy() {
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        // Only this string reloads the list; other posted strings, such as the follow-up screen's
        // EB_REFRESH_POTENTIAL_FOLLOW_RECORD_LIST, fall to default and are ignored.
        switch (msg) {
            case "EB_REFRESH_POTENTIAL_STUDENT_LIST":
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }
}
