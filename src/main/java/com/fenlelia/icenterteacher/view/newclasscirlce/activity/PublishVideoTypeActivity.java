/*
 * Lets a teacher publish one local video with a caption to selected classes and/or students,
 * optionally marked as a work. Pressing send compresses the video, asks the presenter for an
 * upload credential, uploads the file with the Aliyun VOD client and then posts the entry using
 * the video ID from the credential response. Results of each step are routed through a Handler
 * message queue, in the order compressVideo, requestGetAuthToken, getAliyunVideoUploadAuth,
 * refreshGetUploadAuth, uploadAliyunVideoClient, postPublishClassCircle and publishPhotosView.
 * Class and student pickers report back over EventBus. Unfinished caption and video are saved to
 * SharedPreferences in onDestroy and offered back through a dialog on the next start.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoUploadAuthBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CheckClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CheckStudentsBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectStudentsBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishPhotoTypeBean;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.newclasscircle.PublishVideoPresenter;
import com.fenlelia.icenterteacher.utils.AppUtils;
import com.fenlelia.icenterteacher.utils.GlideLoaderUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.UploadPhotosAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IPublishPhotosView;
import com.fenlelia.icenterteacher.weight.ScrollTouchEditText;
import com.fenlelia.icenterteacher.weight.UploadVideoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the presenter's view: the presenter calls back getAliyunVideoUploadAuth,
 * publishPhotosView, showLoading and closeLoading.
 */
public class PublishVideoTypeActivity extends BaseActivity<IPublishPhotosView, PublishVideoPresenter> implements IPublishPhotosView {
    /**
     * Passed to the image picker in selectVideo and matched in onActivityResult to tell its result
     * apart.
     */
    private static final int REQUEST_SELECT_VIDEO_CODE = 2;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_select_zuopin_tag)
    ImageView ivSelectZuoPinTag;
    @BindView(R.id.mEdt_content)
    ScrollTouchEditText mEdtContent;
    @BindView(R.id.rl_customview)
    RelativeLayout rlCustomView;
    /**
     * Toggled by the work switch and stored in the draft; it drives publishTypeParam, not the
     * request directly.
     */
    private boolean isZuopinTag = false;//是否标记成作品
    /**
     * Set by onUploadTokenExpired and checked by the auth response handler to tell a refreshed
     * credential from a first one.
     */
    private boolean resumeGetAuth = false;
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.tv_syn_growtime)
    TextView tvSynGrowTime;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.iv_video_play)
    ImageView iv_video_play;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    /**
     * Adapter for the photo grid; in this screen the grid is hidden in initData, so it only
     * matters for the shared photo-draft discard path.
     */
    private UploadPhotosAdapter adapter;
    /**
     * Read from the intent in initData; only the value 2 lets the delete and send buttons act on
     * the video.
     */
    private int publishType = 1;//1图片，2视频
    /**
     * Sent to the server as "type"; it equals publishType unless the work switch is on, in which
     * case it is 3.
     */
    private int publishTypeParam = 0;

    /**
     * Both "" and null mean no video; every check uses TextUtils.isEmpty, which treats them alike.
     */
    private String videoPath = ""; // 视频的绝对路径

    /**
     * The video ID and upload address are kept from the first credential response of a send; a
     * refresh after token expiry replaces only the credential.
     */
    private String videoId = ""; // 视频ID，获取上传凭证时返回
    private String getUploadAddress = ""; // 上传地址
    private String getUploadAuth = ""; // 上传凭证

    /**
     * Always ends with the "add_photo" entry, which the grid shows as the add button.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Reused across saves; each save overwrites the same four keys before serializing with Gson.
     */
    private Map<String, Object> videoDraftMap = new HashMap<>();

    @Override
    public PublishVideoPresenter initPresenter() {
        return new PublishVideoPresenter(this);
    }

    /**
     * Starts this screen with the publish type in the "publishType" extra, which initData and the
     * work switch read back.
     */
    public static void startPublishVideoTypeActivity(Context context, int publishType) {
        Intent intent = new Intent(context, PublishVideoTypeActivity.class);
        intent.putExtra("publishType", publishType);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        OSSLog.enableLog();// 开启OSS日志
        // Registration here is paired with unregister in onDestroy; both subscriber methods below
        // depend on it.
        EventBus.getDefault().register(this);

        setTitleText("发布动态");
        setTitleBack();
        tvPublish.setText("发布");
        tvPublish.setTextColor(this.getContext().getColor(R.color.white));
        rlCustomView.setBackgroundResource(R.drawable.login_btn_click);

        tvSynGrowTime.setHint("@无");

        // Seeds the grid with only the add-button entry so an empty list still shows a tile.
        pathList.add("add_photo");
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        adapter = new UploadPhotosAdapter(R.layout.item_upload_photo, pathList);
        rvPhoto.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.img_del:
                        // Removing the entry, then removing and re-adding "add_photo", keeps
                        // exactly one add tile at the end. Example: ["a","b","add_photo"] with
                        // position 0 becomes ["b","add_photo"], then ["b"], then
                        // ["b","add_photo"].
                        if (pathList != null && pathList.size() > position) {
                            pathList.remove(position);
                            pathList.remove("add_photo");//防止remove之后，重新添加一次“add_photo"
                            pathList.add("add_photo");
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case R.id.img_small:
                        // Tapping a real photo opens the preview at that index; tapping the add
                        // tile opens the video picker instead.
                        if (!"first_upload".equals(pathList.get(position)) && !"add_photo".equals(pathList.get(position))) {//pathList("first_upload") pathList("add_photo")一直都是最后一个元素
                            SelectPhotoPreviewActivity.startSelectPhotoPreviewActivity(activity, position, (ArrayList<String>) pathList);
                        } else {
                            selectVideo();
                        }
                        break;
                }
            }
        });

    }


    @Subscribe
    public void onEventMainThread(List<String> pathRawList) {
        pathList.clear();
        pathList.addAll(pathRawList);
        pathList.add("add_photo");
        adapter.notifyDataSetChanged();
    }

    //已选班级列表
    private List<CheckClassBean> checkClassBeansList = new ArrayList<>();
    /**
     * getClassId and getStudentId are the comma-joined IDs sent with the post; the name fields are
     * only the short labels shown on screen.
     */
    String getStudentId = "";
    String getStudentName = "";
    String getClassId = "";
    String getClassName = "";

    //多选班级、学生列表--eventbus通信
    @Subscribe
    public void onEventMainThread(String data) {
        // Dispatches on the string key posted by the pickers; selections themselves are read from
        // the MultiSelect singletons. Example: two classes with IDs 5 and 9 named A and B give
        // getClassId "5,9" and the label "@A..."; a single class A gives "@A".
        switch (data) {
            case "EB_SELECT_CLASS": //选择班级
                checkClassBeansList.clear();
                ArrayList<CheckClassBean> classList = MultiSelectClassBean.getInstance().getArrayList();
                if (MultiSelectClassBean.getInstance().getCount() == 0) {
                    tvSelectClass.setText("");//未选中班级时
                    tvSelectClass.setHint("@无");
                    getClassId = "";
                } else {
                    String classIds = "";
                    String classNames = "";
                    for (int i = 0; i < classList.size(); i++) {
                        // A comma follows every item except the last, so the joined IDs never end
                        // with a separator.
                        if (i == classList.size() - 1) {//最后一项不加逗号
                            classIds += classList.get(i).getClassID();
                            classNames += classList.get(i).getClassName();
                            LogUtils.e("---选择班级--classId-", "" + classIds);
                            LogUtils.e("---选择班级--className-", "" + classNames);
                            getClassId = classIds;
                        } else {
                            classIds += classList.get(i).getClassID() + ",";
                            classNames += classList.get(i).getClassName() + ",";
                            LogUtils.e("---选择班级--classId-", "" + classIds);
                            LogUtils.e("---选择班级--className-", "" + classNames);
                            getClassId = classIds;
                        }
                    }
                    // Each pass writes the same value, so the label depends only on the list size
                    // and its first item.
                    for (int i = 0; i < classList.size(); i++) {//最多只显示第一个班级名称
                        if (classList.size() > 1) {
                            LogUtils.e(" --onEventMainThread ", "classList.size() = " + classList.size());
                            getClassName = "@" + classList.get(0).getClassName() + "...";
                        } else {
                            LogUtils.e(" --onEventMainThread ", "classList.size() = " + classList.size());
                            getClassName = "@" + classList.get(0).getClassName();
                        }
                    }
                    tvSelectClass.setText(getClassName);
                }
                // Refilled after the clear above so the next call to the class picker receives the
                // current selection.
                checkClassBeansList.addAll(classList);
                break;
            case "EB_SELECT_STUDENTS": //选择幼儿姓名
                // Students follow the same joining and labeling rules as classes, but no local
                // copy is kept; the singleton is cleared in onDestroy.
                ArrayList<CheckStudentsBean> studentsBeans = MultiSelectStudentsBean.getInstance().getArrayList();
                if (MultiSelectStudentsBean.getInstance().getCount() == 0) {
                    tvSynGrowTime.setText("");//未选中幼儿时
                    tvSynGrowTime.setHint("@无");
                    getStudentId = "";
                } else {
                    String studentIds = "";
                    String studentNames = "";
                    for (int i = 0; i < studentsBeans.size(); i++) {
                        if (i == studentsBeans.size() - 1) {//最后一项不加逗号
                            studentIds += studentsBeans.get(i).getStudentsId();
                            studentNames += studentsBeans.get(i).getStudentsName();
                            LogUtils.e("---选择幼儿--getStudentId-", "" + studentIds);
                            LogUtils.e("---选择幼儿--getStudentName-", "" + studentNames);
                            getStudentId = studentIds;
                        } else {
                            studentIds += studentsBeans.get(i).getStudentsId() + ",";
                            studentNames += studentsBeans.get(i).getStudentsName() + ",";
                            LogUtils.e("---选择幼儿--getStudentId-", "" + studentIds);
                            LogUtils.e("---选择幼儿--getStudentName-", "" + studentNames);
                            getStudentId = studentIds;
                        }
                    }
                    for (int i = 0; i < studentsBeans.size(); i++) {//最多只显示第一个幼儿姓名
                        if (studentsBeans.size() > 1) {
                            LogUtils.e(" --onEventMainThread ", "studentsBeans.size() = " + studentsBeans.size());
                            getStudentName = "@" + studentsBeans.get(0).getStudentsName() + "...";
                        } else {
                            LogUtils.e(" --onEventMainThread ", "studentsBeans.size() = " + studentsBeans.size());
                            getStudentName = "@" + studentsBeans.get(0).getStudentsName();
                        }
                    }
                    tvSynGrowTime.setText(getStudentName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the cover frame taken from the chosen or restored video.
     */
    private Bitmap bitmap = null;

    @Override
    protected void initData() {

        // Defaults to 0 when the extra is missing. The value is also stored under
        // CIRCLE_PUBLISH_TYPE before the draft is read, so the discard dialog sees this screen's
        // type.
        publishType = getIntent().getIntExtra("publishType", 0);
        SPUtils.putString(Global.getInstance(), "CIRCLE_PUBLISH_TYPE", publishType + "");
        publishTypeParam = publishType;
        // The screen always shows the single video tile instead of the photo grid.
        rlVideo.setVisibility(View.VISIBLE);
        rvPhoto.setVisibility(View.GONE);

        // On a fresh start videoPath is still "", so the play and delete icons begin hidden;
        // getVideoDraft may show them again right after.
        if (!TextUtils.isEmpty(videoPath)) {//缩略图
            iv_video_play.setVisibility(View.VISIBLE);
            imgDel.setVisibility(View.VISIBLE);
        } else {
            iv_video_play.setVisibility(View.GONE);
            imgDel.setVisibility(View.GONE);
        }
        getVideoDraft();
    }

    @OnClick({R.id.tv_select_class, R.id.tv_syn_growtime, R.id.rl_customview, R.id.iv_select_zuopin_tag,
            R.id.iv_video_play, R.id.iv_video_cover, R.id.img_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_del://删除
                // Resets the tile to the placeholder and forgets the path; only a video screen
                // with a chosen video reacts.
                if (!TextUtils.isEmpty(videoPath)) {
                    if (publishType == 2) {
                        ivVideoCover.setImageResource(R.mipmap.icon_add_photo_bg);
                        iv_video_play.setVisibility(View.GONE);//默认隐藏，添加视频后显示
                        imgDel.setVisibility(View.GONE);//默认隐藏，添加视频后显示
                        videoPath = "";
                    }
                }
                break;
            case R.id.iv_video_cover:
                // The cover and the play icon behave alike: play when a video is set, otherwise
                // open the picker.
                if (!TextUtils.isEmpty(videoPath)) {
                    playVideo();
                } else {
                    selectVideo();
                }
                break;
            case R.id.iv_video_play:
                if (!TextUtils.isEmpty(videoPath)) {
                    playVideo();
                } else {
                    selectVideo();
                }
                break;
            case R.id.tv_select_class://选择班级
                PublishSelectClassActivity.startPublishSelectClassActivity(activity, checkClassBeansList);
                break;
            case R.id.tv_syn_growtime://选择幼儿
                PublishSelectStudentsActivity.startPublishSelectStudentsActivity(activity);
                break;
            case R.id.iv_select_zuopin_tag://是否作品
                // Marking sets the type sent to 3; unmarking reads the intent extra again, because
                // publishType itself is never changed by marking.
                if (!isZuopinTag) {
                    ivSelectZuoPinTag.setImageResource(R.mipmap.icon_switch_check_red);//标记成作品
                    publishTypeParam = 3;
                    isZuopinTag = true;
                    LogUtils.e("是否标记成作品---", "publishTypeParam" + publishTypeParam);
                } else {
                    ivSelectZuoPinTag.setImageResource(R.mipmap.icon_switch_normal);
                    publishType = getIntent().getIntExtra("publishType", 0);
                    publishTypeParam = publishType;
                    isZuopinTag = false;
                    LogUtils.e("是否标记成作品", "publishTypeParam" + publishTypeParam);
                }
                break;
            case R.id.rl_customview://发送
                // A false result from AppUtils.isFastClick(2000) ends the tap here without
                // sending.
                if (!AppUtils.isFastClick(2000)) {
                    return;
                }
                if (publishType == 2) {
                    if (TextUtils.isEmpty(videoPath)) {
                        ToastUtil.getInstance().showToast("请添加内容");
                        return;
                    }
                    // Requires at least one target, either a student label or a class label.
                    // resumeGetAuth is cleared so the next credential response stores a fresh
                    // video ID and address. The dialog is created before compression because the
                    // compression callbacks write into it.
                    if (!TextUtils.isEmpty(tvSynGrowTime.getText()) || !TextUtils.isEmpty(tvSelectClass.getText())) {
                        resumeGetAuth = false;
                        uploadVideoDialog = new UploadVideoDialog(this);
                        uploadVideoDialog.show();
                        //压缩视频
                        compressVideo(videoPath);
                    } else
                        ToastUtil.getInstance().showToast("请选择发布班级或同步到成长时光");
                }
                break;
            default:
                break;
        }
    }

    ////////////////////////////////////////////-------上传视频-------////////////////////////////////////////////

    private VODUploadClient uploader;
    /**
     * One dialog instance carries the text and progress of compression, credential request and
     * upload, and is dismissed on finish or on any failure.
     */
    private UploadVideoDialog uploadVideoDialog;
    /**
     * Message codes for the handler below; callbacks post them instead of touching views
     * themselves.
     */
    private static final int POST_UPLOAD_PROGRESS = 0;
    private static final int POST_UPLOAD_FINISH = 1;
    private static final int POST_UPLOAD_ALI_YUN = 2;
    private static final int POST_UPLOAD_FAILED = 3;

    /**
     * Created with the activity, so it handles messages on the thread that built the activity and
     * is where upload callbacks reach the UI.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case POST_UPLOAD_PROGRESS:
                    uploadVideoDialog.setText("凭证请求成功，视频上传中...");
                    uploadVideoDialog.setProgress(msg.arg1);
                    break;
                // After the upload succeeds the entry is posted with img_type 2.
                case POST_UPLOAD_FINISH:
                    uploadVideoDialog.dismiss();//关闭上传视频中心加载框
                    //发布班级圈
                    postPublishClassCircle(2);
                    break;
                case POST_UPLOAD_ALI_YUN://阿里云视频上传
                    // msg.obj carries the file path that was authorized, compressed or original.
                    uploadAliyunVideoClient((String) msg.obj);
                    break;
                case POST_UPLOAD_FAILED:
                    uploadVideoDialog.dismiss();
                    ToastUtil.getInstance().showToast("视频上传失败，请重试");
                    break;
            }
        }
    };

    private void compressVideo(String srcPath) {
        // Output goes to the public Downloads folder as "VID_" plus a formatted time and ".mp4".
        String outPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "VID_" + TimeUtil.formatData(TimeUtil.dateFormatYMDAHM, System.currentTimeMillis()) + ".mp4";
        // On success the compressed file is uploaded; on failure the source file is uploaded
        // instead, so a failed compression does not stop the send.
        VideoCompress.compressVideoLow(srcPath, outPath, new VideoCompress.CompressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                uploadVideoDialog.setText("视频压缩进度：" + 100 + "%");//压缩进度为100%
                uploadVideoDialog.setText("请求上传凭证，请稍后...");//说下一步动作
                //压缩成功上传视频
                requestGetAuthToken(outPath);
            }

            @Override
            public void onFail() {
                uploadVideoDialog.setText("视频压缩失败");
                uploadVideoDialog.setText("请求上传凭证，请稍后...");//说下一步动作
                //压缩失败上传原视频
                requestGetAuthToken(srcPath);
            }

            @Override
            public void onProgress(float percent) {
                // Reported percentages above 100 are shown as 100.
                if (percent <= 100) {
                    uploadVideoDialog.setText("视频压缩进度：" + (int) percent + "%");
                } else {
                    uploadVideoDialog.setText("视频压缩进度：" + 100 + "%");//压缩进度为100%
                }
            }
        });
    }

    private void requestGetAuthToken(String filePath) {
        // The local path is sent as fileName and also passed through to the presenter, which hands
        // it back in the callback so the upload uses the same file.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("title", AppConfig.ANDROID_RANDOM_NUM);
        hashMap.put("fileName", filePath);
        hashMap.put("type", 1);
        presenter.getAliyunVideoUploadAuth(hashMap, filePath);

    }

    @Override
    public void getAliyunVideoUploadAuth(AliyunVideoUploadAuthBean bean, HashMap paramsMap, String filePath, String status) {
        stopDialog();
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                if (bean.getData() != null) {
                    getUploadAuth = bean.getData().getUploadAuth();
                    if (!resumeGetAuth) {
                        videoId = bean.getData().getVideoId();
                        getUploadAddress = bean.getData().getUploadAddress();
                    }
                    refreshGetUploadAuth(filePath);
                }
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast("凭证获取失败，请重试");
                uploadVideoDialog.dismiss();
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                uploadVideoDialog.dismiss();
                break;
        }
    }

    //显示加载圈
    @Override
    public void showLoading() {
        // The send button stays unclickable while a presenter request runs; closeLoading makes it
        // clickable again.
        startDialog();
        rlCustomView.setClickable(false);
    }

    //关闭加载圈
    @Override
    public void closeLoading() {
        stopDialog();
        rlCustomView.setClickable(true);
    }

    /**
     * The upload client is always started through the handler, on the main thread. An
     * expired-token refresh only resumes the existing client with the new credential.
     */
    private void refreshGetUploadAuth(String filePath) {
        // This is true only after onUploadTokenExpired has run, and it is reset once the client
        // has been resumed.
        if (resumeGetAuth) {
            resumeGetAuth = false;
            // The flag is cleared before resuming so a later expiry can set it again and trigger
            // another refresh.
            uploader.resumeWithAuth(getUploadAuth);
            return;
        }
        Message message = Message.obtain();
        message.what = POST_UPLOAD_ALI_YUN;
        message.obj = filePath;
        handler.sendMessage(message);
    }

    private void uploadAliyunVideoClient(String filePath) {

        // A new client is created for each upload and replaces the field, which onDestroy uses to
        // stop the upload.
        uploader = new VODUploadClientImpl(getApplicationContext());// 上传客户端初始化
        // 点播上传回调（上传结果、上传进度、上传凭证超时）
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                OSSLog.logDebug("onUploadSucceed ------------------" + info.getFilePath());
                super.onUploadSucceed(info);
                Message message = Message.obtain();
                message.what = POST_UPLOAD_FINISH;
                message.obj = info;
                handler.sendMessage(message);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                // On failure the progress dialog is closed and no post is sent.
                OSSLog.logError("onUploadFailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                super.onUploadFailed(info, code, message);
                handler.sendEmptyMessage(POST_UPLOAD_FAILED);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                // Computed in long arithmetic before the cast, avoiding int overflow on large
                // files. Example: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
                // 25.
                int progress = (int) (uploadedSize * 100 / totalSize);
                //计算当前上传进度
                Message message = Message.obtain();
                message.arg1 = progress;
                message.what = POST_UPLOAD_PROGRESS;
                // Each update is posted half a second late, so the dialog trails the real progress
                // slightly.
                handler.sendMessageDelayed(message, 500);//延迟0.5秒更新上传进度
            }

            @Override
            public void onUploadTokenExpired() {
                OSSLog.logError("onUploadTokenExpired ------------- ");
                super.onUploadTokenExpired();
                // The flag must be set before requesting, because the response handler reads it to
                // take the resume branch in refreshGetUploadAuth.
                resumeGetAuth = true;
                requestGetAuthToken(videoPath);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                OSSLog.logError("onUploadRetry ------------- ");
                super.onUploadRetry(code, message);
            }

            @Override
            public void onUploadRetryResume() {
                OSSLog.logError("onUploadRetryResume ------------- ");
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // The SDK calls this before transferring the file; the credential and address from
                // the latest response are attached here.
                uploader.setUploadAuthAndAddress(info, getUploadAuth, getUploadAddress);
                OSSLog.logError("onUploadStarted uploadFileInfo :" + info.getFilePath() + ", endpoint: " + info.getEndpoint() + ", bucket:" +
                        info.getBucket() + ", object:" + info.getObject() + ", status:" + info.getStatus());
            }
        };

        // The callback is installed before the file is added and the upload started, so no event
        // is missed.
        uploader.init(callback);// 设置上传回调
        uploader.setRegion("cn-Beijing"); // 设置上传的服务器
        VodInfo vodInfo = new VodInfo();
        uploader.addFile(filePath, vodInfo);
        uploader.start();// 开始上传
    }

    ///////////    发布动态   ///////////////////

    @Override
    public void publishPhotosView(PublishPhotoTypeBean bean) {
        // Only a non-null result counts as success. Other screens are told through the
        // EB_PUBLISH_SUCCESS event. Clearing the caption and setting videoPath to null means the
        // saveVideoDraft call in onDestroy, after finish, sees an empty draft and removes it.
        if (bean != null) {
            stopDialog();
            ToastUtil.getInstance().showToast("发布成功");
            EventBus.getDefault().post("EB_PUBLISH_SUCCESS");//发布成功刷新通知
            SPUtils.remove(activity, "video_draft");//清空视频草稿
            //发布成功
            rlVideo.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.GONE);
            iv_video_play.setVisibility(View.GONE);
            imgDel.setVisibility(View.GONE);
            ivVideoCover.setImageBitmap(null);
            mEdtContent.setText("");
            ivVideoCover.setImageResource(R.mipmap.icon_add_photo_bg);
            videoPath = null;
            SPUtils.putString(Global.getInstance(), "CIRCLE_PUBLISH_TYPE", null);
            finish();
        }
    }


    private void postPublishClassCircle(int imgType) {
        // "type" is 1, 2 or 3 depending on the work switch. in_circle is "1" only when a class was
        // chosen. video_id comes from the credential response, and img_url is sent empty for video
        // posts.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account_id", UserManager.getInstance().getMember_id());
        paramsMap.put("type", publishTypeParam);
        paramsMap.put("class_id", getClassId);
        paramsMap.put("student_ids", getStudentId);
        paramsMap.put("img_type", imgType);
        paramsMap.put("img_url", "");
        paramsMap.put("title", mEdtContent.getText().toString());
        paramsMap.put("video_id", videoId);
        paramsMap.put("in_circle", !TextUtils.isEmpty(getClassId) ? "1" : "0");
        presenter.requestPublishVideo(paramsMap);
    }

    /////////选择视频
    private void selectVideo() {
        // Configured for a single video with no camera entry and no images, so onActivityResult
        // gets at most one path.
        ImagePicker.getInstance()
                .setTitle("选择视频")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(false)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .filterGif(true)//设置是否过滤gif图片
                .setMaxCount(1)//设置最大选择数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(null)//不带入已选择的路径
                .setImageSelectedNum(0)//设置选择的图片数量
                .setImageLoader(new GlideLoaderUtil())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_VIDEO_CODE);//REQUEST_SELECT_VIDEO_CODE为Intent调用的requestCode
    }

    /**
     * 选择视频后取第一个视频，显示其封面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Takes the first returned path and grabs the sync frame nearest to 1 microsecond as the
        // cover. If the file can't be read, the tile and path are reset to the empty state.
        if (requestCode == REQUEST_SELECT_VIDEO_CODE && resultCode == RESULT_OK) {// 视频
            ArrayList<String> selectImageList = data.getStringArrayListExtra("selectItems");
            if (selectImageList.size() > 0) {
                videoPath = selectImageList.get(0);//获取原视频地址
                LogUtils.e("onActivityResult---", "videoPath--" + videoPath);
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(videoPath);// videoPath 本地视频的路径
                    bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                    ToastUtil.getInstance().showToast("视频无法读取");
                    ivVideoCover.setImageResource(R.mipmap.icon_add_photo_bg);
                    iv_video_play.setVisibility(View.GONE);
                    imgDel.setVisibility(View.GONE);
                    videoPath = "";
                    return;
                }
                ivVideoCover.setImageBitmap(bitmap);
                iv_video_play.setVisibility(View.VISIBLE);
                imgDel.setVisibility(View.VISIBLE);

            }
        }
    }

    private void playVideo() {
        VideoPreviewActivity.startVideoPreviewActivity(this, videoPath);
    }

    @Override
    protected int getLayoutId() {
        // The layout is shared with the photo-publish screen, which is why the grid exists but is
        // hidden here.
        return R.layout.activity_publish_photo_type;
    }

    @Override
    protected void onDestroy() {
        // The student singleton is cleared so the next screen starts with no students. The draft
        // is saved on every destroy, including after publishing, and any running upload is
        // stopped.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        MultiSelectStudentsBean.getInstance().cleanArray();//清空已选幼儿
        saveVideoDraft();//保存视频草稿
        if (uploader != null)
            uploader.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Asks whether to continue a restored draft; it can't be dismissed by tapping outside. Width
     * is two thirds of the screen, e.g. 1080 / 3 * 2 = 720 pixels.
     */
    public void showDraftDiaLog() {
        final View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_ceping_draft, null);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //---------- 控制弹窗的宽度-------------
        int witdh = width / 3 * 2;
        params.width = witdh;
        //---------------------------------------
        customView.setLayoutParams(params);
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(customView);
        dialog.setCancelable(false);//点击旁边不可取消
        // Showing a dialog for an activity that is finishing would attach it to a closing window,
        // so it is skipped then.
        if (!isFinishing()) {
            dialog.show();
        }

        TextView texttitles = customView.findViewById(R.id.texttitles);
        texttitles.setText("系统检测到有未完成记录" + "\n\n是否继续？");

        TextView dialogbtnsure = customView.findViewById(R.id.dialogbtnsure);
        dialogbtnsure.setText("继续");
        LinearLayout dialog_linear_sure = customView.findViewById(R.id.dialog_linear_sure);
        dialog_linear_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Continuing keeps the restored caption and video and only refreshes the grid.
                adapter.notifyDataSetChanged();
            }
        });

        TextView dialogbtncancle = customView.findViewById(R.id.dialogbtncancle);
        dialogbtncancle.setText("放弃");
        LinearLayout dialog_linear_cancle = customView.findViewById(R.id.dialog_linear_cancle);
        dialog_linear_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除草稿
                dialog.cancel();
                mEdtContent.setText("");
                // initData stored this screen's type under CIRCLE_PUBLISH_TYPE just before reading
                // the draft, so a video screen takes the else branch and clears the video draft.
                if ("1".equals(SPUtils.getString(Global.getInstance(), "CIRCLE_PUBLISH_TYPE", ""))) {
                    pathList.clear();
                    pathList.add("add_photo");
                    adapter.notifyDataSetChanged();
                    SPUtils.remove(activity, "photo_draft");
                } else {
                    rlVideo.setVisibility(View.VISIBLE);
                    rvPhoto.setVisibility(View.GONE);
                    iv_video_play.setVisibility(View.GONE);
                    imgDel.setVisibility(View.GONE);
                    ivVideoCover.setImageBitmap(null);
                    ivVideoCover.setImageResource(R.mipmap.icon_add_photo_bg);
                    videoPath = null;
                    SPUtils.remove(activity, "video_draft");
                }
                SPUtils.remove(activity, "CIRCLE_PUBLISH_TYPE");
            }
        });
    }

    private void getVideoDraft() {
        String videoDraftStr = SPUtils.getString(Global.getInstance(), "video_draft", "");
        if (!TextUtils.isEmpty(videoDraftStr)) {
            // Gson parses into a generic map, where JSON booleans come back as Boolean, which the
            // isZuopinTag cast below relies on. The stored publishType is not read back.
            Map<String, Object> videoDraftMap = new Gson().fromJson(videoDraftStr, Map.class);
            String title = (String) videoDraftMap.get("title");
            if (!TextUtils.isEmpty(title)) {
                mEdtContent.setText(title);
                mEdtContent.setSelection(title.length());
            }
            videoPath = (String) videoDraftMap.get("videoPath");
            rlVideo.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(videoPath)) {
                //缩略图
                iv_video_play.setVisibility(View.VISIBLE);
                imgDel.setVisibility(View.VISIBLE);
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    // When the saved file can no longer be read, the caption, tile and both stored
                    // keys are cleared, and the method returns before the dialog is shown.
                    media.setDataSource(videoPath);// videoPath 本地视频的路径
                    bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    ivVideoCover.setImageBitmap(bitmap);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    mEdtContent.setText("");
                    //视频无法读取，清空草稿
                    rlVideo.setVisibility(View.VISIBLE);
                    rvPhoto.setVisibility(View.GONE);
                    iv_video_play.setVisibility(View.GONE);
                    imgDel.setVisibility(View.GONE);
                    ivVideoCover.setImageBitmap(null);
                    ivVideoCover.setImageResource(R.mipmap.icon_add_photo_bg);
                    videoPath = null;
                    SPUtils.remove(activity, "video_draft");
                    SPUtils.remove(activity, "CIRCLE_PUBLISH_TYPE");
                    return;
                }
            } else {//缩略图
                iv_video_play.setVisibility(View.GONE);//默认隐藏
                imgDel.setVisibility(View.GONE);//默认隐藏
            }
            // The dialog is shown only after a draft was found and its video, if any, was
            // readable.
            isZuopinTag = (boolean) videoDraftMap.get("isZuopinTag");
            showDraftDiaLog();
        }
    }

    private void saveVideoDraft() {
        // A draft counts as empty when the trimmed caption is blank and there is no video; then
        // any stored draft is removed instead of being overwritten.
        if (TextUtils.isEmpty(mEdtContent.getText().toString().trim())
                && TextUtils.isEmpty(videoPath)) {
            //空草稿不保存
            SPUtils.remove(activity, "video_draft");
        } else {
            videoDraftMap.put("title", mEdtContent.getText().toString().trim());
            videoDraftMap.put("publishType", publishType);
            videoDraftMap.put("videoPath", videoPath);
            videoDraftMap.put("isZuopinTag", isZuopinTag);
            String videoDraftStr = new Gson().toJson(videoDraftMap);
            SPUtils.putString(Global.getInstance(), "video_draft", videoDraftStr);
        }
    }
}
