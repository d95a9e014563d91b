/*
 * Shows and edits one child's profile. initView reads the student id from the intent, and initData
 * then asks the presenter for the profile, which comes back through getChildMsgData and fills the
 * text views. Pickers and input dialogs write edits straight into those views, and Save builds its
 * request from their current text plus the sex field, so what is on screen is what gets sent. A
 * head picture chosen from the gallery is uploaded at once as its own request, apart from Save.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Intent;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.SaveStudentInfoBean;
import com.fenlelia.icenterteacher.bean.home.StudentInfoBean;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.home.ChildMsgPresenter;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.home.impl.IChildMsgView;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 幼儿信息: one child's profile (extra "student_id"); head, birthday, sex, height, weight and
 * relationship are changed here and saved together.
 */
public class ChildMsgActivity extends BaseActivity<IChildMsgView, ChildMsgPresenter> implements IChildMsgView {
    private static final int REQUEST_PICK = 101;
    private static final List<String> SEXES = Arrays.asList("男", "女");
    private static final List<String> RELATIONS = Arrays.asList("爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "其他");

    CircleImageView ivChildmsgHead;
    TextView tvChildmsgName, tvChildmsgAddr, tvChildmsgBirthday, tvChildmsgGender, tvChildmsgHeight, tvChildmsgWeight,
            tvChildmsgRelation, tvChildmsgStatus, tvChildmsgSchoolName;
    RelativeLayout layout_relationship, rlHeadLayout, rlSave;
    private String studentId;
    /**
     * The sex code sent on save is the SEXES index plus one: 1 for 男, 2 for 女. It is set from the
     * server and from the gender picker.
     */
    private int sex;

    @Override
    public ChildMsgPresenter initPresenter() {
        return new ChildMsgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_child_msg;
    }

    @Override
    protected void initView() {
        setTitleText("幼儿信息");
        setTitleBack();
        // A missing extra becomes "0". The id is kept as text and reused for loading, saving and
        // the head upload.
        studentId = getIntent().getIntExtra("student_id", 0) + "";
    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("student_id", studentId);
        presenter.getChildMsg(map);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head_layout:
                // Opens the gallery picker; the chosen picture comes back in onActivityResult
                // under REQUEST_PICK.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
                break;
            case R.id.layout_birthday:
                // Only the year, month and day columns are shown. The choice is written as
                // yyyy-MM-dd into the birthday text, which Save then sends unchanged.
                new TimePickerBuilder(this, (date, view) -> tvChildmsgBirthday.setText(TimeUtil.getStringByFormat(date, "yyyy-MM-dd")))
                        .setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.layout_sex:
                pick("性别", SEXES, tvChildmsgGender);
                break;
            case R.id.layout_relationship:
                pick("与幼儿关系", RELATIONS, tvChildmsgRelation);
                break;
            case R.id.layout_height:
                input("身高(cm)", tvChildmsgHeight);
                break;
            case R.id.layout_weight:
                input("体重(kg)", tvChildmsgWeight);
                break;
            case R.id.rl_save:
                HashMap<String, Object> map = new HashMap<>();
                map.put("student_id", studentId);
                map.put("birth", tvChildmsgBirthday.getText().toString());
                // Sex comes from the field, not the gender text. Height and weight go as the shown
                // strings, possibly empty.
                map.put("sex", sex);
                map.put("height", tvChildmsgHeight.getText().toString());
                map.put("weight", tvChildmsgWeight.getText().toString());
                map.put("relation", tvChildmsgRelation.getText().toString());
                presenter.getSaveStudentInfo(map);
                break;
        }
    }

    /**
     * o1 is the chosen index into items. The gender view is recognised by identity, and only it
     * updates sex: choosing 女, index 1, stores 2.
     */
    private void pick(String title, List<String> items, TextView target) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            target.setText(items.get(o1));
            if (target == tvChildmsgGender) {
                sex = o1 + 1;
            }
        }).setTitleText(title).build();
        picker.setPicker(items);
        picker.show();
    }

    private void input(String title, TextView target) {
        EditText edit = new EditText(this);
        // Number keyboard with a decimal point. The box starts with the current value, and Cancel
        // leaves the text view unchanged.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit.setText(target.getText());
        new android.support.v7.app.AlertDialog.Builder(this).setTitle(title).setView(edit)
                .setPositiveButton("确定", (d, w) -> target.setText(edit.getText().toString().trim()))
                .setNegativeButton("取消", null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a Uri.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream. The whole picture is read into memory in 8 KB
        // chunks until read reports the end.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            HashMap<String, Object> map = new HashMap<>();
            map.put("user_id", studentId);
            map.put("flag", "2");
            // NO_WRAP keeps the Base64 text on one line. Every 3 bytes become 4 characters, so a
            // 300 KB picture sends about 400 KB of text.
            map.put("imgfile", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            presenter.getUploadHeadRequest(map);
        } catch (Exception e) {
            ToastUtil.getInstance().showToast("图片读取失败");
        }
    }

    @Override
    public void getChildMsgData(StudentInfoBean data, HashMap map, String type) {
        // On failure, the server's message is shown when a response exists, otherwise a fixed
        // retry notice.
        if (!"NET_SUCCESS".equals(type)) {
            ToastUtil.getInstance().showToast(data != null ? data.getMessage() : "服务器请求失败，请稍候重试");
            return;
        }
        StudentInfoBean.DataBean.StudentDetailBean d = data.getData().getStudent_detail();
        Glide.with(Global.getInstance()).load(d.getImg_url()).placeholder(R.mipmap.default_head).into(ivChildmsgHead);
        tvChildmsgName.setText(d.getName());
        tvChildmsgAddr.setText(d.getAddress());
        tvChildmsgBirthday.setText(d.getBirth());
        sex = d.getSex();
        // Only codes 1 and 2 map to a label. Any other value shows an empty gender but stays in
        // sex and is sent again on save.
        tvChildmsgGender.setText(sex == 1 || sex == 2 ? SEXES.get(sex - 1) : "");
        tvChildmsgHeight.setText(d.getHeight());
        tvChildmsgWeight.setText(d.getWeight());
        tvChildmsgRelation.setText(d.getRelation());
        tvChildmsgStatus.setText(d.getStatus());
        tvChildmsgSchoolName.setText(d.getSchool_name());
    }

    @Override
    public void getUploadHeadView(UploadHeadBean data, String type) {
        // The new head is loaded from the address the server returns; the toast follows in both
        // outcomes.
        if ("NET_SUCCESS".equals(type)) {
            Glide.with(Global.getInstance()).load(data.getData().getImg_url()).into(ivChildmsgHead);
        }
        ToastUtil.getInstance().showToast(data != null ? data.getMessage() : "服务器请求失败，请稍候重试");
    }

    @Override
    public void getChildSaveStudentInfo(SaveStudentInfoBean data, HashMap map, String type) {
        ToastUtil.getInstance().showToast(data.getMessage());
    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }
}
