/*
 * Collects a child's health check entry (height, weight, optional left and right vision, and check
 * date) and sends it through HealthReportPresenter, which answers in reqPublishHealthReportResult.
 * The form values live in string fields that the text watchers, the pickers and the student picker
 * result fill, so submission and draft saving read those fields rather than the views. Every field
 * except the student is saved as a JSON draft under health_report_draft in onDestroy and read back
 * in initData, where a dialog lets the user continue or discard it. A successful publish clears
 * the fields and the draft, posts EB_PUBLISH_SUCCESS on EventBus and closes the screen.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishHealthReportResult;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.newclasscircle.HealthReportPresenter;
import com.fenlelia.icenterteacher.utils.ClickTimeUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IHealthReportView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields are assigned by HealthReportActivity_ViewBinding, which also routes taps on five
 * of them to onViewClicked; they stay null until that binding runs.
 */
public class HealthReportActivity extends BaseActivity<IHealthReportView, HealthReportPresenter> implements IHealthReportView {

    TextView tv_select_baby;
    TextView tv_left_vision;
    TextView tv_right_vision;
    TextView tv_date;
    EditText edt_height;
    EditText edt_weight;
    ImageButton img_btn_commit;


    /**
     * onActivityResult reads the student extras only when the result carries this code together
     * with RESULT_OK.
     */
    private static final int SELECT_STD_REQ_CODE = 0x10;//选择宝宝的请求码

    /**
     * The vision values start as empty strings, not null, because they are optional and go to the
     * presenter as they are if no vision picker is used.
     */
    private String left_vision = "";
    private String right_vision = "";
    /**
     * height and weight mirror the trimmed text of the two edit boxes through the watchers set in
     * initView. They stay null until typing or a draft sets them, and the submit check treats both
     * null and empty as missing.
     */
    private String height;
    private String weight;
    /**
     * Set in yyyy-MM-dd form by the date picker, or taken from a draft.
     */
    private String report_date;
    /**
     * Only the student picker result sets this value, and it is not part of the draft, so a
     * restored draft still needs a fresh student selection.
     */
    private String student_id;
    /**
     * Built once in initDatePicker and shown again on each tap of the date field.
     */
    private TimePickerView pvCustomLunar;
    private InputMethodManager manager;


    @Override
    public HealthReportPresenter initPresenter() {
        return new HealthReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_report;
    }

    @Override
    protected void initView() {
        setTitleText("体检报告");
        setTitleBack();

        // The watchers fire on every text change, including the setText calls made when a draft is
        // restored or the form is cleared, so height and weight always track the box contents.
        edt_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                height = s.toString().trim();
            }
        });
        edt_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                weight = s.toString().trim();
            }
        });

        // Building the picker during initView makes it exist before any tap on the date field
        // reaches pvCustomLunar.show().
        initDatePicker();
    }

    @Override
    protected void initData() {
        getDraft();
    }

    /**
     * One click handler serves all five bound views and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_baby:
                Intent intent = new Intent(this, PublishSelectStudentsActivity.class);
                intent.putExtra("from", "health_report");
                startActivityForResult(intent, SELECT_STD_REQ_CODE);
                break;
            case R.id.tv_left_vision:
                // A picker opens over the window, so the keyboard left up by the height or weight
                // box is closed first.
                manager = (InputMethodManager) getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // 得到InputMethodManager的实例
                if (manager != null && getCurrentFocus() != null) {
                    // 隐藏软键盘，注意一定要判断getCurrentFocus()是不是等于空
                    manager.hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                initVisionPicker("left");
                break;
            case R.id.tv_right_vision:
                manager = (InputMethodManager) getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // 得到InputMethodManager的实例
                if (manager != null && getCurrentFocus() != null) {
                    // 隐藏软键盘，注意一定要判断getCurrentFocus()是不是等于空
                    manager.hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                initVisionPicker("right");
                break;
            case R.id.tv_date:
                manager = (InputMethodManager) getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // 得到InputMethodManager的实例
                if (manager != null && getCurrentFocus() != null) {
                    // 隐藏软键盘，注意一定要判断getCurrentFocus()是不是等于空
                    manager.hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                pvCustomLunar.show();
                break;
            case R.id.img_btn_commit:
                // The request goes out only when ClickTimeUtil.isFastClick() returns true; a false
                // result shows the too-frequent-click toast instead.
                if (ClickTimeUtil.isFastClick()) {
                    reqPublishHealthReport();
                } else {
                    ToastUtil.getInstance().showToast("请勿频繁点击");
                }
                break;
        }
    }

    /**
     * 发布体检报告
     */
    private void reqPublishHealthReport() {
        // The checks run in the order student, height, weight, date and stop at the first gap, so
        // only one toast appears. The vision values are never checked and may be sent empty.
        if (TextUtils.isEmpty(student_id)) {
            ToastUtil.getInstance().showToast("请选择宝宝");
        } else if (TextUtils.isEmpty(height)) {
            ToastUtil.getInstance().showToast("请输入宝宝身高");
        } else if (TextUtils.isEmpty(weight)) {
            ToastUtil.getInstance().showToast("请输入宝宝体重");
        } else if (TextUtils.isEmpty(report_date)) {
            ToastUtil.getInstance().showToast("请选择体检日期");
        } else {
            // The progress dialog started here is stopped in reqPublishHealthReportResult.
            startDialog();
            // Appending an empty string turns the member id into the string the presenter takes.
            presenter.reqPublishHealthReport(UserManager.getInstance().getMember_id() + "", report_date, student_id, height, weight,
                    left_vision, right_vision);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void initDatePicker() {

        /**
         * @description
         *
         * 注意事项：
         * 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         */
        Calendar selectedDate = Calendar.getInstance();

        //开始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 is February. The selectable range therefore
        // starts on the first of February 1900 and ends on the first of February 2069, and the
        // current time is preselected.
        startDate.set(1900, 1, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);

        //时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This callback fires only through returnData in the custom Finish button below;
                // the cancel button dismisses the picker without calling it.
                report_date = getTime(date);
                tv_date.setText(report_date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView ivFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        ivFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel position to onTimeSelect
                                // before the picker closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();


    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call. Its output is zero-padded, so the fifth of March
        // ends in -03-05.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 初始化视力选择器
     */
    private void initVisionPicker(String eye) {

        // The picker is rebuilt on every tap with the same fourteen values, 4.0 through 5.3 in
        // steps of 0.1.
        final ArrayList<String> options1Items = new ArrayList<>();

        options1Items.add("4.0");
        options1Items.add("4.1");
        options1Items.add("4.2");
        options1Items.add("4.3");
        options1Items.add("4.4");
        options1Items.add("4.5");
        options1Items.add("4.6");
        options1Items.add("4.7");
        options1Items.add("4.8");
        options1Items.add("4.9");
        options1Items.add("5.0");
        options1Items.add("5.1");
        options1Items.add("5.2");
        options1Items.add("5.3");


        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (eye) {
                    case "left":
                        // options1 is a list index, so position 0 gives 4.0 and position 9 gives
                        // 4.9. The captured eye argument picks which field and label are updated;
                        // any value other than left or right changes nothing.
                        left_vision = options1Items.get(options1).toString();
                        tv_left_vision.setText(left_vision);
                        break;
                    case "right":
                        right_vision = options1Items.get(options1).toString();
                        tv_right_vision.setText(right_vision);
                        break;
                }

            }
        })

                .setTitleText("选择视力")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_STD_REQ_CODE && resultCode == RESULT_OK) {
            // Both the stored id and the label text come from extras that the student picker puts
            // on its result Intent.
            student_id = data.getStringExtra("student_id");
            tv_select_baby.setText(data.getStringExtra("student_name"));
        }
    }

    @Override
    public void reqPublishHealthReportResult(PublishHealthReportResult publishHealthReportResult) {
        // The dialog stops on any result. Only a non-null result with type 200 counts as success;
        // any other result leaves the form and the draft as they are.
        stopDialog();
        if (publishHealthReportResult != null && publishHealthReportResult.getType() == 200) {
            ToastUtil.getInstance().showToast("发布成功");
            // Clearing the boxes runs the watchers, so height and weight become empty too. With
            // all five draft values empty, saveDraft in the onDestroy that follows finish wipes
            // the draft rather than keeping the sent data.
            edt_height.setText("");
            edt_weight.setText("");
            left_vision = "";
            right_vision = "";
            report_date = "";

            SPUtils.putString(Global.getInstance(), "health_report_draft", "");
            // PublishHomePageActivity listens for this exact string and finishes when it arrives.
            EventBus.getDefault().post("EB_PUBLISH_SUCCESS");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    //获取草稿
    private void getDraft() {
        // An empty stored string means there is no draft. The key is shared with saveDraft and
        // with both clearing paths.
        String draft = SPUtils.getString(Global.getInstance(), "health_report_draft", "");
        LogUtils.e("draft=======", draft);
        if (!TextUtils.isEmpty(draft)) {
            //解析数据
            Gson gson = new Gson();
            // The values were saved as strings, so each one is cast back to String, and a key
            // absent from the JSON reads as null. The fields take the draft values at once, before
            // the user answers the dialog.
            Map map = gson.fromJson(draft, Map.class);
            height = (String) map.get("height");
            weight = (String) map.get("weight");
            left_vision = (String) map.get("left_vision");
            right_vision = (String) map.get("right_vision");
            report_date = (String) map.get("report_date");
            showDraftDiaLog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including after a successful publish, so the five fields at
        // that moment decide which draft remains.
        saveDraft();
    }

    /**
     * The map is reused across saves, and each save overwrites the same five keys.
     */
    private Map<String, Object> draftMap = new HashMap<>();

    private void saveDraft() {
        // TextUtils treats both null and zero-length values as empty. When all five are empty, the
        // stored draft is wiped instead of a blank record being saved.
        if (TextUtils.isEmpty(height) && TextUtils.isEmpty(weight) &&
                TextUtils.isEmpty(left_vision) && TextUtils.isEmpty(right_vision) &&
                TextUtils.isEmpty(report_date)) {
            SPUtils.putString(Global.getInstance(), "health_report_draft", "");
        } else {
            //保存草稿数据
            draftMap.put("height", height);
            draftMap.put("weight", weight);
            draftMap.put("left_vision", left_vision);
            draftMap.put("right_vision", right_vision);
            draftMap.put("report_date", report_date);
            //保存草稿
            Gson gson = new Gson();
            // The whole map becomes one JSON string stored under the draft key that getDraft
            // reads.
            String draft = gson.toJson(draftMap);
            SPUtils.putString(Global.getInstance(), "health_report_draft", draft);
        }
    }

    /**
     * Shows the prompt for a restored draft, with a Continue button that fills the views and a
     * Discard button that clears the form and the stored draft.
     */
    public void showDraftDiaLog() {
        View viewdialog = LayoutInflater.from(this.activity).inflate(
                R.layout.dialog_ceping_draft, null);
        WindowManager wm = (WindowManager) this.activity
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The division runs before the multiplication and truncates: a 1080-pixel-wide screen
        // gives 360 × 2 = 720, and a 1000-pixel one gives 333 × 2 = 666.
        layoutParams.width = width / 3 * 2;
        viewdialog.setLayoutParams(layoutParams);

        final Dialog dialog = new Dialog(this.activity,
                R.style.custom_dialog);
        dialog.setContentView(viewdialog);
        // The dialog is not cancelable, so the back key cannot close it and one of the two buttons
        // must be chosen.
        dialog.setCancelable(false);
        // Showing is skipped while the activity is finishing, but the button listeners below are
        // still attached.
        if (!isFinishing()) {
            dialog.show();
        }
        TextView texttitles = viewdialog.findViewById(R.id.texttitles);
        texttitles.setText("系统检测到有未完成记录\n" + "\n" + "是否继续？");
        TextView tev_sure = viewdialog.findViewById(R.id.dialogbtnsure);
        tev_sure.setText("继续");
        LinearLayout llt_sure = viewdialog.findViewById(R.id.dialog_linear_sure);
        llt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The fields already hold the draft values from getDraft, and this copies the
                // non-empty ones into the views. Setting the boxes fires the watchers, which store
                // the same trimmed text back; only the height box moves its cursor to the end.
                if (!TextUtils.isEmpty(height)) {
                    edt_height.setText(height);
                    edt_height.setSelection(height.length());
                }
                if (!TextUtils.isEmpty(weight)) {
                    edt_weight.setText(weight);
                }
                if (!TextUtils.isEmpty(left_vision)) {
                    tv_left_vision.setText(left_vision);
                }
                if (!TextUtils.isEmpty(right_vision)) {
                    tv_right_vision.setText(right_vision);
                }
                if (!TextUtils.isEmpty(report_date)) {
                    tv_date.setText(report_date);
                }
            }
        });
        TextView tv_cancle = viewdialog.findViewById(R.id.dialogbtncancle);
        tv_cancle.setText("放弃");
        LinearLayout llt_cancle = viewdialog.findViewById(R.id.dialog_linear_cancle);
        llt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Clearing the boxes runs the watchers, which empties height and weight. With the
                // other three values reset as well, nothing from the draft can be submitted or
                // saved again.
                edt_height.setText("");
                edt_weight.setText("");
                left_vision = "";
                right_vision = "";
                report_date = "";

                SPUtils.putString(Global.getInstance(), "health_report_draft", "");
            }
        });
    }
}
