/*
 * Shows an empty growth assessment screen with only a title and a back area. It uses the same
 * presenter and view interface as GrowCePingActivity, but initData sends no request and initView
 * builds no tabs. Only getDeleteDraftsView reacts to the presenter, by showing the reply's message
 * as a toast.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.DeleteDraftsBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.global.BottomTabManager;
import com.fenlelia.icenterteacher.presenter.growceping.GrowCePingPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.IGrowCePingView;

public class GrowCePingEmptyActivity extends BaseActivity<IGrowCePingView, GrowCePingPresenter> implements IGrowCePingView, BottomTabManager.OnBottomTabSelectListener {

    RelativeLayout title_click_back;
    private GrowCePingPresenter presenter;

    @Override
    public GrowCePingPresenter initPresenter() {
        // The presenter is built with this activity as its view, so its replies come back through
        // the callbacks below.
        presenter = new GrowCePingPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_ceping_empty;
    }

    @Override
    protected void initView() {
        setTitleBack();
        setTitleText("成长测评");
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getGrowCePingListView(BatchCePingBean bean) {

    }

    @Override
    public void getDraftsInfoView(GetDraftsInfoBean bean) {

    }

    @Override
    public void getDeleteDraftsView(DeleteDraftsBean bean) {
        // A null reply is ignored, and otherwise only its message text is shown.
        if(bean!=null){
            ToastUtil.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading(){

    }

    /**
     * The binding connects only the back area to this method, and clicking it finishes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back: {
                activity.finish();
            }
            break;
        }
    }

    @Override
    public void onBottomTabSelectListener(RadioGroup radioGroup, int checkedId, int position) {

    }
}
