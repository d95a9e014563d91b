/*
 * Shows the foods of one history recipe entry as tappable tags, or an empty image when that entry
 * has none. initData reads the list and index from the arguments and switches between tags and
 * empty image. It then schedules the FlexTags adapter to be built 500 ms later on the Handler's
 * looper. A tap posts an AddRecipesTagsEB with the tag's name and id on EventBus and leaves the
 * list unchanged. onResume refreshes the tags after 1000 ms.
 */
package com.fenlelia.icenterteacher.view.recipes.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.recipes.AddRecipesTagsEB;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.recipes.AddRecipesLabelPresenter;
import com.fenlelia.icenterteacher.view.recipes.impl.IAddRecipesLabelView;
import com.fenlelia.icenterteacher.weight.FlexTags;
import com.gyf.barlibrary.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

public class RecipesHistoryTagsFragment extends BaseFragment<IAddRecipesLabelView, AddRecipesLabelPresenter> implements IAddRecipesLabelView {
    public static final String KEY_INDEX_ID = "KEY_INDEX_ID";
    public static final String KEY_TABS_LIST = "KEY_TABS_LIST";
    public static final String KEY_RECIPES_HISTORY_LIST = "KEY_RECIPES_HISTORY_LIST";

    @BindView(R.id.ft_history_layout)
    FlexTags mTagsLayout_FT;
    /**
     * Shown instead of the tag layout when the chosen entry's food list is null or empty.
     */
    @BindView(R.id.iv_recipes_empty)
    ImageView ivRecipesEmpty;


    /**
     * Index of the entry to show; stays 0 when no arguments were set.
     */
    private int getIndexId = 0;
    /**
     * Starts empty, so the loop in initData runs zero times when there are no arguments.
     */
    private List<HistoryRecipesListBean.DataBean.InfoBean> infoListBean = new ArrayList<>();

    private AddRecipesLabelPresenter presenter;
    private FlexTags.Adapter mAddAdapter;

    @Override
    public AddRecipesLabelPresenter initPresenter() {
        presenter = new AddRecipesLabelPresenter(this);
        return presenter;
    }

    /**
     * Holds the instance most recently created by newInstance; each call replaces it.
     */
    public static RecipesHistoryTagsFragment fragment;

    /**
     * The list is cast to Serializable, so a non-serializable List implementation makes this throw
     * ClassCastException.
     */
    public static RecipesHistoryTagsFragment newInstance(List<HistoryRecipesListBean.DataBean.InfoBean> recipesIndexTimeListBean, int getIndexId) {

        Bundle args = new Bundle();
        args.putInt(KEY_INDEX_ID, getIndexId);
        args.putSerializable(KEY_RECIPES_HISTORY_LIST, (Serializable) recipesIndexTimeListBean);

        fragment = new RecipesHistoryTagsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_recipes_tags;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Stays empty unless initData finds the entry at getIndexId; it can then be null, which
     * getItemCount treats as zero tags.
     */
    List<HistoryRecipesListBean.DataBean.InfoBean.FoodBean> foodBeanList = new ArrayList<>();

    @Override
    protected void initData() {
        if (getArguments() != null) {
            getIndexId = getArguments().getInt(KEY_INDEX_ID);
            infoListBean = (List<HistoryRecipesListBean.DataBean.InfoBean>) getArguments().getSerializable(KEY_RECIPES_HISTORY_LIST);
        }
        // Only the entry at getIndexId is used: index 1 in a list of 3 shows the second entry's
        // foods. When the index is out of range, neither view's visibility is touched.
        for (int i = 0; i < infoListBean.size(); i++) {
            if (getIndexId == i) {
                foodBeanList = infoListBean.get(i).getFood();
                if (foodBeanList != null && foodBeanList.size() > 0) {
                    ivRecipesEmpty.setVisibility(View.GONE);
                    mTagsLayout_FT.setVisibility(View.VISIBLE);
                } else {
                    ivRecipesEmpty.setVisibility(View.VISIBLE);
                    mTagsLayout_FT.setVisibility(View.GONE);
                }
            }
        }
        // The adapter is built 500 ms later through a Handler on the current thread's looper, not
        // inside initData itself.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                initTagsData();
            }
        }, 500);
    }

    //组装数据
    private void initTagsData() {
        // Inflates with the application context from Global, so inflation does not depend on
        // getActivity() when the delayed call runs.
        LayoutInflater mLayoutInflater = LayoutInflater.from(Global.getInstance());
        mAddAdapter = new FlexTags.Adapter() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = mLayoutInflater.inflate(R.layout.item_recipes_history_labels_view, parent, false);
                return view;
            }

            @Override
            public void onBindView(View convertView, int position) {
                TextView tv_tags_text = convertView.findViewById(R.id.tv_tags_text);
                // The name and id are read at bind time and captured by the click lambda, so a tap
                // sends the values bound to this view.
                String name = foodBeanList.get(position).getName();
                int id = foodBeanList.get(position).getId();
                tv_tags_text.setText(name);

                ConstraintLayout click_view = convertView.findViewById(R.id.click_view);
                click_view.setOnClickListener(view -> {
                    // Only posts the event; the tag stays in the list, and every further tap posts
                    // another event.
                    EventBus.getDefault().post(new AddRecipesTagsEB(name, id));
                    if (mAddAdapter != null)
                        mAddAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                // A null food list from the server counts as no tags.
                return foodBeanList == null ? 0 : foodBeanList.size();
            }
        };

        if (mAddAdapter != null)
            mTagsLayout_FT.setAdapter(mAddAdapter);
    }

    @Override
    public void getAddRecipesLabelView(SchoolNewsListBean listBean, String url) {

    }

    @Override
    public void getHistoryRecipesLabelView(HistoryRecipesListBean listBean, String url) {

    }

    @Override
    public void getEditHistoryRecipesLabelView(BaseBean listBean, String url) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the tags 1000 ms after each resume; if the delayed build from initData has not
        // run yet, mAddAdapter is null and the refresh is skipped.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mAddAdapter != null)
                    mAddAdapter.notifyDataSetChanged();
            }
        }, 1000);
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Applies the transparent status bar with dark icons only while attached, each time
            // the fragment is shown again.
            if (isAdded()) {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
            }
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Marks the fragment as visible to the user every time its state is saved.
        setUserVisibleHint(true);
    }
}
