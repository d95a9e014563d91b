/*
 * Titled screen built on the grow-assessment layout and presenter, holding the draft-handling
 * flow. Tab selection records which of two modes is current in currentPos. showCePingDraftDiaLog
 * offers two choices: deleting a draft, which calls the presenter and shows its reply message in
 * getDeleteDraftsView, or continuing it. Continuing opens the batch or the single assessment page
 * depending on the draft type. Back clicks arrive through onViewClicked from the view binding.
 */
package com.fenlelia.icenterteacher.view.achievement.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.DeleteDraftsBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.global.BottomTabManager;
import com.fenlelia.icenterteacher.presenter.growceping.GrowCePingPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.BatchCePingPageActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.SingleCePingPageActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.IGrowCePingView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.HashMap;

/**
 * 绩效考核
 */

public class AchievementEmtyActivity extends BaseActivity<IGrowCePingView, GrowCePingPresenter>
        implements IGrowCePingView, BottomTabManager.OnBottomTabSelectListener {

    /**
     * Compared with currentIndex in onBottomTabSelectListener: 0 selects batch mode and 1 selects
     * single mode.
     */
    public static final int CHECK_BATCH_INDEX    = 0;
    public static final int CHECK_SINGLE_INDEX   = 1;
    RadioGroup radioGroup;
    RadioButton rb_batch;
    RadioButton rb_single;
    FrameLayout layout_container;
    RelativeLayout title_click_back;
    /**
     * Updated only for the two index constants; any other index keeps the previous value.
     */
    private int currentPos;

    /**
     * Held in a field so that the button listeners created in showCePingDraftDiaLog can cancel it.
     */
    private Dialog dialog;
    private TimePickerView pickerView;
    private GrowCePingPresenter presenter;

    @Override
    public GrowCePingPresenter initPresenter() {
        presenter = new GrowCePingPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_ceping;
    }

    @Override
    protected void initView() {
        setTitleBack();
        setTitleText("绩效考核");

    }

    @Override
    protected void initData() {
        UserManager.getInstance().getMember_id();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Reached through the binding's click listener on the title's back area.
        if (id == R.id.title_click_back) {
            activity.finish();
        }
    }

    @Override
    public void onBottomTabSelectListener(RadioGroup group, int checkedId, int currentIndex) {
        switch (currentIndex) {
            case CHECK_BATCH_INDEX:
                currentPos = CHECK_BATCH_INDEX;
                break;
            case CHECK_SINGLE_INDEX:
                currentPos = CHECK_SINGLE_INDEX;
                break;
        }
    }

    /**
     * Builds and shows a modal draft prompt two thirds of the screen wide. Its confirm button
     * deletes the draft, its cancel button resumes it, and both buttons close it first.
     */
    public void showCePingDraftDiaLog(final int draftsId, final int type, final GetDraftsInfoBean.ListBean
            draftsInfoBean) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_ceping_draft, null);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int screenWidth = display.getWidth(); // 屏幕宽度（像素）
        // Integer division rounds down before doubling. For example, 1080 gives 360 and then 720,
        // while 1000 gives 333 and then 666.
        int Width = 2 * (screenWidth / 3);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = Width;
        inflate.setLayoutParams(layoutParams);

        dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(inflate);
        // Back presses do not dismiss the dialog, so only the two buttons can close it.
        dialog.setCancelable(false);
        // The dialog is not shown if the activity is finishing, since a dialog shown for a
        // finishing activity can fail with a bad window token.
        if (!isFinishing()) {
            dialog.show();
        }
        TextView texttitles = (TextView) inflate.findViewById(R.id.texttitles);
        texttitles.setText("系统检测到有未完成测评记录\n\n是否继续测评？");

        TextView dialogbtnsure = (TextView) inflate.findViewById(R.id.dialogbtnsure);
        // The confirm-side button is relabelled to delete the draft, while the cancel-side button
        // leads to continueCePing.
        dialogbtnsure.setText("删除草稿");
        LinearLayout dialog_linear_sure = (LinearLayout) inflate.findViewById(R.id.dialog_linear_sure);
        dialog_linear_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                //删除草稿接口
                deleteDrafts(draftsId);
            }
        });
        TextView dialogbtncancle = (TextView) inflate.findViewById(R.id.dialogbtncancle);
        LinearLayout dialog_linear_cancle = (LinearLayout) inflate.findViewById(R.id.dialog_linear_cancle);
        dialog_linear_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                //继续测评
                continueCePing(type, draftsInfoBean);

            }
        });
    }

    /**
     * Type 1 opens the batch page with the draft's date, content, url and the whole bean as
     * extras. Any other type opens the single page with no extras.
     */
    private void continueCePing(int type, GetDraftsInfoBean.ListBean draftsDataBean) {
        // 草稿类型 1 为批量测评
        if (type == 1) {
            Intent intent = new Intent(activity, BatchCePingPageActivity.class);
            String date = draftsDataBean.getDate();
            String getDrafts = draftsDataBean.getDrafts();
            String getDraftsUrl = draftsDataBean.getUrl();
            intent.putExtra("getDraftsTime", date);
            intent.putExtra("getDrafts", getDrafts);
            intent.putExtra("getDraftsUrl", getDraftsUrl);
            intent.putExtra("draftsInfoBean", draftsDataBean);
            startActivity(intent);
        } else {
            startActivity(new Intent(activity, SingleCePingPageActivity.class));
        }
    }

    private void deleteDrafts(int draftsId) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The server reply comes back through getDeleteDraftsView.
        paramMap.put("drafts_id", draftsId);
        presenter.getDeleteDraftsRequest(paramMap);
    }

    /**
     * Both loading callbacks are empty, so no progress indicator appears for this screen's
     * requests.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void closeLoading() {
    }

    @Override
    public void getGrowCePingListView(BatchCePingBean bean) {
    }

    @Override
    public void getDraftsInfoView(GetDraftsInfoBean bean) {
        if (bean != null) {
            GetDraftsInfoBean.ListBean draftsDataBean = bean.getList();
            if (draftsDataBean != null) {
                draftsDataBean.getDrafts_id();
                draftsDataBean.getType();
                String date = draftsDataBean.getDate();
                String getDrafts = draftsDataBean.getDrafts();
                String getDraftsUrl = draftsDataBean.getUrl();

                if (TextUtils.isEmpty(date) && TextUtils.isEmpty(getDraftsUrl)) {
                    TextUtils.isEmpty(getDrafts);
                }

            }
        }
    }

    @Override
    public void getDeleteDraftsView(DeleteDraftsBean bean) {
        if (bean != null) {
            // Shows the server's message; a null bean shows nothing.
            ToastUtil.getInstance().showToast(bean.getMessage());
        }
    }
}
