/*
 * Shows the foods of one entry from a history recipe list as removable tags, and collects the ones
 * the user removes. newInstance stores the list and an index in the arguments. initView reads them
 * back. initData picks the entry at that index and builds a FlexTags adapter over its food list. A
 * tap records the tag's id and name in RemoveRecipesTagsListBean and drops it from the shown list.
 * getRemoveTagsIdsList then joins the recorded ids with commas and posts EB_CLOSE_PAGE on
 * EventBus.
 */
package com.fenlelia.icenterteacher.view.recipes.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;
import com.fenlelia.icenterteacher.bean.recipes.RemoveRecipesTagsBean;
import com.fenlelia.icenterteacher.bean.recipes.RemoveRecipesTagsListBean;
import com.fenlelia.icenterteacher.presenter.recipes.AddRecipesLabelPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.recipes.impl.IAddRecipesLabelView;
import com.fenlelia.icenterteacher.weight.FlexTags;
import com.gyf.barlibrary.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

public class EditHistoryRecipesTagsFragment extends BaseFragment<IAddRecipesLabelView, AddRecipesLabelPresenter> implements IAddRecipesLabelView {
    public static final String KEY_INDEX_ID = "KEY_INDEX_ID";
    public static final String KEY_TABS_LIST = "KEY_TABS_LIST";
    public static final String KEY_RECIPES_HISTORY_LIST = "KEY_RECIPES_HISTORY_LIST";


    /**
     * Filled in by EditHistoryRecipesTagsFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.ft_history_layout)
    FlexTags mTagsLayout_FT;

    /**
     * Position, within infoListBean, of the entry whose foods are edited; stays 0 when no
     * arguments were set.
     */
    private int getIndexId = 0;
    private List<HistoryRecipesListBean.DataBean.InfoBean> infoListBean;

    private AddRecipesLabelPresenter presenter;
    private FlexTags.Adapter mAddAdapter;

    private List<RemoveRecipesTagsBean> mRemoveTagsBean = new ArrayList<>();

    /**
     * Foods currently shown as tags. After initData it refers to whatever getFood() returned for
     * the chosen entry, and tag taps remove items from that list.
     */
    List<HistoryRecipesListBean.DataBean.InfoBean.FoodBean> foodBeanList = new ArrayList<>();

    @Override
    public AddRecipesLabelPresenter initPresenter() {
        presenter = new AddRecipesLabelPresenter(this);
        return presenter;
    }

    /**
     * Holds the instance most recently created by newInstance; each call replaces it.
     */
    public static EditHistoryRecipesTagsFragment fragment;

    /**
     * The list is cast to Serializable, so the List passed in must be serializable, ArrayList for
     * example; otherwise the cast throws ClassCastException.
     */
    public static EditHistoryRecipesTagsFragment newInstance(List<HistoryRecipesListBean.DataBean.InfoBean> recipesIndexTimeListBean, int getIndexId) {

        Bundle args = new Bundle();
        args.putInt(KEY_INDEX_ID, getIndexId);
        args.putSerializable(KEY_RECIPES_HISTORY_LIST, (Serializable) recipesIndexTimeListBean);

        fragment = new EditHistoryRecipesTagsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_recipes_tags;
    }

    @Override
    protected void initView() {

        // Without arguments, both fields keep their defaults.
        if (getArguments() != null) {
            getIndexId = getArguments().getInt(KEY_INDEX_ID);
            infoListBean = (List<HistoryRecipesListBean.DataBean.InfoBean>) getArguments().getSerializable(KEY_RECIPES_HISTORY_LIST);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {

        // Keeps only the entry whose position equals getIndexId: index 2 in a list of 3 picks the
        // third entry. An index past the end leaves foodBeanList as its initial empty list.
        for (int i = 0; i < infoListBean.size(); i++) {
            if (getIndexId == i) {
                foodBeanList = infoListBean.get(i).getFood();
            }
        }
        //组装数据
        initTagsData();
    }

    /**
     * Created once when the fragment is constructed; tag taps add to this object and
     * getRemoveTagsIdsList reads from the same reference.
     */
    RemoveRecipesTagsListBean selectBean = RemoveRecipesTagsListBean.getInstance();

    //组装数据
    private void initTagsData() {

        // Inflates with the host activity, so this must run while getActivity() is non-null.
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        mAddAdapter = new FlexTags.Adapter() {

            @Override
            public View onCreateView(ViewGroup parent) {
                View view = mLayoutInflater.inflate(R.layout.item_recipes_labels_edit_view, parent, false);
                return view;
            }

            @Override
            public void onBindView(View convertView, int position) {
                TextView tv_tags_text = convertView.findViewById(R.id.tv_tags_text);
                tv_tags_text.setText(foodBeanList.get(position).getName());

                ConstraintLayout click_view = convertView.findViewById(R.id.click_view);
                // The id and name are read before the removal, while the item is still at this
                // position. Tapping position 1 of [A, B, C] records B and leaves [A, C].
                click_view.setOnClickListener(view -> {

                    int id = foodBeanList.get(position).getId();
                    String name = foodBeanList.get(position).getName();


                    RemoveRecipesTagsBean bean = new RemoveRecipesTagsBean();
                    bean.setId(id);
                    bean.setText(name);
                    selectBean.addSelectedItemBean(bean);

                    foodBeanList.remove(position);
                    // Tells FlexTags the list has shrunk so the removed tag disappears from the
                    // layout.
                    mAddAdapter.notifyDataSetChanged();

                });
            }

            @Override
            public int getItemCount() {
                return foodBeanList.size();
            }
        };

        mTagsLayout_FT.setAdapter(mAddAdapter);

    }

    //获取删除标签ids
    public String getRemoveTagsIdsList() {
        // Builds ids and names in step, with a comma before every entry except the first; recorded
        // ids 3 and 7 give "3,7". The joined names are only logged.
        StringBuffer buffer = new StringBuffer();
        if (selectBean != null) {

            StringBuffer buffer_name = new StringBuffer();
            for (int i = 0; i < selectBean.getArrayList().size(); i++) {
                if (i == 0) {
                    buffer.append(selectBean.getArrayList().get(i).getId());
                    buffer_name.append(selectBean.getArrayList().get(i).getText());
                } else {
                    buffer.append("," + selectBean.getArrayList().get(i).getId());
                    buffer_name.append("," + selectBean.getArrayList().get(i).getText());
                }
            }

            LogUtils.e("删除的标签-ids-->", buffer.toString());

            LogUtils.e("删除的标签-name-->", buffer_name.toString());


        }

        // The close event is posted on every call, before returning, even when nothing was
        // removed.
        EventBus.getDefault().post("EB_CLOSE_PAGE");

        // Empty string when no tags were recorded.
        return buffer.toString();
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
        // Dismisses any loading dialog still open from showLoading when the fragment is destroyed.
        stopDialog();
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
        // Each time the fragment is shown again while attached, reapplies a transparent status bar
        // with dark icons.
        if (!hidden) {
            if (isAdded()) {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
            }
        }
    }
}
