/*
 * Drives a search screen for short training videos. The keyword typed into the box is kept in
 * key_word, and the search button, a tapped history chip, pull-to-refresh and load-more all lead
 * to reqShortVideoTrainSearchList, which asks the presenter for one page of results. The presenter
 * answers through the three ...Result callbacks. These close whichever loading indicator is open,
 * then either append the page to videoList or, on failure, roll back the page counter. Search
 * history is requested in initData and held in key_words, which the history grid adapter also
 * uses; clearing it goes to the server and empties the local list only on success. Whether the
 * result container is visible decides if loading is shown with a blocking dialog or with the
 * refresh layout's own indicators.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ClearKeyWordsBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.KeyWordsBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.SearchHistoryListBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;
import com.fenlelia.icenterteacher.presenter.shortvideotrain.ShortVideoTrainSearchListPresenter;
import com.fenlelia.icenterteacher.utils.AppUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.shortvideotrain.adapter.SearchHistoryAdapter;
import com.fenlelia.icenterteacher.view.shortvideotrain.adapter.ShortVideoTrainListAdapter;
import com.fenlelia.icenterteacher.view.shortvideotrain.impl.IShortVideoTrainSearchListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoTrainSearchListActivity extends BaseActivity<IShortVideoTrainSearchListView, ShortVideoTrainSearchListPresenter> implements IShortVideoTrainSearchListView {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.img_clear_edt)
    ImageView img_clear_edt;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.img_delete_history)
    RelativeLayout img_delete_history;
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    @BindView(R.id.rl_history_view)
    RelativeLayout rlHistoryView;
    @BindView(R.id.ll_search_result_container)
    LinearLayout ll_search_result_container;

    /**
     * Current search keyword. The text watcher re-trims it on every edit and a tapped history chip
     * overwrites it; while it is null or empty, reqShortVideoTrainSearchList sends no request.
     */
    private String key_word;
    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * History entries, passed by reference to searchHistoryAdapter and later cleared and refilled
     * in place, so the adapter and this field always see the same list.
     */
    private List<KeyWordsBean> key_words = new ArrayList<>();

    //RefreshLayout
    @BindView(R.id.smartlayout)
    RefreshLayout refreshLayout;
    //search_result_list
    @BindView(R.id.rc_search_result_list)
    RecyclerView rc_search_result_list;

    //空白视图
    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;
    //短视频列表
    private ShortVideoTrainListAdapter shortVideoTrainListAdapter;
    //短视频列表数据
    private List<ShortVideoIndexDataBean.VideoArrBean> videoList = new ArrayList<>();
    //当前页
    private int page = 1;
    //当前页长度
    private final int limit = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video_train_search;
    }

    @Override
    public ShortVideoTrainSearchListPresenter initPresenter() {
        return new ShortVideoTrainSearchListPresenter(this);
    }

    @Override
    protected void initView() {
        //刷新
        initRefreshLayout();
        //关键词匹配
        initEdtSearch();
        //历史记录
        initSearchHistory();
        //短视频搜索结果
        initSearchResultList();
    }


    //smartRefresh
    private void initRefreshLayout() {
        // Both pull-to-refresh and load-more are on; the header is a Material spinner cycling
        // through three colours with a 60 dp height.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //设置是否启用纯滚动模式
        refreshLayout.setEnablePureScrollMode(false);
        MaterialHeader materialHeader = new MaterialHeader(this);
        materialHeader.setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange));
        refreshLayout.setRefreshHeader(materialHeader, -1, DensityUtil.dp2px(60));
        //下拉 Header 时内容跟随平移
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // Pull-to-refresh drops every loaded result and restarts from page 1 with the current
        // keyword. setNoMoreData(false) turns load-more back on after an earlier no-more-data
        // finish.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.setNoMoreData(false);
            videoList.clear();
            shortVideoTrainListAdapter.notifyDataSetChanged();
            this.page = 1;
            reqShortVideoTrainSearchList();
        });
        // Load-more waits 500 ms, then guesses from the list size whether the last page was short.
        // For example, 23 % 10 = 3 means a partial page, so loading ends with no more data; 20 %
        // 10 = 0 moves page from 2 to 3 and requests it. Any exact multiple of limit, including 0,
        // triggers one more request.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            int page_count = videoList.size() % limit;
            if (page_count > 0) {
                refreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                reqShortVideoTrainSearchList();
            }
        }, 500));
    }

    //关键词匹配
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
                // Only the trimmed text is stored; no search starts from here, so typing alone
                // never sends a request.
                key_word = s.toString().trim();
            }
        });
    }

    //历史记录列表
    private void initSearchHistory() {
        // History chips use a three-column vertical grid, and only taps on the chip text view are
        // handled.
        searchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_short_video_train_search, key_words);
        searchHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_history_suggest_key:
                        // A tapped chip becomes the keyword and a page-1 search starts. setText
                        // fires the watcher above, which re-trims the same text into key_word
                        // before the request reads it.
                        page = 1;
                        key_word = ((TextView) view).getText().toString();
                        edt_search.setText(key_word);
                        //搜索
                        reqShortVideoTrainSearchList();
                        break;
                }
            }
        });
        rv_search_history.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rv_search_history.setAdapter(searchHistoryAdapter);
    }


    //短视频搜索结果
    private void initSearchResultList() {
        // Results use a two-column vertical grid with its own nested scrolling turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rc_search_result_list.setNestedScrollingEnabled(false);
        rc_search_result_list.setLayoutManager(layoutManager);
        shortVideoTrainListAdapter = new ShortVideoTrainListAdapter(R.layout.item_short_video_train_list, videoList);
        shortVideoTrainListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click opens the player with the whole loaded list, the tapped position
                // and the current keyword.
                ShortVideoTrainPlayerActivity.startShortVideoTrainPlayerActivity(ShortVideoTrainSearchListActivity.this, videoList, position, 0, key_word);
            }
        });
        rc_search_result_list.setAdapter(shortVideoTrainListAdapter);
    }

    @Override
    protected void initData() {
        //历史记录
        reqSearchHistory();
    }


    /**
     * 历史记录请求
     */
    private void reqSearchHistory() {
        // The blocking dialog opened here is closed at the start of
        // reqShortVideoTrainSearchHistoryListResult, whatever the status. The member id is turned
        // into a string by concatenation.
        startDialog();
        presenter.reqShortVideoTrainSearchHistoryList(UserManager.getInstance().getMember_id() + "");
    }

    @OnClick({R.id.img_back, R.id.img_clear_edt, R.id.tv_search, R.id.img_delete_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_clear_edt:
                //清除输入的关键词
                edt_search.setText("");
                break;
            // With entries present, the server is asked to clear them and the list is emptied only
            // in the success callback. With none, the panel is simply hidden and the toast still
            // reports the history as cleared, with no request sent.
            case R.id.img_delete_history:
                //清空历史搜索记录
                if (key_words.size() > 0) {
                    //请求接口
                    reqClearKeyWords();
                } else {
                    //关闭历史记录
                    rlHistoryView.setVisibility(View.GONE);
                    ToastUtil.getInstance().showToast("搜索历史记录已清空");
                }
                break;
            case R.id.tv_search:
                //搜索
                if (!TextUtils.isEmpty(key_word)) {
                    //收起键盘
                    AppUtils.hideSoftKeyboard(this);
                    //数据清空
                    videoList.clear();
                    shortVideoTrainListAdapter.notifyDataSetChanged();
                    page = 1;
                    reqShortVideoTrainSearchList();
                } else {
                    ToastUtil.getInstance().showToast("请输入关键词");
                }
                break;
        }
    }

    /**
     * 搜索
     */
    private void reqShortVideoTrainSearchList() {
        // Before the result container is visible, loading is shown with the blocking dialog; once
        // it is visible, the refresh layout's indicators are used instead. The result callback
        // checks the same visibility to close the matching one.
        if (ll_search_result_container.getVisibility() != View.VISIBLE) {
            startDialog();
        }

        // No result callback arrives after an early return, so the dialog and refresh indicators
        // are closed here and a load-more page step is undone.
        if(TextUtils.isEmpty(key_word)){
            stopDialog();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (page > 1) {
                page--;
            }
            ToastUtil.getInstance().showToast("请输入关键词");
            return;
        }

        //视频搜索接口
        presenter.reqShortVideoTrainSearchList(UserManager.getInstance().getMember_id() + "",
                0, key_word,page, limit);
    }

    /**
     * 清空搜索记录
     */
    private void reqClearKeyWords() {
        startDialog();
        presenter.reqShortVideoTrainClearKeyWords(UserManager.getInstance().getMember_id() + "");
    }

    /**
     * 关键词搜索
     */
    @Override
    public void reqShortVideoTrainSearchListResult(ShortVideoIndexBean shortVideoIndexBean, String statusCode) {
        // The check runs before the container is made visible below. The first response therefore
        // closes the dialog opened for it, and later responses finish the refresh and load-more
        // indicators.
        if (ll_search_result_container.getVisibility() != View.VISIBLE) {
            stopDialog();
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Every response, failure included, swaps the history panel for the results panel.
        ll_search_history.setVisibility(View.GONE);
        ll_search_result_container.setVisibility(View.VISIBLE);
        // A status other than these three changes nothing beyond the view switch above.
        switch (statusCode) {
            case "NET_SUCCESS":
                refreshSearchList(shortVideoIndexBean);
                break;
            // Failure and error leave the old results in place and undo a load-more page step;
            // loading indicators are already finished.
            case "NET_FAIL":
                if (page > 1) {
                    page--;
                }
                break;
            case "NET_ERROR":
                if (page > 1) {
                    page--;
                }
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    //关键词搜索集合
    private void refreshSearchList(ShortVideoIndexBean shortVideoIndexBean) {
        // A null video array leaves the list and views unchanged; otherwise the page is appended.
        // The empty view appears only while the accumulated list is still empty. For example, a
        // first page with zero items shows it, but a later empty page keeps the earlier results on
        // screen.
        if (shortVideoIndexBean.getData().getVideo_arr() != null) {
            videoList.addAll(shortVideoIndexBean.getData().getVideo_arr());
            if (videoList.size() > 0) {
                //展示视频搜索结果列表
                rc_search_result_list.setVisibility(View.VISIBLE);
                //隐藏空白视图
                ll_empty_container.setVisibility(View.GONE);
                // The adapter is handed the same videoList it already holds, so this redraws the
                // full accumulated list.
                shortVideoTrainListAdapter.setNewData(videoList);
            } else {
                //隐藏视频搜索结果列表
                rc_search_result_list.setVisibility(View.GONE);
                //展示空白视图
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 历史记录展示
     */
    @Override
    public void reqShortVideoTrainSearchHistoryListResult(SearchHistoryListBean searchHistoryListBean, String statusCode) {
        // The dialog opened by reqSearchHistory is closed before the status is examined.
        stopDialog();
        switch (statusCode) {
            case "NET_SUCCESS":
                refreshSearchKeyWordsList(searchHistoryListBean);
                break;
            case "NET_FAIL":
                // On a failure status the server message is read from the bean, so the bean must
                // not be null in that case.
                ToastUtil.getInstance().showToast(searchHistoryListBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    //历史记录
    private void refreshSearchKeyWordsList(SearchHistoryListBean searchHistoryListBean) {
        // History is replaced in place. getKey_words() must not return null, because addAll throws
        // on a null collection.
        key_words.clear();
        key_words.addAll(searchHistoryListBean.getData().getKey_words());
        searchHistoryAdapter.setNewData(key_words);
        // The history panel is shown only when at least one keyword came back.
        if (key_words.size() > 0) {
            rlHistoryView.setVisibility(View.VISIBLE);
        } else {
            rlHistoryView.setVisibility(View.GONE);
        }
    }

    /**
     * 清空搜索记录
     */
    @Override
    public void reqShortVideoTrainClearKeyWordsResult(ClearKeyWordsBean clearKeyWordsBean, String statusCode) {
        // The dialog from reqClearKeyWords is closed whatever the status. Local history is emptied
        // only on NET_SUCCESS, so after a failure the chips stay as they were.
        stopDialog();
        switch (statusCode) {
            case "NET_SUCCESS":
                refreshSearchKeyWordsList();
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(clearKeyWordsBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    //清空历史关键词
    private void refreshSearchKeyWordsList() {
        // Runs only after the server confirmed the clear; the list is now empty, so the panel ends
        // up hidden.
        key_words.clear();
        searchHistoryAdapter.setNewData(key_words);
        if (key_words.size() > 0) {
            rlHistoryView.setVisibility(View.VISIBLE);
        } else {
            rlHistoryView.setVisibility(View.GONE);
        }
    }
}
