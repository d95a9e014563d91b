/*
 * Lets the user type a follow-up note of at most 500 characters for one potential student, shows a
 * live character count, and submits the note through the presenter. The text watcher caches the
 * note in track_info. The submit button checks it, shows a progress dialog and calls the
 * presenter. reqPotentialsFollowUpInsertResult closes the dialog and, on success, posts a refresh
 * event and finishes the screen.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.presenter.potentialstd.PotentialsFollowUpInsertPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialsFollowUpInsertView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 为跟进记录添加页面
 */
public class PotentialsFollowUpInsertActivity extends BaseActivity<IPotentialsFollowUpInsertView, PotentialsFollowUpInsertPresenter>
        implements IPotentialsFollowUpInsertView {
    @BindView(R.id.edt_follow_up_record)
    EditText edt_follow_up_record;
    @BindView(R.id.tv_record_num)
    TextView tv_record_num;
    @BindView(R.id.img_follow_up_commit)
    ImageView img_follow_up_commit;

    /**
     * Trimmed note text; it stays null until the first edit, which TextUtils.isEmpty treats as
     * empty.
     */
    private String track_info;
    /**
     * Id of the student the note belongs to; 0 when the extra is missing.
     */
    private int po_id;

    /**
     * 跳转添加跟进记录页面
     * @param context
     * @param po_id 潜在学员id
     */
    public static void startPotentialsFollowUpInsertActivity(Context context, int po_id) {
        Intent intent = new Intent(context, PotentialsFollowUpInsertActivity.class);
        intent.putExtra("po_id",po_id);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pstd_follow_up_insert;
    }

    @Override
    public PotentialsFollowUpInsertPresenter initPresenter() {
        return new PotentialsFollowUpInsertPresenter(this);
    }

    @Override
    protected void initView() {
        getIntentMsg();
        setTitleText("添加跟进记录");
        setTitleBack();
        initEdt();
    }

    private void getIntentMsg() {
        po_id = getIntent().getIntExtra("po_id", 0);
    }

    @Override
    protected void initData() {

    }

    private void initEdt() {
        // Both filters run on each edit: the length filter caps the text at 500 characters and the
        // second filter discards an insertion equal to a single space.
        InputFilter lengthfilter = new InputFilter.LengthFilter(500);
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // return "" to hide input or return null to accept
                if (" ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        edt_follow_up_record.setFilters(new InputFilter[]{lengthfilter,filter});

        edt_follow_up_record.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so leading and trailing whitespace does
                // not count; e.g. "ok" followed by a newline shows 2/500.
                track_info = s.toString().trim();
                if (!TextUtils.isEmpty(track_info)) {
                    if(tv_record_num.length()<=500){
                        tv_record_num.setText(track_info.length() + "/500");
                    }else{
                        tv_record_num.setText("500/500");
                    }
                } else {
                    tv_record_num.setText("0/500");
                }

            }
        });
    }


    @OnClick({R.id.img_follow_up_commit})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_follow_up_commit:
                reqPotentialsFollowUpInsert();
                break;
            default:
                break;
        }
    }

    private void reqPotentialsFollowUpInsert() {
        if(TextUtils.isEmpty(track_info)){
            ToastUtil.getInstance().showToast("请输入跟进记录");
            return;
        }
        // The dialog stays up until the result callback calls stopDialog.
        startDialog();
        // The member id is sent as a string, together with the numeric po_id and the trimmed note.
        presenter.reqPotentialsFollowUpInsert(UserManager.getInstance().getMember_id()+"",po_id,track_info);
    }

    @Override
    public void reqPotentialsFollowUpInsertResult(BaseBean baseBean, String result) {
        // The dialog is closed before any branch runs, whatever the outcome.
        stopDialog();
        switch (result) {
            case "NET_SUCCESS":
                // Posts a plain string event for listeners of the follow-up record list, then
                // shows the server message and closes; on error or failure the screen stays open
                // with the note kept for another try.
                EventBus.getDefault().post("EB_REFRESH_POTENTIAL_FOLLOW_RECORD_LIST");
                ToastUtil.getInstance().showToast(baseBean.getMessage());
                finish();
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("网络错误请重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(baseBean.getMessage());
                break;
            default:
                break;
        }

    }
}
