/*
 * Shows the growth assessment home screen with a batch tab and a single tab, and on start asks the
 * server whether the current teacher has an unfinished assessment draft. initData sends the
 * teacher's member id through the presenter, and the presenter answers in getDraftsInfoView. That
 * callback opens a dialog the back key cannot dismiss whenever the draft carries any date, url or
 * draft text. Choosing delete posts the draft id back through the presenter, and its reply arrives
 * in getDeleteDraftsView as a toast. Choosing continue starts the assessment activity that matches
 * the draft's type, with the draft data as intent extras.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.fenlelia.icenterteacher.view.GrowCePing.fragment.CePingBatchFragment;
import com.fenlelia.icenterteacher.view.GrowCePing.fragment.CePingSingleFragment;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.IGrowCePingView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity serves as the presenter's view and also as the tab listener that BottomTabManager
 * calls back.
 */
public class GrowCePingActivity extends BaseActivity<IGrowCePingView, GrowCePingPresenter> implements IGrowCePingView, BottomTabManager.OnBottomTabSelectListener {

    RelativeLayout title_click_back;
    RadioGroup radioGroup;
    RadioButton rb_batch;
    RadioButton rb_single;
    FrameLayout layout_container;
    private GrowCePingPresenter presenter;
    private TimePickerView pickerView;


    /**
     * These positions follow the order in which initView adds fragments, batch first and then
     * single, so reordering that list changes which tab each constant refers to.
     */
    public static final int CHECK_BATCH_INDEX = 0;
    public static final int CHECK_SINGLE_INDEX = 1;
    private int currentPos;

    @Override
    public GrowCePingPresenter initPresenter() {
        // The presenter is kept in a field as well as returned, because initData and deleteDrafts
        // call it directly.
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
        setTitleText("成长测评");
        ArrayList<Fragment> mFragmentsList = new ArrayList<>();
        mFragmentsList.add(CePingBatchFragment.getInstance());
        mFragmentsList.add(CePingSingleFragment.getInstance());


        // BottomTabManager receives the fragment list, the radio group, the fragment manager and
        // the container id, and reports tab changes back to this activity through
        // onBottomTabSelectListener.
        BottomTabManager bottomTabManager = new BottomTabManager(mFragmentsList, radioGroup, getSupportFragmentManager(), R.id.layout_container, this);
    }

    @Override
    protected void initData() {
        int teacher_id = UserManager.getInstance().getMember_id();
        // The member id is sent as a decimal string, for example 1024 becomes "1024".
        presenter.getDraftsInfoRequest( teacher_id + "");
    }

    @Override
    public void getDraftsInfoView(GetDraftsInfoBean bean) {
        if(bean!=null){
            GetDraftsInfoBean.ListBean infoBean = bean.getList();
            if(infoBean!=null){
                int  drafts_id  = infoBean.getDrafts_id();
                int type = infoBean.getType();
                String time = infoBean.getDate();
                String drafts = infoBean.getDrafts();
                String urls = infoBean.getUrl();
                // A draft counts as unfinished when at least one of date, url or draft text is
                // non-empty. If all three are null or empty, no dialog appears, whatever drafts_id
                // holds. A null bean or a null list also skips the dialog.
                if(!TextUtils.isEmpty(time) || !TextUtils.isEmpty(urls) || !TextUtils.isEmpty(drafts)){
                    showCePingDraftDiaLog(drafts_id,type,infoBean);
                }
            }
        }
    }

    @Override
    public void getGrowCePingListView(BatchCePingBean bean) {

    }

    @Override
    public void getDeleteDraftsView(DeleteDraftsBean bean) {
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
     * Only the back area is handled, and it closes this screen; any other id passes through the
     * switch with no effect.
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
        // Any position other than 0 or 1 leaves currentPos unchanged.
        switch (position) {
            case CHECK_BATCH_INDEX: {
                currentPos = CHECK_BATCH_INDEX;
            }
            break;
            case CHECK_SINGLE_INDEX: {
                currentPos = CHECK_SINGLE_INDEX;
            }
            break;
        }
    }

    private Dialog dialog;

    /**
     * Inflates dialog_ceping_draft, sizes it against the screen and shows it, then fills in the
     * title and the two buttons. Each button cancels the dialog first and then acts.
     * setCancelable(false) means the user has to pick one of the two buttons to close it.
     */
    public void showCePingDraftDiaLog(final int draftsid, final int type, final GetDraftsInfoBean.ListBean infoBean) {


        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.dialog_ceping_draft, null);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 对话框宽度取屏幕宽度的 2/3
        linearParams.width = width / 3 * 2;
        // Because the division happens before the multiplication, the result is truncated: a 1080
        // pixel display gives 360 * 2 = 720, and 1081 also gives 720.
        v.setLayoutParams(linearParams);
        dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        // The dialog is not shown when the activity is already finishing, because its window is
        // going away. The texts and listeners below are still set on the view either way.
        if (!isFinishing())
            dialog.show();
        TextView texttitles = (TextView) v.findViewById(R.id.texttitles);
        texttitles.setText("系统检测到有未完成测评记录\n\n是否继续测评？");
        TextView dialogbtnsure = (TextView) v.findViewById(R.id.dialogbtnsure);
        // The confirm button is relabelled as delete draft, so confirm deletes the draft and the
        // cancel button continues the assessment.
        dialogbtnsure.setText("删除草稿");
        LinearLayout dialog_linear_sure = (LinearLayout) v.findViewById(R.id.dialog_linear_sure);
        dialog_linear_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                dialog.cancel();
                deleteDrafts(draftsid);

            }
        });
        TextView dialogbtncancle = (TextView) v.findViewById(R.id.dialogbtncancle);
        LinearLayout dialog_linear_cancle = (LinearLayout) v.findViewById(R.id.dialog_linear_cancle);
        dialog_linear_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                dialog.cancel();
                continueCePing(type,infoBean);

            }
        });
    }

    /**
     * All three branches pass the same four extras: date, draft text and url as strings, and the
     * whole ListBean under draftsInfoBean. putExtra accepts the ListBean only because it is
     * Serializable or Parcelable.
     */
    private void continueCePing(int type ,GetDraftsInfoBean.ListBean infoBean) {
        // type：1 班级整体测评，2 班级个体测评，其他 单独测评
        if(type == 1){
            Intent mIntent = new Intent(activity, BatchCePingPageActivity.class);
            String time = infoBean.getDate();
            String drafts = infoBean.getDrafts();
            String urls = infoBean.getUrl();
            mIntent.putExtra("getDraftsTime",time);
            mIntent.putExtra("getDrafts",drafts);
            mIntent.putExtra("getDraftsUrl",urls);
            mIntent.putExtra("draftsInfoBean",infoBean);
            startActivity(mIntent);
        }else if(type ==2){
            Intent mIntent = new Intent(activity, SingleCePingPageActivity.class);
            String time = infoBean.getDate();
            String drafts = infoBean.getDrafts();
            String urls = infoBean.getUrl();
            mIntent.putExtra("getDraftsTime",time);
            mIntent.putExtra("getDrafts",drafts);
            mIntent.putExtra("getDraftsUrl",urls);
            mIntent.putExtra("draftsInfoBean",infoBean);
            startActivity(mIntent);
        }else{
            // Any type other than 1 or 2, including 0, opens the month-age page.
            Intent mIntent = new Intent(activity, SingleCePingPageMonthAgeActivity.class);
            String time = infoBean.getDate();
            String drafts = infoBean.getDrafts();
            String urls = infoBean.getUrl();
            mIntent.putExtra("getDraftsTime",time);
            mIntent.putExtra("getDrafts",drafts);
            mIntent.putExtra("getDraftsUrl",urls);
            mIntent.putExtra("draftsInfoBean",infoBean);
            startActivity(mIntent);
        }

    }

    private void deleteDrafts(int draftsid) {
        // The request body carries only drafts_id, and the server's reply is shown in
        // getDeleteDraftsView.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("drafts_id", draftsid);
        presenter.getDeleteDraftsRequest(maps);

    }

}
