/*
 * Shows and edits the signed-in teacher's profile. On start it builds the birthday picker and
 * loads a three-level region list from a bundled JSON asset, then asks the presenter for the
 * profile. The presenter answers through the view callbacks with a status string of NET_SUCCESS,
 * NET_FAIL or NET_ERROR. Edits stay in the on-screen labels and the region id fields until
 * saveUserInfo reads them back and sends them. The head image flows from camera or gallery to a
 * crop screen to a base64 upload, each step chained through onActivityResult by request code. The
 * activity registers on EventBus in initView and unregisters in onDestroy, and it also receives
 * its own head-upload event.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.bean.mine.AddressJsonBean;
import com.fenlelia.icenterteacher.bean.mine.AreaInfoBean;
import com.fenlelia.icenterteacher.bean.mine.SaveUserInfoBean;
import com.fenlelia.icenterteacher.bean.mine.SaveUserInfoEB;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;
import com.fenlelia.icenterteacher.bean.mine.UserInfoBean;
import com.fenlelia.icenterteacher.bean.mine.UserUploadHeadEB;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.mine.UserInfoPresenter;
import com.fenlelia.icenterteacher.utils.GetJsonDataUtil;
import com.fenlelia.icenterteacher.utils.ImageToBase64Util;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.PhotoUtil;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.mine.impl.IUserInfoView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * function：用户信息页面
 */
public class UserInfoActivity extends BaseActivity<IUserInfoView, UserInfoPresenter> implements IUserInfoView {
    /**
     * Header and profile row views. The rl* rows and the head image are the targets that
     * onViewClicked dispatches on by id, and the tv* labels double as the store of edited values
     * that saveUserInfo later reads.
     */
    TextView titleText;
    RelativeLayout titleClickBack;
    ImageView personHead;
    TextView tvUserPhone;
    TextView tvUserName;
    TextView tvUserLocation;
    TextView tvUserBirthday;
    TextView tvUserSex;
    RelativeLayout rlUserName;
    RelativeLayout rlUserLocation;
    RelativeLayout rlUserBirthday;
    RelativeLayout rlUserSex;
    RelativeLayout rlSave;

    /**
     * pvCustomLunar holds the birthday picker built in initDatePicker. It must exist before the
     * birthday row is clicked, because onViewClicked calls show on it directly.
     */
    private TimePickerView pvTime, pvCustomTime, pvCustomLunar;
    /**
     * The three picker sources are parallel by index: options1Items[i] is province i,
     * options2Items[i] lists its city names, and options3Items[i][j] lists the district names of
     * city j in that province.
     */
    private ArrayList<AddressJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Names of the last region picked, used for the label and the log. The user* fields hold the
     * region strings from the profile response instead.
     */
    String province = "", city = "", area = "";
    String userProvince = "", userCity = "", userArea = "";//总省/市/区
    /**
     * Region ids sent by saveUserInfo. They start at 0 and are only written by the address picker,
     * so saving without picking a region sends 0 for all three.
     */
    private int province_id, city_id, area_id;//省/市/区--id
    private UserInfoPresenter userInfoPresenter;
    /**
     * message is set from each profile response. userName is captured in saveUserInfo and reused
     * in saveUserInfoSuccess to update the cached user name.
     */
    private String phone = "", message = "", userName = "";

    @Override
    public UserInfoPresenter initPresenter() {
        // Returns the new presenter and also keeps it in userInfoPresenter, which the request
        // methods below use.
        return userInfoPresenter = new UserInfoPresenter(this);
    }

    /**
     * Routes a click by view id. The sex picker is rebuilt on every click, while the birthday
     * picker is built once and only shown here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_head:      //头像
                openHeadView();
                break;
            case R.id.rl_user_name:          //用户名字
                LogUtils.d("教师信息页面-", "修改教师姓名");
                // Flag 0 is also used as the request code, which onActivityResult treats as the
                // result of the name editor.
                toModifyUserInfo(0);
                break;
            case R.id.rl_user_location:      //地址
                LogUtils.d("教师信息页面-", "修改教师地址");
                showAddressPicker();
                break;
            case R.id.rl_user_birthday:      //生日
                LogUtils.d("教师信息页面-", "修改教师生日");
                pvCustomLunar.show();
                break;
            case R.id.rl_user_sex:           //性别
                LogUtils.d("教师信息页面-", "修改教师性别");
                initSexPicker();
                break;
            case R.id.rl_save:          //保存
                saveUserInfo();
                break;
            case R.id.title_click_back:
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 弹出地址选择器
     */
    private void showAddressPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Receives one index per level. Because initJsonData pads empty levels with a blank
            // entry, the options2Items and options3Items lookups stay in range for any indices the
            // picker offers.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                // City and district names come from the padded string lists, so a province without
                // cities yields an empty city and area name here.
                city = options2Items.get(options1).get(options2);
                area = options3Items.get(options1).get(options2).get(options3);

                // Label shows the names joined without separators. For example, a province "A",
                // city "B" and district "C" display as "ABC".
                String tx = province + city + area;
                tvUserLocation.setText(tx);
                // Province id falls back to 0 when the entry is null.
                if (options1Items.get(options1) != null) {
                    province_id = options1Items.get(options1).getId();//省份id
                } else {
                    province_id = 0;
                }
                // City id is read only when the province has a city list, so the padded blank city
                // of an empty province leaves city_id at 0. For example, picking a province whose
                // city_detail is empty gives options2 0 and city_id 0.
                if (options1Items.get(options1) != null && options1Items.get(options1).getCity_detail() != null && options1Items.get(options1).getCity_detail().size() > 0 && options1Items.get(options1).getCity_detail().get(options2) != null) {
                    city_id = options1Items.get(options1).getCity_detail().get(options2).getId();//选择城市地区的id
                } else {
                    city_id = 0;
                }
                // Same guard one level deeper. A city with no area_detail list gives area_id 0
                // even though a city id was found.
                if (options1Items.get(options1) != null && options1Items.get(options1).getCity_detail() != null && options1Items.get(options1).getCity_detail().size() > 0 && options1Items.get(options1).getCity_detail().get(options2) != null && options1Items.get(options1).getCity_detail().get(options2).getArea_detail() != null && options1Items.get(options1).getCity_detail().get(options2).getArea_detail().size() > 0 && options1Items.get(options1).getCity_detail().get(options2).getArea_detail().get(options3) != null) {
                    area_id = options1Items.get(options1).getCity_detail().get(options2).getArea_detail().get(options3).getId();//选择区域的id
                } else {
                    area_id = 0;
                }
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Hands the three parallel lists to the picker as cascading levels. They must already be
        // filled by initJsonData from initData.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Builds the picker sources from assets/region_detail.json. options1Items is replaced, but
     * options2Items and options3Items are appended to, so this must run only once per activity or
     * the inner lists would fall out of step with the provinces.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "region_detail.json");//获取assets目录下的json文件数据
        ArrayList<AddressJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         */
        options1Items = jsonBean;//省数据源
        // Each province adds exactly one entry to options2Items and one to options3Items, which
        // keeps index i aligned across all three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            // A province with no cities still gets one blank city holding one blank district. The
            // lists become [""] and [[""]], so the picker can still show and select it.
            if (jsonBean.get(i).getCity_detail() == null || jsonBean.get(i).getCity_detail().size() == 0) {
                cityList.add("");
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.add("");
                province_AreaList.add(city_AreaList);
            } else {
                for (int j = 0; j < jsonBean.get(i).getCity_detail().size(); j++) {//遍历该省份的所有城市
                    cityList.add(jsonBean.get(i).getCity_detail().get(j).getName());
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    // A city with no districts gets a single blank district, for the same index
                    // alignment.
                    if (jsonBean.get(i).getCity_detail().get(j).getArea_detail() == null || jsonBean.get(i).getCity_detail().get(j).getArea_detail().size() == 0) {
                        city_AreaList.add("");
                    } else {
                        //遍历该城市的所有地区，数据封装二级list
                        for (int k = 0; k < jsonBean.get(i).getCity_detail().get(j).getArea_detail().size(); k++) {
                            city_AreaList.add(jsonBean.get(i).getCity_detail().get(j).getArea_detail().get(k).getName());
                        }
                    }
                    // Added once per city, so province_AreaList.get(j) matches cityList.get(j).
                    province_AreaList.add(city_AreaList);//添加该城市所有地区数据
                }
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Parses a JSON array text into beans, one Gson call per element. Any exception, such as bad
     * JSON or a non-object element where optJSONObject returns null, ends the loop and returns the
     * beans parsed so far. Empty or invalid input therefore gives an empty list and an empty
     * picker.
     */
    public ArrayList<AddressJsonBean> parseData(String result) {//Gson 解析
        ArrayList<AddressJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 弹出日期选择器
     */
    private void initDatePicker() {
        // The picker opens at the current date. Calendar months are zero-based, so set(1900, 1, 1)
        // is 1 February 1900 and set(2069, 1, 1) is 1 February 2069; these two dates bound the
        // selectable range.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);
        //时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                tvUserBirthday.setText(time);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * Formats as yyyy-MM-dd in the default locale. For example, 5 March 1990 becomes "1990-03-05".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void initView() {
        // The birthday picker is built here, before any click can reach pvCustomLunar.show.
        initDatePicker();
        // Registration is paired with the unregister in onDestroy, and it enables
        // onEventMainThread below.
        EventBus.getDefault().register(this);
        titleText.setText("教师信息");
    }

    @Override
    protected void initData() {
        // Region lists are filled before the profile request, so the address picker has data even
        // while the request is pending.
        initJsonData();
        getUserInfo();
    }

    //获取我的信息
    private void getUserInfo() {
        // Only teacher_id is sent, as a string. The answer comes back through getUserInfoView.
        HashMap<String, String> map = new HashMap<>();
        map.put("teacher_id", "" + UserManager.getInstance().getUserId());
        LogUtils.d("【用户信息页面】—参数map—>传P-<", "userID=" + UserManager.getInstance().getUserId() + "/system=android/equipment_NO=" + Global.getInstance().getDeviceCode() + "/version=" + Global.getInstance().versionName + ">");
        // The presenter reports the outcome through getUserInfoView.
        userInfoPresenter.getUserInfoViewRequest(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Activity request codes for the head image chain. They differ from 0, which is used for the
     * name editor.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    //读写权限
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Permission request codes. doNext acts on 104, the camera request.
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    //调用照相机返回图片文件
    private File tempFile, fileName;

    //头像选择器
    private void openHeadView() {
        // Bottom sheet with camera, gallery and cancel buttons for choosing a new head image.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_upload_head, null);
        TextView mBtnCamera = contentView.findViewById(R.id.btn_camera);
        TextView mBtnPhoto = contentView.findViewById(R.id.btn_photo);
        TextView mCancel = contentView.findViewById(R.id.btn_cancel);
        // 设置PopupWindow属性
        final PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置允许在外点击消失
        pop.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        pop.setOutsideTouchable(true);
        // 得到根布局
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_user_info, null);
        // Placed at the bottom of the screen, raised 20 pixels.
        pop.showAtLocation(rootView, Gravity.BOTTOM, 0, 20);
        //pop弹窗后为页面加阴影
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to half alpha while the sheet is up. The dismiss listener
        // restores full alpha however the sheet closes: by a button or by an outside tap.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        mBtnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // WRITE_EXTERNAL_STORAGE and CAMERA are requested together. doNext checks both
                    // results before opening the camera.
                    ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    // Both permissions are already held, so the camera opens at once. Otherwise it
                    // opens later from doNext.
                    gotoCamera();
                }
                // The sheet closes in both branches, before any permission dialog is answered.
                pop.dismiss();
            }
        });
        mBtnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Asks for read access under code 103. If the permission is already held, the
                    // gallery opens directly below.
                    ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);

                } else {
                    gotoPhoto();
                }
                // Dismissing also fires the listener that restores the window alpha.
                pop.dismiss();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to doNext, keyed by request code.
        doNext(requestCode, grantResults);
    }

    /**
     * Opens the camera only if request 104 returned at least two results and both are granted. The
     * length check also covers an empty result array from a cancelled dialog. For example,
     * grantResults [GRANTED, DENIED] shows the toast.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            } else {
                Toast.makeText(this, "相机权限未打开,请手动打开相机权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(getContext(), "com.fenlelia.icenterteacher.fileprovider", tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {    //否则使用Uri.fromFile(file)方法获取Uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            }
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the directory if it is missing and returns the same path. An empty path returns ""
     * without touching the file system.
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

    //跳转到图片剪切界面
    public void gotoClipActivity(Uri uri) {
        // A null Uri ends the chain without opening the crop screen.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        // The crop screen answers under REQUEST_CROP_PHOTO, with the cropped image Uri as the
        // result data.
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * 根据Uri获取真实地址
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        // Resolves a Uri to a file path. No scheme or a file scheme returns the Uri path, and a
        // content scheme returns the MediaStore DATA column of the first row. Any other scheme, no
        // row or no such column returns null.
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
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return data;
    }


    //修改用户信息
    private void saveUserInfo() {
        // Values come from the labels, so whatever the pickers and the name editor last wrote is
        // what gets saved.
        userName = tvUserName.getText().toString();
        String userBirth = tvUserBirthday.getText().toString();
        // "暂无" is the placeholder that userInfoData shows for an empty birthday. It is mapped back
        // to empty so the placeholder is not saved as a date.
        if ("暂无".equals(userBirth)) {
            userBirth = "";
        }
        String sexTx = tvUserSex.getText().toString();
        String userSex = "";
        // "男" maps to "1", and any other non-empty text maps to "2". An empty label sends "".
        if (!TextUtils.isEmpty(sexTx)) {
            if ("男".equals(sexTx)) {
                userSex = "1";
            } else {
                userSex = "2";
            }
        }
        // Raw map, because the region ids are put in as ints while the other values are strings.
        HashMap map = new HashMap<>();
        map.put("teacher_id", "" + UserManager.getInstance().getUserId());
        map.put("name", userName);
        map.put("birth", userBirth);
        map.put("province", province_id);
        map.put("city", city_id);
        map.put("area", area_id);
        map.put("sex", userSex);
        LogUtils.d("修改教师信息参数-teacher_id=" + UserManager.getInstance().getUserId(), "name=" + userName + "birth=" + userBirth + "province=" + province + "city=" + city + "area=" + area + "sex=" + sexTx);
        userInfoPresenter.getSaveUserInfoRequest(map);
    }

    //修改教师信息 //修改名字  跳转
    private void toModifyUserInfo(int flag) {
        // Only flag 0, the name editor, is handled. Other values do nothing.
        if (flag == 0) {
            Intent intent = new Intent(activity, ModifyUserNameActivity.class);
            intent.putExtra("name", tvUserName.getText().toString());
            // The flag doubles as the request code. The edited name returns in onActivityResult
            // under requestCode 0 as the "userName" extra.
            activity.startActivityForResult(intent, flag);
            LogUtils.d("教师信息页面-toModifyUserInfo", "type0修改教师姓名");
        }
    }

    //获取我的信息返回
    @Override
    public void getUserInfoView(UserInfoBean data, String errCode) {
        // String.valueOf turns a null status into "null", which matches no case, so nothing
        // happens. The NET_FAIL branch reads the message from data, so it expects a non-null bean.
        switch (String.valueOf(errCode)) {
            case "NET_SUCCESS":
                message = data.getMessage();
                userInfoData(data);
                break;
            case "NET_FAIL":
                message = data.getMessage();
                ToastUtil.getInstance().showToast(message);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
        }
    }


    //获取地址返回
    @Override
    public void getAreaInfoData(AreaInfoBean data, String errCode) {
        // A successful region response changes nothing on screen. Failure cases only show a toast.
        switch (String.valueOf(errCode)) {
            case "NET_SUCCESS":

                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(data.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请求失败");
                break;
        }
    }

    //修改个人信息返回
    @Override
    public void getSaveUserInfoView(SaveUserInfoBean data, String errCode) {
        // Success shows the message, updates the cached name and closes the screen through
        // saveUserInfoSuccess.
        switch (String.valueOf(errCode)) {
            case "NET_SUCCESS":
                saveUserInfoSuccess(data);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(data.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
        }
    }

    @Override
    public void getUploadHeadView(UploadHeadBean data, String errCode) {
        // Success hands off to uploadSuccessData, which updates the caches and the image.
        switch (String.valueOf(errCode)) {
            case "NET_SUCCESS":
                uploadSuccessData(data);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(data.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("上传失败");
                break;
        }
    }

    /**
     * Stores the new image url in UserManager, rewrites the cached LoginBean JSON in
     * SharedPreferences so that saved login copy carries the same url, then posts
     * UserUploadHeadEB. That event reaches onEventMainThread here and any other subscriber. An
     * empty url does nothing at all, not even the toast.
     */
    private void uploadSuccessData(UploadHeadBean data) {
        String headUrl = data.getData().getImg_url();
        if (!TextUtils.isEmpty(headUrl)) {
            UserManager mM = UserManager.getInstance();
            mM.setUserHeadUrl(headUrl);
            //直接更新LoginBean json对象中的img_url
            String userInfoJson = SPUtils.getString(Global.getInstance(), "LoginBean", "");
            // With no cached login JSON, the rewrite is skipped, but the event and toast still
            // follow.
            if (!TextUtils.isEmpty(userInfoJson)) {
                try {
                    //从sp中取出目标json，解析对象
                    Gson gson = new Gson();
                    Type type = new TypeToken<LoginBean>() {
                    }.getType();
                    LoginBean mLoginBean = gson.fromJson(userInfoJson, type);
                    // The url is set deep in the parsed bean, and the whole bean is serialized
                    // back under the same key.
                    if (mLoginBean != null) {
                        //运用源对象，依次fromGson各个具体类型，一一改变value元素
                        mLoginBean.getData().getTeacher_detail().setImg_url(headUrl);
                        //执行完毕后用源对象fromGson成普通目标类型元素且存入sp中
                        SPUtils.putString(Global.getInstance(), "LoginBean", gson.toJson(mLoginBean));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            LogUtils.d("获取上传头像成功-headUrl=", headUrl);
            LogUtils.d("上传头像成功-UserManager=", mM.getUserHeadUrl());
            // Posted after the caches are updated, so subscribers reading UserManager see the new
            // url.
            EventBus.getDefault().post(new UserUploadHeadEB());
            ToastUtil.getInstance().showToast(data.getMessage());
        }
    }

    @Override
    public void showLoading() {
        // Loading dialog shown and hidden by the presenter around requests.
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

    //修改用户信息成功返回
    private void saveUserInfoSuccess(SaveUserInfoBean saveUserInfoBean) {
        // userName is the value captured in saveUserInfo when the request was sent.
        ToastUtil.getInstance().showToast(saveUserInfoBean.getMessage());
        UserManager mM = UserManager.getInstance();
        mM.setUserName(userName);
        LogUtils.d("saveUserInfoSuccess-UserManager,Username", mM.getUserName());
        // Lets other screens refresh the name before this one finishes.
        EventBus.getDefault().post(new SaveUserInfoEB());
        finish();
    }

    //设置用户信息
    private void userInfoData(UserInfoBean data) {
        // These userName and phone locals are separate from the fields of the same names. The
        // fields are not changed here.
        String userName = data.getData().getTeacher_detail().getName();//用户姓名
        String phone = data.getData().getTeacher_detail().getPhone();//用户手机号
        userProvince = data.getData().getTeacher_detail().getProvince();//省
        userCity = data.getData().getTeacher_detail().getCity();//市
        userArea = data.getData().getTeacher_detail().getArea();//地区
        String userLocal = data.getData().getTeacher_detail().getDizhi();//地址
        int userSex = data.getData().getTeacher_detail().getSex();//性别：1男。2女
        String userBirthday = data.getData().getTeacher_detail().getBirth();//生日
        String userHeadUrl = data.getData().getTeacher_detail().getImg_url();//头像

        // The phone row comes from the "phone" key in SharedPreferences, not from this response.
        tvUserPhone.setText(SPUtils.getString(Global.getInstance(), "phone", ""));//用户手机号
        if (!TextUtils.isEmpty(userName)) {
            LogUtils.d("教师信息页面-username", userName);
            tvUserName.setText(userName);//用户姓名
        } else {
            // With no name on record, the phone from the response is shown in the name row.
            // saveUserInfo would then send that text as the name.
            tvUserName.setText(phone);//用户手机号
        }
        if (!TextUtils.isEmpty(userLocal)) {
            LogUtils.d("教师信息页面-location", userLocal);
            // Shows the server's address text. The region id fields are not filled from the
            // response, so they stay 0 until the picker is used.
            tvUserLocation.setText(userLocal);//地址
        } else {
            // "暂无" shows when there is no address.
            tvUserLocation.setText("暂无");
        }
        if (!TextUtils.isEmpty(userBirthday)) {
            LogUtils.d("教师信息页面-birthday", userBirthday);
            tvUserBirthday.setText(userBirthday);//用户生日
        } else {
            tvUserBirthday.setText("暂无");
        }
        // Sex 1 shows "男", and every other value, including 0, shows "女".
        if (userSex == 1) {
            tvUserSex.setText("男");
        } else {
            tvUserSex.setText("女");
        }
        // The default head image is the placeholder, and it is the image shown when the url is
        // empty.
        if (!TextUtils.isEmpty(userHeadUrl)) {
            PicassoUtils.showBaseImage(activity, R.mipmap.default_head, userHeadUrl, personHead);
        } else {
            PicassoUtils.showBaseImage(activity, R.mipmap.default_head, personHead);
        }
    }

    /**
     * sexString holds the last picked label text. saveUserInfo reads the label, not this field.
     */
    private String sexString = "";
    int sex = 0;

    //弹出性别选择器
    private void initSexPicker() {
        // List order defines the picker index: 0 is "男" and 1 is "女".
        final ArrayList<String> items = new ArrayList<>();
        items.add("男");
        items.add("女");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                sexString = items.get(options1).toString();
                LogUtils.d("选择幼儿性别-->", sexString);
                // Only the label changes here. The sex is sent later by saveUserInfo.
                tvUserSex.setText(sexString);
            }
        }).setTitleText("选择性别").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(items);
        pvOptions.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the name editor. The returned "userName" extra replaces the name
        // label. The switch below then handles the image codes separately.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {//data获取其他Activity返回的数据
                String requ = data.getStringExtra("userName");
                LogUtils.d("修改姓名——onActivityResult", "userName=" + requ);
                tvUserName.setText(requ);
            }
        }
        switch (requestCode) {
            // Camera result. The photo was written to tempFile, so its file Uri is passed to the
            // crop screen.
            case REQUEST_CAPTURE://调用相机后返回
                if (resultCode == RESULT_OK) {
                    //输出拍照得到的图片地址
                    Log.d("evan", "**********camera uri*******" + Uri.fromFile(tempFile).toString());
                    Log.d("evan", "**********camera path*******" + getRealFilePathFromUri(this, Uri.fromFile(tempFile)));
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK://调用相册后返回
                if (resultCode == RESULT_OK) {
                    // Gallery result. The picked Uri goes straight to the crop screen.
                    Uri uri = data.getData();
                    Log.d("evan", "**********pick path*******" + getRealFilePathFromUri(this, uri));
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO://调用剪切后返回
                if (resultCode == RESULT_OK) {
                    //获取剪切结果
                    Uri uri = data.getData();
                    // Without a cropped Uri there is nothing to upload.
                    if (uri == null) {
                        return;
                    }
                    //获取剪切头像路径
                    String cropImgPath = getRealFilePathFromUri(getApplicationContext(), uri);
                    String cropHeadImgFile = PhotoUtil.onPhotoFromCamera(cropImgPath);
                    //将file转为base64上传服务器
                    String changeHead = ImageToBase64Util.imageToBase64(cropHeadImgFile);
                    upLoadHeadPic(changeHead);
                }
                break;
        }
    }

    /**
     * Upload request: user id, flag "3", the base64 image, and the platform, device code and app
     * version. The answer arrives in getUploadHeadView.
     */
    private void upLoadHeadPic(String changeHead) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", "" + UserManager.getInstance().getUserId());
        map.put("flag", "3");
        map.put("imgfile", changeHead);
        map.put("system", "android");
        map.put("equipment_NO", Global.getInstance().getDeviceCode());
        map.put("version", Global.getInstance().versionName);
        LogUtils.d("【用户信息页面】—参数map—>传P-<", "userID=" + UserManager.getInstance().getUserId() + "/system=android/equipment_NO=" + Global.getInstance().getDeviceCode() + "imgfile-base64编码=" + changeHead + "/version=" + Global.getInstance().versionName + ">");
        userInfoPresenter.getUploadHeadRequest(map);
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted, here the one
     * running uploadSuccessData. It reloads the head from the url just stored in UserManager.
     */
    @Subscribe
    public void onEventMainThread(UserUploadHeadEB massege) {
        Log.e("--->>", "Go-into_上传头像EventBus");
        String userHeadUrl = UserManager.getInstance().getUserHeadUrl();
        LogUtils.d("上传头像Event-用户信息页面", userHeadUrl);
        PicassoUtils.showBaseImage(activity, R.mipmap.default_head, userHeadUrl, personHead);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

}
