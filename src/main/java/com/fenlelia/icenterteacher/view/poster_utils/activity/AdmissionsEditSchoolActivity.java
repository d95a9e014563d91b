/*
 * Loads the editable admissions details for one poster and lets the teacher set time, address,
 * content, teacher and phone. The teacher also picks between the school's QR code and one they
 * upload, then saves and goes on to the detail screen. Loading runs through the refresh layout's
 * auto refresh, and pull-to-refresh is switched off after the first successful load. An upload
 * goes camera or gallery, then ClipImageActivity, and ends with the cropped image stored as a
 * Base64 string in qrcode_url. choose_code records which QR code is used and is sent with the
 * save.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsEditBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsOwnSaveBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.poster_utils.AdmissionsEditPresenter;
import com.fenlelia.icenterteacher.utils.ImageToBase64Util;
import com.fenlelia.icenterteacher.utils.PhotoUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.mine.activity.ClipImageActivity;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IAdmissionsEditView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;

/**
 * 海报中 优质院校 招生信息编辑界面: as AdmissionsEditActivity, plus the activity's time, address and content.
 */
public class AdmissionsEditSchoolActivity extends BaseActivity<IAdmissionsEditView, AdmissionsEditPresenter> implements IAdmissionsEditView {

    /**
     * These request codes route the chained activity results, so each must be distinct for
     * onActivityResult to tell the camera, gallery and crop steps apart.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * A single permission request code covers both storage and camera, which are always asked for
     * together.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    RefreshLayout refreshLayout;
    ImageView img_school_logo;
    TextView tv_school_name;
    EditText edt_time;
    EditText edt_address;
    EditText edt_content;
    EditText edt_teacher;
    EditText edt_phone;
    ImageView img_upload_qr_code;
    ImageView img_upload_qr_code_tag;
    ImageView img_upload_again;
    ImageView img_school_qr_code;
    ImageView img_school_qr_code_tag;
    ImageView img_gen_poster;

    /**
     * name, id, playbill_id and code_url come from the loaded data and are sent back unchanged
     * when saving.
     */
    private String name = "";
    /**
     * Holds either the uploaded code's URL from the server or, after a new crop, the image's
     * Base64 text. Empty means no uploaded code exists yet.
     */
    private String qrcode_url = "";
    private String code_url = "";
    private int id;
    private int catid;
    private int playbill_id;
    /**
     * Starts as 1 until the loaded data sets it; selectCode treats 2 as the uploaded code and
     * anything else as the school's.
     */
    private int choose_code = 1;
    private int jump_from;
    /**
     * The camera's output file. gotoCamera sets it, and onActivityResult reads it when
     * REQUEST_CAPTURE returns.
     */
    private File tempFile;

    /**
     * Any extra left out defaults to 0 when initView reads it.
     */
    public static void startAdmissionsEditActivity(Context context, int id, int catid, int jump_from) {
        Intent intent = new Intent(context, AdmissionsEditSchoolActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("catid", catid);
        intent.putExtra("jump_from", jump_from);
        context.startActivity(intent);
    }

    @Override
    public AdmissionsEditPresenter initPresenter() {
        return new AdmissionsEditPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admissions_edit_school;
    }

    @Override
    protected void initView() {
        setTitleText("招生信息");
        setTitleBack();
        id = getIntent().getIntExtra("id", 0);
        catid = getIntent().getIntExtra("catid", 0);
        jump_from = getIntent().getIntExtra("jump_from", 0);
        refreshLayout.setEnableLoadMore(false);
        // The refresh listener does the loading, and autoRefresh fires it once as the screen
        // opens.
        refreshLayout.setOnRefreshListener(refreshLayout -> reqInitNetData());
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
    }

    private void reqInitNetData() {
        startDialog();
        presenter.reqAdmissionsEdit(UserManager.getInstance().getMember_id(), id, jump_from, catid);
    }

    @Override
    public void reqAdmissionsEditResult(AdmissionsEditBean bean, String status) {
        // The refresh spinner and the dialog are both stopped for every status, so neither stays
        // up after a failure.
        refreshLayout.finishRefresh();
        stopDialog();
        switch (status) {
            case "NET_SUCCESS":
                // Refresh is turned off after success so a later pull cannot reload the data and
                // overwrite what the teacher has typed.
                refreshLayout.setEnableRefresh(false);
                AdmissionsEditBean.DataBean data = bean.getData();
                Glide.with(Global.getInstance()).load(data.getLogo_url()).into(img_school_logo);
                tv_school_name.setText(data.getSchool_name());
                edt_time.setText(data.getActive_time_str());
                edt_address.setText(data.getAddress());
                edt_content.setText(data.getContent());
                edt_teacher.setText(data.getTeacher_name());
                edt_phone.setText(data.getPhone());
                // When there is no uploaded code URL, the upload icon shows as both the
                // placeholder and the error image.
                Glide.with(Global.getInstance()).load(data.getQrcode_url()).placeholder(R.mipmap.icon_upload_qr_code).error(R.mipmap.icon_upload_qr_code).into(img_upload_qr_code);
                Glide.with(Global.getInstance()).load(data.getCode_url()).into(img_school_qr_code);
                code_url = data.getCode_url();
                // id is replaced by the id the server returns, and that is the value the save
                // sends.
                id = data.getId();
                playbill_id = data.getPlaybill_id();
                // These null checks keep name and qrcode_url non-null, so the TextUtils.isEmpty
                // checks in onViewClicked and reqNetData work on an empty string instead.
                name = data.getName() != null ? data.getName() : "";
                qrcode_url = data.getQrcode_url() != null ? data.getQrcode_url() : "";
                // Applied last, so the tags show the choice stored on the server.
                selectCode(data.getChoose_code());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void reqAdmissionsOwnSaveResult(AdmissionsOwnSaveBean bean, String status) {
        stopDialog();
        switch (status) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast(bean.getMessage());
                // Opens the detail screen with the saved record's id from the response, plus name
                // and catid, then finishes so Back does not return to this editor.
                AdmissionsDetailSchoolActivity.startAdmissionsDetailActivity(this, name, bean.getData().getId(), catid, 1);
                finish();
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
        }
    }

    /** 2 = the uploaded code, otherwise the school's code. */
    private void selectCode(int code) {
        // Example: with code 2, the upload tag and the "upload again" button are shown and the
        // school tag is hidden. Code 1, or any other value, gives the reverse.
        choose_code = code;
        img_upload_qr_code_tag.setVisibility(code == 2 ? View.VISIBLE : View.GONE);
        img_upload_again.setVisibility(code == 2 ? View.VISIBLE : View.GONE);
        img_school_qr_code_tag.setVisibility(code == 2 ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the upload tile with a code already present only selects it. With qrcode_url
            // empty, the tap opens the photo picker instead.
            case R.id.img_upload_qr_code:
                if (!TextUtils.isEmpty(qrcode_url)) {
                    selectCode(2);
                } else {
                    openHeadView();
                }
                break;
            case R.id.img_upload_again:
                // Upload again always opens the picker, and a finished crop replaces the existing
                // uploaded code.
                openHeadView();
                break;
            case R.id.img_school_qr_code:
                selectCode(1);
                break;
            case R.id.img_gen_poster:
                reqNetData();
                break;
        }
    }

    /**
     * Checks run in order (teacher, then phone, then QR code), and the first failure shows a toast
     * and stops. The last check passes if either an uploaded code or the school's code exists.
     */
    private void reqNetData() {
        String teacher_name = edt_teacher.getText().toString().trim();
        String phone = edt_phone.getText().toString().trim();
        if (TextUtils.isEmpty(teacher_name)) {
            ToastUtil.getInstance().showToast("请输入招生老师");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showToast("请输入招生电话");
            return;
        }
        if (TextUtils.isEmpty(qrcode_url) && TextUtils.isEmpty(code_url)) {
            ToastUtil.getInstance().showToast("请上传二维码");
            return;
        }
        startDialog();
        // Time, address and content are trimmed and may be empty. The fourth argument is always 0,
        // and argument order must match the presenter.
        presenter.reqAdmissionsOwnSave(UserManager.getInstance().getMember_id(), playbill_id, catid, 0, name, id, choose_code, qrcode_url,
                teacher_name, phone, edt_time.getText().toString().trim(), edt_address.getText().toString().trim(), edt_content.getText().toString().trim());
    }

    /**
     * The popup is anchored 20 px above the bottom of the window, and every button in it closes
     * it.
     */
    private void openHeadView() {
        View outerView = LayoutInflater.from(this).inflate(R.layout.pop_upload_head, null);
        final PopupWindow popupWindow = new PopupWindow(outerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 20);
        outerView.findViewById(R.id.btn_camera).setOnClickListener(v -> {
            // The camera needs both permissions. If either is missing, both are requested and the
            // camera is opened from onRequestPermissionsResult instead.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                gotoCamera();
            }
            popupWindow.dismiss();
        });
        outerView.findViewById(R.id.btn_photo).setOnClickListener(v -> {
            // The gallery pick is wrapped in a chooser, and its result returns under REQUEST_PICK.
            startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片"), REQUEST_PICK);
            popupWindow.dismiss();
        });
        outerView.findViewById(R.id.btn_cancel).setOnClickListener(v -> popupWindow.dismiss());
    }

    private void gotoCamera() {
        // Photos go to an "image" folder under external storage. mkdirs does no harm if the folder
        // already exists, and the millisecond timestamp gives each shot a new name.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/image/");
        dir.mkdirs();
        tempFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws. The camera app writes the photo to that content URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.fenlelia.icenterteacher.fileprovider", tempFile));
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // Both grants are required, checked in request order (storage, then camera). The
            // length check avoids indexing an empty result when the request is interrupted.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            } else {
                Toast.makeText(this, "相机权限未打开,请手动打开相机权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step at any point ends the chain, leaving the earlier qrcode_url and
        // selection as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAPTURE:
                // The camera result carries no URI, so the file URI of tempFile is used instead.
                gotoClipActivity(Uri.fromFile(tempFile));
                break;
            case REQUEST_PICK:
                gotoClipActivity(data.getData());
                break;
            case REQUEST_CROP_PHOTO:
                // The crop step returns the cropped image's URI in data. Without one, nothing
                // changes.
                if (data.getData() == null) {
                    return;
                }
                // The URI is turned into a file path using AdmissionsEditActivity's static helper,
                // passed through PhotoUtil, and the resulting file is encoded as Base64.
                String path = PhotoUtil.onPhotoFromCamera(AdmissionsEditActivity.getRealFilePathFromUri(getApplicationContext(), data.getData()));
                String base64 = ImageToBase64Util.imageToBase64(path);
                // An empty encoding leaves the previous code and selection untouched. A successful
                // one shows the new image and selects the uploaded code.
                if (!TextUtils.isEmpty(base64)) {
                    qrcode_url = base64;
                    Glide.with(Global.getInstance()).load(path).into(img_upload_qr_code);
                    selectCode(2);
                }
                break;
        }
    }

    private void gotoClipActivity(Uri imageUri) {
        // A null URI, such as a pick that returned no data, ends the chain here.
        if (imageUri == null) {
            return;
        }
        Intent intent = new Intent(this, ClipImageActivity.class);
        // clipType 2 is passed to ClipImageActivity, and its result returns under
        // REQUEST_CROP_PHOTO.
        intent.putExtra("clipType", 2);
        intent.setData(imageUri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }
}
