/*
 * Shows a screen with a RecyclerView and a finish text, sets the title and back action, and
 * creates an AddRecipesLabelPresenter. initData makes no request and the RecyclerView gets no
 * adapter. All IAddRecipesLabelView callbacks, including the loading hooks, have empty bodies, so
 * presenter results change nothing on screen.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;
import com.fenlelia.icenterteacher.presenter.recipes.AddRecipesLabelPresenter;
import com.fenlelia.icenterteacher.view.recipes.impl.IAddRecipesLabelView;

import butterknife.BindView;

public class HistoryRecipesMenuActivity extends BaseActivity<IAddRecipesLabelView, AddRecipesLabelPresenter> implements IAddRecipesLabelView {
    @BindView(R.id.rc_center_news)
    RecyclerView rcTeachPlan;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    /**
     * Stored by initPresenter. No method in this class calls it.
     */
    private AddRecipesLabelPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_recipes_menu;
    }

    @Override
    public AddRecipesLabelPresenter initPresenter() {
        presenter = new AddRecipesLabelPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        setTitleBack();
        setTitleText("添加早餐");
        tvCustom.setText("完成");
    }

    /**
     * Loads nothing, so rcTeachPlan stays without an adapter.
     */
    @Override
    protected void initData() {

    }

    /**
     * The loading hooks do nothing, so no dialog appears even if the presenter calls them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void getAddRecipesLabelView(SchoolNewsListBean bean, String error) {

    }

    @Override
    public void getHistoryRecipesLabelView(HistoryRecipesListBean bean, String error) {

    }

    @Override
    public void getEditHistoryRecipesLabelView(BaseBean bean, String error) {

    }
}
