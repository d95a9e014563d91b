/*
 * Searches posters by name. The screen first shows the saved search history, and every edit of the
 * input sends a new search. A search shows the matching posters in a pager, or suggested keywords
 * when none match. Each request starts a progress dialog and sends school_id and teacher_id from
 * UserManager through the presenter. The IEnrollingPublicitySearchView callbacks stop the dialog,
 * update the shared lists and choose which of three containers is visible: history, suggestions or
 * results. currentPosterPosition follows the pager so the output button can pass the displayed
 * poster to EnrollingPosterActivity.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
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

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityItemBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchHistoryBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchResultBean;
import com.fenlelia.icenterteacher.presenter.enrollingpublicity.EnrollingPublicitySearchPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.CustPagerTransformer;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.EnrollingPublicitySearchAdapter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.EnrollingPublicitySearchPosterAdapter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IEnrollingPublicitySearchView;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class EnrollingPublicitySearchActivity extends BaseActivity<IEnrollingPublicitySearchView, EnrollingPublicitySearchPresenter>
        implements IEnrollingPublicitySearchView {
    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    @BindView(R.id.img_delete_history)
    ImageView img_delete_history;
    @BindView(R.id.ll_suggest_container)
    LinearLayout ll_suggest_container;
    @BindView(R.id.rv_suggest)
    RecyclerView rv_suggest;

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.img_clear_edt)
    ImageView img_clear_edt;

    @BindView(R.id.rl_result_container)
    RelativeLayout rl_result_container;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_poster_title)
    TextView tv_poster_title;


    /**
     * The history and suggestion adapters share a class and item layout; they differ only in their
     * backing list and grid column count.
     */
    private EnrollingPublicitySearchAdapter searchHistoryAdapter;
    private EnrollingPublicitySearchAdapter searchSuggestAdapter;
    private EnrollingPublicitySearchPosterAdapter searchPosterAdapter;

    /**
     * These list objects are handed to the adapters, so their contents are replaced in place with
     * clear and addAll rather than by assigning new lists.
     */
    private List<String> searchHistoryList = new ArrayList<>();
    private List<String> searchSuggestList = new ArrayList<>();
    private List<EnrollingPublicityItemBean> searchResultList = new ArrayList<>();

    /**
     * Index into searchResultList; the page listener changes it, and a new result set resets it
     * to 0.
     */
    private int currentPosterPosition = 0;

    @Override
    public EnrollingPublicitySearchPresenter initPresenter() {
        return new EnrollingPublicitySearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enrolling_search;
    }

    @Override
    protected void initView() {
        setTitleText("招生海报");
        setTitleBack();
        initSearchHistory();
        initSearchSuggest();
        initSearchInput();
        initPosterDisplay();
    }

    private void initPosterDisplay() {
        viewPager.setOffscreenPageLimit(3);
        // A negative margin makes neighbouring pages overlap, so the side posters show at the
        // edges. The margin is given as 35 dp and converted to pixels for this screen's density.
        viewPager.setPageMargin(-ScreenUtil.dip2px(this, 35));//左右间隔
        viewPager.setPageTransformer(false, new CustPagerTransformer(this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against an empty result list, where get(position) would throw.
                if (searchResultList != null && searchResultList.size() > 0) {
                    // Keeps the index in step with the visible poster; the output button reads it.
                    currentPosterPosition = position;
                    tv_poster_title.setText("—  " + searchResultList.get(position).getName() + "  —");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        searchPosterAdapter = new EnrollingPublicitySearchPosterAdapter(this);
        viewPager.setAdapter(searchPosterAdapter);
    }

    private void initSearchInput() {
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including programmatic setText calls from the chip taps and
                // the clear button. Surrounding spaces are trimmed before the key is checked.
                reqSearch(s.toString().trim());
            }
        });
        img_clear_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher with an empty key, which sends no request, so the
                // visible containers stay as they were.
                edt_search.setText("");
            }
        });
    }

    private void reqSearch(String key) {
        // For example, "  " trims to "" and starts neither a dialog nor a request.
        if (!TextUtils.isEmpty(key)) {
            // The dialog is closed by stopDialog in the result callback.
            startDialog();
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("school_id", UserManager.getInstance().getSchool_id());
            paramMap.put("teacher_id", UserManager.getInstance().getUserId());
            paramMap.put("select_name", key);
            presenter.getAdmissionsSelectList(paramMap);
        }
    }

    private void initSearchSuggest() {
        searchSuggestAdapter = new EnrollingPublicitySearchAdapter(R.layout.item_enrolling_search, searchSuggestList);
        // Only clicks on the tv_history_suggest_key child are handled; clicks on other children do
        // nothing.
        searchSuggestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_history_suggest_key:
                        edt_search.setText(searchSuggestList.get(position));
                        // Puts the cursor after the filled text; for example, a six-letter keyword
                        // puts it at index 6.
                        edt_search.setSelection(searchSuggestList.get(position).length());
                        reqSearch(searchSuggestList.get(position));
                        break;
                }
            }
        });
        // Suggestions use three columns, and history uses four.
        rv_suggest.setLayoutManager(new GridLayoutManager(EnrollingPublicitySearchActivity.this, 3, GridLayoutManager.VERTICAL, false));
        rv_suggest.setAdapter(searchSuggestAdapter);
    }


    private void initSearchHistory() {
        searchHistoryAdapter = new EnrollingPublicitySearchAdapter(R.layout.item_enrolling_search, searchHistoryList);
        searchHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_history_suggest_key:
                        edt_search.setText(searchHistoryList.get(position));
                        edt_search.setSelection(searchHistoryList.get(position).length());
                        reqSearch(searchHistoryList.get(position));
                        break;
                }
            }
        });
        rv_search_history.setLayoutManager(new GridLayoutManager(EnrollingPublicitySearchActivity.this, 4, GridLayoutManager.VERTICAL, false));
        rv_search_history.setAdapter(searchHistoryAdapter);
    }

    @Override
    protected void initData() {
        // Requests the saved history; getAdmissionsSelectHistorys fills the history grid with the
        // reply.
        reqSearchHistory();
    }

    private void reqSearchHistory() {
        startDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("school_id", UserManager.getInstance().getSchool_id());
        paramMap.put("teacher_id", UserManager.getInstance().getUserId());
        presenter.getAdmissionsSelectHistorys(paramMap);
    }

    @Override
    public void getAdmissionsSelectHistorys(EnrollingPublicitySearchHistoryBean bean) {
        stopDialog();
        searchHistoryList.clear();
        searchHistoryList.addAll(bean.getData().getHistory_list());
        // setNewData receives the same list object that was just refilled, so the grid shows the
        // new history.
        searchHistoryAdapter.setNewData(searchHistoryList);
    }

    @Override
    public void getAdmissionsDelHistorys(Object o) {
        stopDialog();
        searchHistoryList.clear();
        searchHistoryAdapter.setNewData(searchHistoryList);
        img_delete_history.setClickable(false);
    }

    @Override
    public void getAdmissionsSelectList(EnrollingPublicitySearchResultBean bean) {
        stopDialog();
        // A non-empty data_list shows the results; a null or empty one shows the suggestions from
        // the same response.
        if (bean.getData().getData_list() != null && bean.getData().getData_list().size() > 0) {
            //搜索到结果
            searchResultList.clear();
            searchResultList.addAll(bean.getData().getData_list());
            // Results replace the previous list in place, and the pager returns to the first poster.
            searchPosterAdapter.setSearchResultList(searchResultList);
            // Resets the index so the output button cannot use a position from an earlier, longer
            // list. For example, if the index was 5 and the new list has 2 items, index 5 would be
            // out of range.
            currentPosterPosition = 0;
            // ViewPager may not fire onPageSelected when it is already on page 0, so the title is
            // set directly on the next line. Passing false skips the scroll animation.
            viewPager.setCurrentItem(0, false);
            tv_poster_title.setText("—  " + searchResultList.get(0).getName() + "  —");

            ll_search_history.setVisibility(View.GONE);
            ll_suggest_container.setVisibility(View.GONE);
            rl_result_container.setVisibility(View.VISIBLE);
        } else {
            //搜索结果为空,显示搜索联想
            searchSuggestList.clear();
            // searchResultList is left unchanged here, so it still holds the last non-empty
            // result.
            searchSuggestList.addAll(bean.getData().getSuggest_list());
            searchSuggestAdapter.setNewData(searchSuggestList);

            ll_search_history.setVisibility(View.GONE);
            ll_suggest_container.setVisibility(View.VISIBLE);
            rl_result_container.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.img_delete_history, R.id.btn_output_poster})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete_history:
                reqDelSearchHistory();
                break;
            case R.id.btn_output_poster:
                // Until a search has returned results, the button does nothing.
                if (searchResultList != null && searchResultList.size() > 0) {
                    Intent posterIntent = new Intent(EnrollingPublicitySearchActivity.this, EnrollingPosterActivity.class);
                    // Uses the last non-empty result set even while suggestions are showing,
                    // because the suggestion branch does not clear searchResultList.
                    posterIntent.putExtra("current_poster", searchResultList.get(currentPosterPosition));
                    startActivity(posterIntent);
                }
                break;
        }
    }

    private void reqDelSearchHistory() {
        // The reply is handled in getAdmissionsDelHistorys, which empties the local history.
        startDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("school_id", UserManager.getInstance().getSchool_id());
        paramMap.put("teacher_id", UserManager.getInstance().getUserId());
        presenter.getAdmissionsDelHistorys(paramMap);
    }
}
