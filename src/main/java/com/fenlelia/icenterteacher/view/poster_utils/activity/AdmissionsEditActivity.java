/*
 * Edit screen for the admissions details shown on a poster. It loads the school logo, school name,
 * teacher, phone and two QR code choices through AdmissionsEditPresenter. It lets the user pick
 * the school QR code (choose_code 1) or an uploaded one (choose_code 2), then saves. Loading
 * starts from the refresh header and ends in reqAdmissionsEditResult, which fills the views and
 * the shared fields. An uploaded code comes from the camera or gallery, passes through
 * ClipImageActivity and is kept in qrcode_url as Base64 text. Saving checks teacher, phone and a
 * code, and reqAdmissionsOwnSaveResult then opens a detail screen chosen by catid and closes this
 * one.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.File;

/**
 * 海报中 招生信息 编辑界面
 */
public class AdmissionsEditActivity extends BaseActivity<IAdmissionsEditView, AdmissionsEditPresenter> implements IAdmissionsEditView {

    /**
     * Request codes for startActivityForResult and permission requests; onActivityResult and
     * doNext switch on these values, so each must stay distinct.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    /**
     * View fields set by AdmissionsEditActivity_ViewBinding and set back to null by its unbind;
     * they must stay non-private so that class can assign them.
     */
    RefreshLayout refreshLayout;
    ImageView img_school_logo;
    TextView tv_school_name;
    EditText edt_teacher;
    EditText edt_phone;
    ImageView img_upload_qr_code;
    ImageView img_upload_qr_code_tag;
    ImageView img_upload_again;
    ImageView img_school_qr_code;
    ImageView img_school_qr_code_tag;
    ImageView img_gen_poster;
    /**
     * Poster name from the load result, empty when the server sends null; it goes to the save call
     * and to the detail screen.
     */
    private String name = "";
    /**
     * Holds either the uploaded QR code URL from the load result or, after a crop, the Base64 text
     * of the new image; when it is non-empty, tapping img_upload_qr_code selects the code instead
     * of opening the picker.
     */
    private String qrcode_url = "";
    /**
     * School QR code URL from the load result; reqNetData only checks whether it is empty and does
     * not send it.
     */
    private String code_url = "";
    /**
     * Trimmed copies of the two inputs, kept current by their TextWatchers; both must be non-empty
     * to activate img_gen_poster and to pass reqNetData.
     */
    private String teacher_name = "";
    private String phone = "";
    /**
     * Starts as the extra passed to startAdmissionsEditActivity and is replaced by the id in the
     * load result, so the save call uses the id the server returned.
     */
    private int id;
    private int catid;
    private int playbill_id;
    /**
     * 1 selects the school QR code and 2 the uploaded one; it is set by the load result, by taps
     * and by the crop result, and is sent with the save.
     */
    private int choose_code = 1;
    /**
     * Set in gotoCamera before the capture intent starts and read again in onActivityResult,
     * because the captured photo is found through this file.
     */
    private File tempFile;//获取文件路径
    /**
     * Passed through unchanged to the load request.
     */
    private int jump_from;


    /**
     * Puts id, catid and jump_from as int extras, which initView reads back with a default of 0
     * when one is missing.
     */
    public static void startAdmissionsEditActivity(Context context, int id,
                                                   int catid,int jump_from) {
        Intent intent = new Intent(context, AdmissionsEditActivity.class);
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
        return R.layout.activity_admissions_edit;
    }

    @Override
    protected void initView() {
        setTitleText("招生信息");
        setTitleBack();
        // The extras are read before the refresh header starts the first load, so that request
        // carries them; a missing extra becomes 0.
        id = getIntent().getIntExtra("id", 0);
        catid = getIntent().getIntExtra("catid", 0);
        jump_from = getIntent().getIntExtra("jump_from", 0);

        edt_teacher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes input of only spaces count as empty. For example, teacher "abc"
                // with an empty phone leaves img_gen_poster inactive; the view still takes taps,
                // and reqNetData then shows the missing-field toast.
                teacher_name = s.toString().trim();
                if (TextUtils.isEmpty(teacher_name) || TextUtils.isEmpty(phone)) {
                    img_gen_poster.setActivated(false);
                } else {
                    img_gen_poster.setActivated(true);
                }
            }
        });

        /*
         * 电话号码输入框
         * 去空格监听
         */
        InputFilter spaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning empty text drops an insertion equal to a single space; returning null
                // keeps the input as typed.
                if (" ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        edt_phone.setFilters(new InputFilter[]{spaceFilter});
        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString().trim();
                if (TextUtils.isEmpty(teacher_name) || TextUtils.isEmpty(phone)) {
                    img_gen_poster.setActivated(false);
                } else {
                    img_gen_poster.setActivated(true);
                }
            }
        });

        // Refresh serves only as the loading trigger: load-more is off, and pull-to-refresh stays
        // enabled until a successful load turns it off in refreshAdmissionEditInit.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(AdmissionsEditActivity.this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reqInitNetData();
            }
        });

    }

    /**
     * Shows the progress dialog, which reqAdmissionsEditResult closes for every status; the member
     * id comes from UserManager.
     */
    private void reqInitNetData() {
        startDialog();
        presenter.reqAdmissionsEdit(UserManager.getInstance().getMember_id(),id,jump_from,catid);

    }

    @Override
    public void reqAdmissionsEditResult(AdmissionsEditBean bean, String status) {
        // The refresh header and the dialog are closed before the switch, so they also stop for a
        // status that matches no case.
        refreshLayout.finishRefresh();
        stopDialog();
        switch (status) {
            case "NET_SUCCESS":
                refreshAdmissionEditInit(bean);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并重试");
                break;
            case "NET_FAIL":
                // For NET_FAIL the message comes from the bean, so the presenter must pass a
                // non-null bean with this status.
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
                // A catid of 25 opens AdmissionsDetailCourseActivity and any other value opens
                // AdmissionsDetailActivity; both receive the poster name, the saved id from the
                // response, catid and 1. finish() then takes this editor off the back stack.
                if (25 == catid) {
                    AdmissionsDetailCourseActivity.startAdmissionsDetailActivity(AdmissionsEditActivity.this, name, bean.getData().getId(),catid,1);
                } else {
                    AdmissionsDetailActivity.startAdmissionsDetailActivity(AdmissionsEditActivity.this, name, bean.getData().getId(),catid,1);
                }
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

    /**
     * 刷新界面
     */
    private void refreshAdmissionEditInit(AdmissionsEditBean bean) {
        // Pull-to-refresh is turned off after the first successful load, so a later pull cannot
        // overwrite what the user has typed.
        refreshLayout.setEnableRefresh(false);
        Glide.with(Global.getInstance()).load(bean.getData().getLogo_url()).into(img_school_logo);
        tv_school_name.setText(bean.getData().getSchool_name());
        // setText fires the TextWatchers, so teacher_name, phone and the button state also follow
        // the loaded values.
        edt_teacher.setText(bean.getData().getTeacher_name());
        edt_phone.setText(bean.getData().getPhone());
        // The upload slot shows the upload icon while loading and when the URL is missing or fails
        // to load.
        Glide.with(Global.getInstance()).load(bean.getData().getQrcode_url()).placeholder(R.mipmap.icon_upload_qr_code).error(R.mipmap.icon_upload_qr_code).into(img_upload_qr_code);
        Glide.with(Global.getInstance()).load(bean.getData().getCode_url()).into(img_school_qr_code);

        code_url = bean.getData().getCode_url();
        id = bean.getData().getId();
        playbill_id = bean.getData().getPlaybill_id();
        // A null name or QR code URL becomes empty text, so the isEmpty checks and the save call
        // get "" instead of null here.
        name = bean.getData().getName() != null ? bean.getData().getName() : "";
        qrcode_url = bean.getData().getQrcode_url() != null ? bean.getData().getQrcode_url() : "";
        choose_code = bean.getData().getChoose_code();
        // Only 2 shows the uploaded-code tag and the re-upload button; any other value, including
        // 0, shows the school-code tag.
        if (2 == choose_code) {
            img_upload_qr_code_tag.setVisibility(View.VISIBLE);
            img_upload_again.setVisibility(View.VISIBLE);
            img_school_qr_code_tag.setVisibility(View.GONE);
        } else {
            img_upload_qr_code_tag.setVisibility(View.GONE);
            img_upload_again.setVisibility(View.GONE);
            img_school_qr_code_tag.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Receives taps from the four views bound with click listeners in
     * AdmissionsEditActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_upload_qr_code://上传的二维码
                // If an uploaded code already exists, a tap only selects it; if none exists, the
                // tap opens the picker to get one.
                if (!TextUtils.isEmpty(qrcode_url)) {
                    img_school_qr_code_tag.setVisibility(View.GONE);
                    img_upload_qr_code_tag.setVisibility(View.VISIBLE);
                    img_upload_again.setVisibility(View.VISIBLE);
                    choose_code = 2;
                } else {
                    hideInput();
                    openHeadView();
                }
                break;
            case R.id.img_upload_again://重新上传
                // Re-upload always opens the picker; the current choice stays until a crop
                // succeeds.
                hideInput();
                openHeadView();
                break;
            case R.id.img_school_qr_code://学校二维码
                // Selecting the school code also hides the re-upload button, which shows only
                // while the uploaded code is chosen.
                img_school_qr_code_tag.setVisibility(View.VISIBLE);
                img_upload_qr_code_tag.setVisibility(View.GONE);
                img_upload_again.setVisibility(View.GONE);
                choose_code = 1;
                break;
            case R.id.img_gen_poster:
                reqNetData();
                break;
        }
    }

    private void reqNetData() {
        // The checks run in the order teacher, phone, code, and each stops at the first missing
        // value; the code check passes if either the uploaded or the school code is present.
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
        // Sends 0 in the fourth position and qrcode_url, which may be a URL or Base64 text, with
        // the current choose_code; reqAdmissionsOwnSaveResult closes the dialog.
        presenter.reqAdmissionsOwnSave(UserManager.getInstance().getMember_id(),playbill_id,catid,0,name,id,choose_code,qrcode_url,teacher_name,phone);
    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists, and the keyboard call
        // is skipped in that case.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Shows a bottom popup with camera, gallery and cancel. The window is dimmed to alpha 0.5
     * while the popup shows, and the dismiss listener restores 1, so each button dismisses the
     * popup to undo the dim; a touch outside does the same.
     */
    private void openHeadView() {
        View outerView = LayoutInflater.from(this).inflate(R.layout.pop_upload_head, null);
        TextView camera = (TextView) outerView.findViewById(R.id.btn_camera);
        TextView photo = (TextView) outerView.findViewById(R.id.btn_photo);
        TextView cancel = (TextView) outerView.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(outerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_user_info, null), Gravity.BOTTOM, 0, 20);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

//        相机
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage and camera are checked and requested together; the result handler
                // opens the camera only when both are granted.
                int check_result = ContextCompat.checkSelfPermission(AdmissionsEditActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (check_result != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(AdmissionsEditActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AdmissionsEditActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCamera();
                }

                // The popup is dismissed after either the permission request or the camera launch,
                // whichever ran.
                popupWindow.dismiss();
            }
        });
//        相册
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery needs only read permission; when it is missing, this tap makes the
                // request and does not open the gallery.
                int check_result = ContextCompat.checkSelfPermission(AdmissionsEditActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                if (check_result != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AdmissionsEditActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }
                popupWindow.dismiss();
            }
        });
//        取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 打开相机
     */
    private void gotoCamera() {
        Log.d("AdmissionsEdit", "*****************打开相机********************");
// 1,定义文件名
// 2, 创建文件
        File file = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
// 3,赋值
        tempFile = file;

        try {
            Uri imageUri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                imageUri = FileProvider.getUriForFile(getContext(), "com.fenlelia.icenterteacher.fileprovider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            // 把文件地址转换成Uri路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Because EXTRA_OUTPUT is set, the camera writes into tempFile, and onActivityResult
            // reads the photo from there rather than from the returned intent.
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (SecurityException e) {
            // A SecurityException from building the URI or launching the camera is only logged; no
            // capture starts and no result arrives.
            e.printStackTrace();
        }
    }

    /**
     * Returns the path unchanged after creating any missing directories, whether or not mkdirs
     * succeeds; empty input returns empty text.
     */
    private static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }


    /**
     * 打开图库
     */
    private void gotoPhoto() {
        Log.d("AdmissionsEdit", "*****************打开图库********************");
        //跳转到系统的图库
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片");
        startActivityForResult(intent, REQUEST_PICK);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // Only the camera request code is handled here, and any other code does nothing. Both
        // grants are expected in the order they were requested, write first and then camera.
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE: {
                // grantResults can be empty when the request is cancelled; that is treated as
                // not granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    gotoCamera();
                } else {
                    // 没有获取到权限，做特殊处理
                    Toast.makeText(this, "相机权限未打开,请手动打开相机权限", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE://相机拍照结果
                if (resultCode == RESULT_OK) {
                    Log.d("AdmissionsEdit", "**********camera uri*******" + Uri.fromFile(tempFile).toString());
                    Log.d("AdmissionsEdit", "**********camera path*******" + getRealFilePathFromUri(this, Uri.fromFile(tempFile)));
                    // Cropping receives a file URI even on API 24 and later, because it goes only
                    // to this app's own ClipImageActivity.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK://当时图库路径
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    Log.d("AdmissionsEdit", "**********pick path*******" + getRealFilePathFromUri(this, uri));
                    // The picked image URI goes straight to cropping; the path lookup here is used
                    // only for the log line.
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO://裁剪图片结果
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // A crop that returns no URI ends here without changing the selection.
                    if (uri == null) {
                        return;
                    }
                    // The crop URI is turned into a file path, passed through
                    // PhotoUtil.onPhotoFromCamera, and the image at the returned path is encoded
                    // into qrcode_url as Base64.
                    String cropImagePath = PhotoUtil.onPhotoFromCamera(getRealFilePathFromUri(getApplicationContext(), uri));

                    qrcode_url = ImageToBase64Util.imageToBase64(cropImagePath);
                    // Non-empty Base64 shows the new image and selects the uploaded code (2).
                    // Empty text switches back to the school code (1) and leaves qrcode_url empty,
                    // so the next tap on the upload slot opens the picker again.
                    if (!TextUtils.isEmpty(qrcode_url)) {
                        Glide.with(Global.getInstance()).load(cropImagePath).placeholder(R.mipmap.icon_upload_qr_code).error(R.mipmap.icon_upload_qr_code).into(img_upload_qr_code);
                        img_upload_again.setVisibility(View.VISIBLE);

                        img_school_qr_code_tag.setVisibility(View.GONE);
                        img_upload_qr_code_tag.setVisibility(View.VISIBLE);
                        choose_code = 2;
                    } else {
                        img_upload_again.setVisibility(View.GONE);

                        img_school_qr_code_tag.setVisibility(View.VISIBLE);
                        img_upload_qr_code_tag.setVisibility(View.GONE);
                        choose_code = 1;
                    }
                }
                break;
        }
    }

    /**
     * 通过Uri获取绝对路径
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 调用裁剪
     */
    public void gotoClipActivity(Uri imageUri) {
        // ClipImageActivity receives clipType 2 and the image as intent data, and the cropped
        // image URI comes back as data under REQUEST_CROP_PHOTO.
        if (imageUri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("clipType", 2);
        intent.setData(imageUri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * Nothing runs here; the first load is started from initView through the refresh header.
     */
    @Override
    protected void initData() {


    }


}
