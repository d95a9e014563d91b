/*
 * Lets a teacher compose a class-circle post of either photos or one short video, with a caption.
 * The teacher picks target classes and students, the media is uploaded to OSS, and the publish
 * request then goes out through the presenter. The local image paths live in pathList, which the
 * grid adapter shows directly and which normally ends with an "add_photo" marker for the add cell;
 * the video lives in videoPath. Class and student choices arrive as EventBus strings and are read
 * from the MultiSelectClassBean and MultiSelectStudentsBean singletons into comma-joined id
 * strings. Publishing starts only after every image upload, or the video upload, reports success
 * through its OssManager listener. Unsent work is saved as a JSON draft in SPUtils on destroy and
 * offered back the next time the same type is opened.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoUploadAuthBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CheckClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CheckStudentsBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.ImageUploadBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectStudentsBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishPhotoTypeBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SingleCheckClassBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.OssManager;
import com.fenlelia.icenterteacher.presenter.newclasscircle.PublishPhotosPresenter;
import com.fenlelia.icenterteacher.utils.AppUtils;
import com.fenlelia.icenterteacher.utils.GlideLoaderUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.classcircle.bean.PhotoInfo;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.UploadPhotosAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IPublishPhotosView;
import com.fenlelia.icenterteacher.weight.ScrollTouchEditText;
import com.fenlelia.icenterteacher.weight.UploadVideoDialog;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the IPublishPhotosView for PublishPhotosPresenter; publishPhotosView is the callback
 * that completes a publish, and it does nothing when handed null.
 */
public class PublishPhotoTypeActivity extends BaseActivity<IPublishPhotosView, PublishPhotosPresenter> implements IPublishPhotosView {
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;  // 图片
    private static final int REQUEST_SELECT_VIDEO_CODE = 0x02;  //短视频
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.iv_select_zuopin_tag)
    ImageView ivSelectZuoPinTag;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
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
    @BindView(R.id.edt_content)
    ScrollTouchEditText mEdtContent;
    @BindView(R.id.rl_customview)
    RelativeLayout rlCustomView;
    /**
     * Bound to pathList itself, so every change to that list must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    private UploadPhotosAdapter adapter;
    private List<PhotoInfo> listBean;
    /**
     * True while the post is marked as 作品. It is stored in drafts and, when true, forces
     * publishTypeParam to 3.
     */
    private boolean isZuopinTag = false;
    /**
     * Media mode from the launching intent: 1 shows the photo grid and any other value shows the
     * video box. The publish button acts only on 1 or 2.
     */
    private int publishType = 1;
    /**
     * Value sent as the request's type field. It starts equal to publishType and becomes 3 while
     * the 作品 mark is on.
     */
    private int publishTypeParam = 0;
    /**
     * Local image paths in display order, normally ending with the "add_photo" marker that draws
     * the add cell; the marker is never uploaded. Example: two images give ["a.jpg", "b.jpg",
     * "add_photo"]. onActivityResult caps the real images at 50.
     */
    private List<String> pathList = new ArrayList<>();
    private UploadVideoDialog uploadVideoDialog;
    /**
     * Reused maps that saveVideoDraft and savePhotoDraft fill and serialise; each save overwrites
     * the same keys.
     */
    private Map<String, Object> videoDraftMap = new HashMap<>();
    private Map<String, Object> photoDraftMap = new HashMap<>();


    @Override
    public PublishPhotosPresenter initPresenter() {
        return new PublishPhotosPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_photo_type;
    }


    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy. Without it, the preview results and the class
        // and student selections posted on EventBus would not reach this screen.
        EventBus.getDefault().register(this);
        setTitleText("发布动态");
        setTitleBack();
        tvPublish.setText("发布");
        tvPublish.setTextColor(getContext().getColor(R.color.white));
        rlCustomView.setBackgroundResource(R.drawable.login_btn_click);
        //同步到成长瞬间
        tvSynGrowTime.setHint("@无");

        //图片（默认添加一个添加按钮占位）
        pathList.add("add_photo");
        // Three columns, so the add cell takes the next free slot after the last image.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        adapter = new UploadPhotosAdapter(R.layout.item_upload_photo, pathList);
        rvPhoto.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img_small:  // 添加图片
                    // A marker cell opens the picker for the current mode. Any real path opens the
                    // preview at that position with the whole list, marker included.
                    if ("first_upload".equals(pathList.get(position)) || "add_photo".equals(pathList.get(position))) {  //添加图片
                        if (publishType == 1) {  //图片
                            selectPhotos();
                        } else {
                            selectVideo();  //视频
                        }
                    } else {
                        //预览图片
                        SelectPhotoPreviewActivity.startSelectPhotoPreviewActivity(activity, position, (ArrayList<String>) pathList);
                    }
                    break;
                case R.id.img_del:
                    // The bounds check guards against a stale position. After the removal by
                    // index, the marker is removed and appended again so it stays last. Deleting
                    // index 0 of ["a","b","add_photo"] gives ["b","add_photo"], and deleting from
                    // a full 50-image list with no marker brings the add cell back.
                    if (pathList != null && pathList.size() > position) {
                        pathList.remove(position);
                        pathList.remove("add_photo");
                        pathList.add("add_photo");
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        });
    }

    //事件订阅，接收preview操作后的集合并更新adapter数据源，通知刷新
    @Subscribe
    public void onEventMainThread(List<String> previewPaths) {
        // The posted list replaces pathList wholesale and the marker is appended after it, so the
        // add cell lands last whatever the preview returns.
        pathList.clear();
        pathList.addAll(previewPaths);
        pathList.add("add_photo");
        adapter.notifyDataSetChanged();
    }


    /**
     * Latest class selection, handed to PublishSelectClassActivity each time the class row is
     * tapped.
     */
    private List<CheckClassBean> checkClassBeansList = new ArrayList<>();

    //事件订阅Eventbus, 接收返回的 班级/幼儿数据
    @Subscribe
    public void onEventMainThread(String className) {
        // The posted string says which singleton changed; any other string falls through the
        // switch with no effect.
        switch (className) {
            case "EB_SELECT_CLASS":  // 接收班级列表返回数据
                checkClassBeansList.clear();
                ArrayList<CheckClassBean> classList = MultiSelectClassBean.getInstance().getArrayList();
                // An empty selection resets the row to its hint and clears getClassId, which makes
                // the publish request send in_circle "0".
                if (MultiSelectClassBean.getInstance().getCount() == 0) {
                    tvSelectClass.setText("");
                    tvSelectClass.setHint("请选择");
                    getClassId = "";
                } else {
                    String classIds = "";
                    String classNames = "";
                    // Builds comma-separated ids and names with no trailing comma: classes with
                    // ids 3 and 7 give getClassId "3,7".
                    for (int i = 0; i < classList.size(); i++) {
                        if (i == classList.size() - 1) {
                            classIds = classIds + classList.get(i).getClassID();
                            classNames = classNames + classList.get(i).getClassName();
                            LogUtils.e("---选择班级--classId-", "" + classIds);
                            LogUtils.e("---选择班级--className-", "" + classNames);
                            getClassId = classIds;
                        } else {
                            classIds = classIds + classList.get(i).getClassID() + ",";
                            classNames = classNames + classList.get(i).getClassName() + ",";
                            LogUtils.e("---选择班级--classId-", "" + classIds);
                            LogUtils.e("---选择班级--className-", "" + classNames);
                            getClassId = classIds;
                        }
                    }
                    // The label shows only the first class, plus "..." when more than one is
                    // chosen: [A, B] gives "@A..." and [A] gives "@A".
                    for (int i = 0; i < classList.size(); i++) {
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
                // Refilled from the singleton even when it is empty, so the next picker launch
                // gets the current selection.
                checkClassBeansList.addAll(classList);
                break;

            case "EB_SELECT_STUDENTS":  // 已选择的幼儿信息
                ArrayList<CheckStudentsBean> studentsBeans = MultiSelectStudentsBean.getInstance().getArrayList();

                // Same pattern as the class case: an empty pick clears getStudentId and brings
                // back the "@无" hint.
                if (MultiSelectStudentsBean.getInstance().getCount() == 0) {
                    tvSynGrowTime.setText("");
                    tvSynGrowTime.setHint("@无");
                    getStudentId = "";
                } else {
                    String studentIds = "";
                    String studentNames = "";
                    // Joins the student ids the same way, e.g. students 12 and 15 give
                    // getStudentId "12,15".
                    for (int i = 0; i < studentsBeans.size(); i++) {
                        if (i == studentsBeans.size() - 1) {
                            studentIds = studentIds + studentsBeans.get(i).getStudentsId();
                            studentNames = studentNames + studentsBeans.get(i).getStudentsName();
                            LogUtils.e("---选择幼儿--getStudentId-", "" + studentIds);
                            LogUtils.e("---选择幼儿--getStudentName-", "" + studentNames);
                            getStudentId = studentIds;
                        } else {
                            studentIds = studentIds + studentsBeans.get(i).getStudentsId() + ",";
                            studentNames = studentNames + studentsBeans.get(i).getStudentsName() + ",";
                            LogUtils.e("---选择幼儿--getStudentId-", "" + studentIds);
                            LogUtils.e("---选择幼儿--getStudentName-", "" + studentNames);
                            getStudentId = studentIds;
                        }
                    }

                    // The label is "@" plus the first student's name, with "..." appended when two
                    // or more are chosen.
                    for (int i = 0; i < studentsBeans.size(); i++) {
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
        }
    }

    /**
     * Comma-joined selection results sent with the publish request; an empty string means nothing
     * was chosen.
     */
    String getStudentId = "";
    String getStudentName = "";
    String getClassId = "";
    String getClassName = "";
    /**
     * Joined OSS URLs of the images, built once every image upload has succeeded.
     */
    String imageUrlStr = "";
    /**
     * Local path of the chosen video. Empty or null both mean none, and every check here uses
     * TextUtils.isEmpty, which treats them alike.
     */
    String videoPath = "";

    @Override
    protected void initData() {
        // A missing extra gives 0, which takes the video branch below because only 1 selects
        // photos.
        publishType = getIntent().getIntExtra("publishType", 0);
        // Stored as text, e.g. "1", so the draft loader below, publishPhotosView and the draft
        // dialog can tell which draft type this screen owns.
        SPUtils.putString(Global.getInstance(), "CIRCLE_PUBLISH_TYPE", publishType + "");
        publishTypeParam = publishType;
        if (publishType == 1) {  //发布照片
            rlVideo.setVisibility(View.GONE);
            rvPhoto.setVisibility(View.VISIBLE);
        } else {
            rlVideo.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.GONE);
            // videoPath is still empty on a fresh open, so the play and delete icons start hidden;
            // getVideoDraft may show them again.
            if (!TextUtils.isEmpty(videoPath)) {
                iv_video_play.setVisibility(View.VISIBLE);
                imgDel.setVisibility(View.VISIBLE);
            } else {
                iv_video_play.setVisibility(View.GONE);
                imgDel.setVisibility(View.GONE);
            }
        }
        // Reads back the value just stored, so the photo draft loads only for type 1 and the video
        // draft loads for everything else.
        if ("1".equals(SPUtils.getString(Global.getInstance(), "CIRCLE_PUBLISH_TYPE", ""))) {
            getPhotoDraft();  //图片草稿
        } else {
            getVideoDraft();  //视频草稿
        }

    }


    /**
     * @param imgUrl  发布图片url拼接的字符串 以逗号 拼接
     * @param imgType 发布图片 imgType = 1，发布视频 imgType = 2
     */
    private void postPublishClassCircle(String imgUrl, int imgType) {
        // Request body for the presenter. account_id comes from the logged-in member, and title is
        // the caption exactly as typed, not trimmed.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());

        // 1：照片  2：视频  3：作品
        map.put("type", publishTypeParam);

        // class_id and student_ids are the comma-joined strings from the EventBus handlers.
        // img_type carries the media kind, while type carries publishTypeParam, so a marked 作品
        // goes out as 3.
        map.put("class_id", getClassId);
        map.put("student_ids", getStudentId);
        map.put("img_type", imgType);
        map.put("img_url", imgUrl);
        map.put("title", mEdtContent.getText().toString());
        //是否发到班级圈 1:发到班级圈  0：不发到班级圈
        if (!TextUtils.isEmpty(getClassId)) {
            map.put("in_circle", "1");
        } else {
            map.put("in_circle", "0");
        }
        presenter.requestPublishPhotos(map);
    }

    //获取阿里云视频上传凭证回调
    @Override
    public void getAliyunVideoUploadAuth(AliyunVideoUploadAuthBean authBean, HashMap uploadFilePaths, String endpoint, String bucketName) {

    }

    @Override
    public void publishPhotosView(PublishPhotoTypeBean bean) {
        // A null bean is ignored and the loading dialog stays open.
        if (bean != null) {
            stopDialog();
            ToastUtil.getInstance().showToast("发布成功");
            // Posted before finishing so any subscriber to this string learns of the new post.
            EventBus.getDefault().post("EB_PUBLISH_SUCCESS");
            // The stored type decides which draft is deleted and which fields are reset. The reset
            // matters because finish leads to onDestroy. Its draft save then finds an empty
            // caption and no media, so it removes the draft instead of writing it back.
            if ("1".equals(SPUtils.getString(Global.getInstance(), "CIRCLE_PUBLISH_TYPE", ""))) {
                SPUtils.remove(activity, "photo_draft");
                pathList.clear();
                pathList.add("add_photo");
                mEdtContent.setText("");
                adapter.notifyDataSetChanged();
            } else {
                SPUtils.remove(activity, "video_draft");
                rlVideo.setVisibility(View.VISIBLE);
                rvPhoto.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.GONE);
                imgDel.setVisibility(View.GONE);
                ivVideoCover.setImageBitmap(null);
                mEdtContent.setText("");
                ivVideoCover.setImageResource(R.mipmap.icon_add_photo_bg);
                videoPath = null;
            }
            SPUtils.putString(Global.getInstance(), "CIRCLE_PUBLISH_TYPE", null);
            finish();

        }
    }

    /**
     * @param context         启动本界面
     * @param publishTypeFrom 发布类型： 1：发布图片   2：发布视频
     */
    public static void startPublishPhotoTypeActivity(Context context, int publishTypeFrom) {
        // The type reaches initData as the "publishType" extra; 1 opens photo mode and 2 opens
        // video mode.
        Intent intent = new Intent(context, PublishPhotoTypeActivity.class);
        intent.putExtra("publishType", publishTypeFrom);
        context.startActivity(intent);
    }

    //选择照片
    private void selectPhotos() {
        // Count of images already held, taking the marker as the one extra item.
        // ["a","b","add_photo"] gives 2, which is passed to the picker as its preselected number.
        int selectPhotoNum = pathList.size() - 1;
        LogUtils.e("selectPhotos--", "已经选择的照片数量 selectPhotoNum == " + selectPhotoNum);
        // Images only. The result returns to onActivityResult under REQUEST_SELECT_IMAGES_CODE,
        // with the paths in the "selectItems" extra.
        ImagePicker.getInstance()
                .setTitle("选择相册")
                .showCamera(false)//是否显示拍照按钮
                .showImage(true)//是否显示图片
                .showVideo(false)//是否显示视频
                .filterGif(true)//是否过滤Gif图片
                .setMaxCount(50)//最大选择图片数量
                .setSingleType(true) //图片视频不能同时选择
                .setImagePaths(null)//保存上一次选择图片路原的数据集，Key为MediaFile实例对象
                .setImageSelectedNum(selectPhotoNum)//默认选中图片的数量
                .setImageLoader(new GlideLoaderUtil())//图片加载方式
                .start(this, REQUEST_SELECT_IMAGES_CODE);
    }

    //选择视频
    private void selectVideo() {
        // A single-video pick; the one path returns under REQUEST_SELECT_VIDEO_CODE in the same
        // extra.
        ImagePicker.getInstance()
                .setTitle("选择视频")
                .showCamera(false)//是否显示拍照按钮
                .showImage(false)//是否显示图片
                .showVideo(true)//是否显示视频
                .filterGif(true)//是否过滤Gif图片
                .setMaxCount(1)//最大选择图片数量
                .setSingleType(true) //图片视频不能同时选择
                .setImagePaths(null)//保存上一次选择图片路原的数据集，Key为MediaFile实例对象
                .setImageSelectedNum(0)//默认选中图片的数量
                .setImageLoader(new GlideLoaderUtil())//图片加载方式
                .start(this, REQUEST_SELECT_VIDEO_CODE);
    }


    /**
     * Holds the cover frame taken from the current video, whether it was just picked or restored
     * from a draft.
     */
    private Bitmap bitmap = null;

    //返回选择的照片或视频集合
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picks are handled; a cancelled pick leaves pathList and videoPath as
        // they were.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            if (pathList != null && pathList.size() > 0) {
                // The markers are taken out first so the arithmetic counts real images only. The
                // add cell is then put back last if room remains.
                pathList.remove("first_upload");
                pathList.remove("add_photo");
                // Room left under the 50-image cap. Example: with 48 images held and 5 picked,
                // this gives 2. Only the first 2 picked paths are added, the list reaches 50, and
                // no add cell is appended.
                int selectPhotoNum = 50 - pathList.size();
                if (selectPhotoNum >= images.size()) {
                    pathList.addAll(images);
                } else {
                    for (int i = 0; i < selectPhotoNum; i++) {
                        pathList.add(images.get(i));
                    }
                }
                if (pathList.size() < 50) {
                    pathList.add("add_photo");
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_SELECT_VIDEO_CODE && resultCode == RESULT_OK) {
            ArrayList<String> videos = data.getStringArrayListExtra("selectItems");
            // An empty result keeps the previous video.
            if (videos.size() > 0) {
                videoPath = videos.get(0);
                LogUtils.e("onActivityResult---", "videoPath--" + videoPath);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                // Takes the frame at 1 microsecond, snapped to the nearest sync frame, as the
                // cover image.
                mmr.setDataSource(videoPath);
                bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                ivVideoCover.setImageBitmap(bitmap);
                iv_video_play.setVisibility(View.VISIBLE);
                imgDel.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.rl_customview, R.id.tv_select_class, R.id.tv_syn_growtime, R.id.iv_select_zuopin_tag, R.id.img_del, R.id.iv_video_cover, R.id.iv_video_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customview:   //自定义布局 发布按钮         发布动态
                if (!AppUtils.isFastClick(500)) {
                    return;
                }
                if (publishType == 1) {  //发布照片

                    // Only the add cell present means no image was picked, since ["add_photo"] has
                    // size 1.
                    if (pathList.size() < 2 && pathList.contains("add_photo")) {
                        ToastUtil.getInstance().showToast("请添加内容");
                        return;
                    }
                    // At least one destination is required. The rows hold empty text, not just a
                    // hint, when nothing is chosen.
                    if (!TextUtils.isEmpty(tvSelectClass.getText().toString()) || !TextUtils.isEmpty(tvSynGrowTime.getText().toString())) {
                        startDialog();
                        // Each real path is uploaded with its list position as the tag that later
                        // orders the URLs. The marker is the last item, so the loop uploads
                        // everything before it, then removes the marker and stops. That leaves
                        // pathList.size() equal to the number of uploads that onSuccess waits for.
                        // A full list of 50 has no marker and is uploaded whole.
                        for (int i = 0; i < pathList.size(); i++) {
                            if ("add_photo".equals(pathList.get(i))) {   //加号对应的图片
                                pathList.remove("add_photo");
                                LogUtils.e("------>", "pathList.remove( add_photo );");
                                break;
                            } else {
                                // index and the URLs are cleared before each upload starts. No
                                // callback is expected to arrive until the loop ends, so both are
                                // empty when the first result comes back.
                                index.clear();
                                getOssImageUrl.clear();
                                uploadImageOSS(pathList.get(i), i);
                            }
                        }
                    } else {
                        ToastUtil.getInstance().showToast("请选择发布班级或同步到成长时光");
                    }
                } else if (publishType == 2) {
                    // Video mode, like photo mode, needs a chosen file and a destination before
                    // the progress dialog opens and the upload begins.
                    if (TextUtils.isEmpty(videoPath)) {
                        ToastUtil.getInstance().showToast("请添加内容");
                        return;
                    }

                    if (TextUtils.isEmpty(tvSynGrowTime.getText()) && TextUtils.isEmpty(tvSelectClass.getText())) {
                        ToastUtil.getInstance().showToast("请选择发布班级或同步到成长时光");
                        return;
                    }
                    // A new dialog is created for each publish, and the handler updates and
                    // dismisses this instance.
                    uploadVideoDialog = new UploadVideoDialog(this);
                    uploadVideoDialog.show();
                    uploadVideoOSS(videoPath);
                }

                break;
            case R.id.tv_select_class:  //发布至班级
                PublishSelectClassActivity.startPublishSelectClassActivity(activity, checkClassBeansList);
                break;
            case R.id.tv_syn_growtime:  //同步成长时光
                PublishSelectStudentsActivity.startPublishSelectStudentsActivity(activity);
                break;
            case R.id.iv_select_zuopin_tag:
                // The first tap marks the post as 作品 (red icon, type 3), the next unmarks it.
                if (!isZuopinTag) {   //切换作品标记
                    ivSelectZuoPinTag.setImageResource(R.mipmap.icon_switch_check_red);
                    publishTypeParam = 3;
                    isZuopinTag = true;
                    LogUtils.e("是否标记成作品---", "publishTypeParam" + publishTypeParam);

                } else {
                    ivSelectZuoPinTag.setImageResource(R.mipmap.icon_switch_normal);
                    // Unmarking re-reads the intent extra, so the sent type returns to the media
                    // kind.
                    publishType = getIntent().getIntExtra("publishType", 0);
                    publishTypeParam = publishType;
                    isZuopinTag = false;
                    LogUtils.e("是否标记成作品", "publishTypeParam" + publishTypeParam);

                }
                break;
            case R.id.img_del:
                // Clears the video only in video mode. The cover falls back to the add image, so
                // the next cover tap opens the picker.
                if (!TextUtils.isEmpty(videoPath) && publishType == 2) {
                    ivVideoCover.setImageResource(R.mipmap.icon_add_photo_bg);
                    iv_video_play.setVisibility(View.GONE);
                    imgDel.setVisibility(View.GONE);
                    videoPath = "";
                }
                break;
            case R.id.iv_video_cover:
                // The cover and the play icon behave the same: they play an existing video, or
                // else open the picker.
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
        }
    }

    private int count = 0;
    /**
     * Upload positions in arrival order, paired by list index with getOssImageUrl. Both lists grow
     * in onSuccess and are combined only once complete.
     */
    List<Integer> index = new ArrayList<>();
    List<String> getOssImageUrl = new ArrayList<>();

    /**
     * Uploads one image tagged with its position in pathList. Success callbacks fill index and
     * getOssImageUrl, and the callback that brings their size up to pathList.size() builds the URL
     * string and publishes.
     */
    private void uploadImageOSS(String imagePath, int uploadPosition) {
        LogUtils.e(" --OSS-uploadImage ", " fileCropUri=" + imagePath);
        LogUtils.e(" --OSS-uploadImage ", " uploadPosition=" + uploadPosition);

        //上传图片oss获取多张url ，以逗号分隔
        OssManager.getInstance().uploadImage(this, uploadPosition, imagePath, new OssManager.OnUploadListener() {
            @Override
            public void onProgress(int position, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(int position, String uploadPath, String relativelyImageUrl, String absolutImageUrl) {

                LogUtils.e("-OSS-uploadImage", "onSuccess =  uploadPosition = " + position);
                LogUtils.e("-OSS-uploadImage", "onSuccess =  uploadPath = " + uploadPath);
                LogUtils.e("-OSS-uploadImage", "onSuccess =  absolutImageUrl = " + absolutImageUrl);
                LogUtils.e("-OSS-uploadImage", "onSuccess =  relativeImageUrl = " + relativelyImageUrl);

                // Position and URL are appended together, so equal indexes in the two lists always
                // belong to the same upload.
                index.add(position);
                getOssImageUrl.add(absolutImageUrl);
                // Compared against pathList, which lost its marker before the uploads, so the
                // count matches when the last image reports.
                if (pathList.size() == index.size()) {
                    List<ImageUploadBean> beanList = new ArrayList<>();
                    for (int i = 0; i < getOssImageUrl.size(); i++) {
                        ImageUploadBean imageUploadBean = new ImageUploadBean();
                        imageUploadBean.setIndex(index.get(i));
                        imageUploadBean.setImageUrl(getOssImageUrl.get(i));
                        beanList.add(imageUploadBean);
                    }
                    // Sorting by position restores the grid order whichever upload finished first:
                    // arrivals 2, 0, 1 become 0, 1, 2.
                    Collections.sort(beanList, (o1, o2) -> o1.getIndex() - o2.getIndex());
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < beanList.size(); i++) {
                        LogUtils.e("-----排序后", "beanList.getIndex = " + beanList.get(i).getIndex());
                        LogUtils.e("-----排序后", "beanList.getImageUrl = " + beanList.get(i).getImageUrl());
                        stringBuffer.append(beanList.get(i).getImageUrl() + ",");
                    }
                    // Drops the trailing comma, so URLs u0 and u1 give "u0,u1".
                    imageUrlStr = stringBuffer.substring(0, stringBuffer.length() - 1).trim();
                    LogUtils.e("-------最后拼接好的结果------------>>>>imageUrlStr-----------", imageUrlStr);
                    //上传成功 发布班级圈接口 调用
                    postPublishClassCircle(imageUrlStr,1);
                }
            }

            @Override
            public void onFailure(int position) {
                // The publish is given up: the dialog closes and the add cell comes back, so
                // the user can tap publish again.
                runOnUiThread(() -> {
                    ToastUtil.getInstance().showToast("onFailure");
                    stopDialog();
                    // The marker is re-added only when it is missing and the list is under the
                    // cap, so failures from several uploads add just one add cell.
                    if (!pathList.contains("add_photo") && pathList.size() < 50) {
                        pathList.add("add_photo");
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Carries video upload events to the thread that created it. A message with what 16 sets the
     * dialog's percentage from arg1. A message with what 17 swaps the progress dialog for the
     * loading dialog and publishes the URL in obj as a video.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 16:
                    uploadVideoDialog.setProgress(msg.arg1);
                    break;

                case 17:
                    uploadVideoDialog.dismiss();
                    startDialog();
                    postPublishClassCircle((String) msg.obj,2);
                    break;
            }
        }
    };

     /**
      * 上传视频到OSS
     */
    private void uploadVideoOSS(String videoPath) {
        // A single video upload tagged 0. Progress and success go through the handler, and failure
        // goes through runOnUiThread.
        OssManager.getInstance().uploadVideo(this, 0, videoPath, new OssManager.OnUploadListener() {
            @Override
            public void onProgress(int position, long currentSize, long totalSize) {
                // Multiplying before dividing keeps the percentage in whole numbers: 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                int percent = (int) (currentSize * 100 / totalSize);
                LogUtils.e("percent========",percent+"");

                Message message =Message.obtain();
                message.arg1 =percent;
                message.what =16;
                // Progress messages arrive 500 ms after they are sent, while the success message
                // below is sent without delay.
                handler.sendMessageDelayed(message,500);


            }

            @Override
            public void onSuccess(int position, String uploadPath, String relativelyImageUrl, String absolutImageUrl) {
                LogUtils.e("-OSS-uploadVideoOSS", "onSuccess =  uploadPath = " + uploadPath);
                LogUtils.e("-OSS-uploadVideoOSS", "onSuccess =  absolutImageUrl = " + absolutImageUrl);
                LogUtils.e("-OSS-uploadVideoOSS", "onSuccess =  relativeImageUrl = " + relativelyImageUrl);
                //上传视频 OSS 成功返回之后 调用发布接口
                Message message =Message.obtain();
                message.what =17;
                // The absolute URL becomes img_url for the video post.
                message.obj =absolutImageUrl;
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(int position) {
                // On failure only the progress dialog closes; videoPath stays set, so publish can
                // be tapped again.
                runOnUiThread(() -> {
                    ToastUtil.getInstance().showToast("onFailure");
                    uploadVideoDialog.dismiss();
                });
            }
        });
    }

    private void playVideo() {
        VideoPreviewActivity.startVideoPreviewActivity(this, videoPath);
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen clears the student selection and the single-class singleton, then
        // saves the draft for this screen's type.
        EventBus.getDefault().unregister(this);
        MultiSelectStudentsBean.getInstance().cleanArray();
        SingleCheckClassBean.getInstance().setClassID(0);
        SingleCheckClassBean.getInstance().setClassName("");
        // publishType picks the draft kind. It still holds the launch type when the 作品 mark is on,
        // because the mark changes only publishTypeParam.
        if (publishType == 1) {  //发布图片草稿
            savePhotoDraft();
        } else {
            saveVideoDraft();  //发布视频草稿
        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Asks whether to keep a restored draft, which is already on screen when the dialog opens. 继续
     * just closes the dialog. 放弃 wipes the caption and media and deletes the stored draft and
     * type.
     */
    public void showDraftDiaLog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ceping_draft, null);       //得到加载view
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Two thirds of the screen width, with the integer division done first: 1080 gives 360 * 2
        // = 720, and 1000 gives 333 * 2 = 666.
        int width1 = width / 3 * 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = width1;
        view.setLayoutParams(params);   //自定义布局大小
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);       //声明dialog
        dialog.setContentView(view);
        // Not cancellable, so the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        if (!this.isFinishing()) {
            dialog.show();
        }

        //提示内容
        TextView text1 = (TextView) view.findViewById(R.id.texttitles);
        text1.setText("系统检测到有未完成记录\n\n是否继续？");

        TextView sureBtn = view.findViewById(R.id.dialogbtnsure);
        sureBtn.setText("继续");
        //继续 按钮
        view.findViewById(R.id.dialog_linear_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                adapter.notifyDataSetChanged();
            }
        });
        //取消按钮
        TextView centleBtn = view.findViewById(R.id.dialogbtncancle);
        centleBtn.setText("放弃");
        view.findViewById(R.id.dialog_linear_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                mEdtContent.setText("");
                // The stored type picks which half to reset, mirroring publishPhotosView without
                // finishing the screen.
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
                    // Null counts as empty for every TextUtils.isEmpty check here, so this acts as
                    // clearing the video.
                    videoPath = null;
                    SPUtils.remove(activity, "video_draft");
                }
                SPUtils.remove(activity, "CIRCLE_PUBLISH_TYPE");
            }
        });

    }

    //获取草稿
    private void getPhotoDraft() {
        // Gson parses into a generic map, so the JSON array comes back as an ArrayList of strings
        // and the flag as a Boolean, which the casts below rely on.
        String draftInfo = SPUtils.getString(Global.getInstance(), "photo_draft", "");
        if (!TextUtils.isEmpty(draftInfo)) {
            Gson gson = new Gson();
            Map<String, Object> logMap2 = gson.fromJson(draftInfo, Map.class);
            String title = (String) logMap2.get("title");
            if (!TextUtils.isEmpty(title)) {
                mEdtContent.setText(title);
                mEdtContent.setSelection(title.length());//将光标移至文字末尾
            }
            // The stored list includes the marker saved with it, so copying it back also restores
            // the add cell.
            ArrayList<String> pathList1 = (ArrayList<String>) logMap2.get("pathList");
            pathList.clear();
            for (int i = 0; i < pathList1.size(); i++) {
                pathList.add(pathList1.get(i));
            }
            adapter.notifyDataSetChanged();
            // Only a true flag changes anything; a false one leaves publishTypeParam at the launch
            // type set in initData.
            isZuopinTag = (boolean) logMap2.get("isZuopinTag");
            if (isZuopinTag) {
                ivSelectZuoPinTag.setImageResource(R.mipmap.icon_switch_check_red);
                publishTypeParam = 3;
            }
            // Reached only when a stored draft exists, so an empty start shows no dialog.
            showDraftDiaLog();

        }

    }

    //获取草稿
    private void getVideoDraft() {
        String draftInfo = SPUtils.getString(Global.getInstance(), "video_draft", "");
        if (!TextUtils.isEmpty(draftInfo)) {
            Gson gson = new Gson();
            Map<String, Object> logMap2 = gson.fromJson(draftInfo, Map.class);
            String title = (String) logMap2.get("title");
            if (!TextUtils.isEmpty(title)) {
                mEdtContent.setText(title);
                mEdtContent.setSelection(title.length());//将光标移至文字末尾
            }
            // Absent or empty when the draft held only a caption.
            videoPath = (String) logMap2.get("videoPath");
            // A draft whose video file is gone from the device comes back without its video.
            if (!TextUtils.isEmpty(videoPath) && !new File(videoPath).exists()) {
                videoPath = "";
            }
            rlVideo.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.GONE);
            // A file that still exists gets its cover frame rebuilt, the same way onActivityResult
            // does it.
            if (!TextUtils.isEmpty(videoPath)) {
                iv_video_play.setVisibility(View.VISIBLE);
                imgDel.setVisibility(View.VISIBLE);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(videoPath);
                bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                ivVideoCover.setImageBitmap(bitmap);
            } else {
                iv_video_play.setVisibility(View.GONE);
                imgDel.setVisibility(View.GONE);
            }
            isZuopinTag = (boolean) logMap2.get("isZuopinTag");
            if (isZuopinTag) {
                ivSelectZuoPinTag.setImageResource(R.mipmap.icon_switch_check_red);
                publishTypeParam = 3;
            }
            showDraftDiaLog();

        }

    }


    //保存 照片草稿 数据
    private void savePhotoDraft() {
        // Returns without saving when the caption view is not bound.
        if (mEdtContent == null) {
            return;
        }
        // A draft is kept if it has a caption or at least one image. A blank caption with only the
        // add cell deletes any stored draft instead, since ["add_photo"] has size 1.
        if (TextUtils.isEmpty(mEdtContent.getText().toString().trim())) {
            if (pathList == null || pathList.size() <= 1) {
                SPUtils.remove(activity, "photo_draft");
                return;
            }
        }
        photoDraftMap.put("publishType", publishType);
        photoDraftMap.put("title", mEdtContent.getText().toString().trim());
        // The list is saved with its marker, and getPhotoDraft restores it as is.
        photoDraftMap.put("pathList", pathList);
        photoDraftMap.put("isZuopinTag", isZuopinTag);
        Gson gson = new Gson();
        String gsonPerson = gson.toJson(photoDraftMap);
        SPUtils.putString(Global.getInstance(), "photo_draft", gsonPerson);
    }

    //保存 视频草稿 数据
    private void saveVideoDraft() {
        // The same rule applies to video: when both the caption and the video are empty, nothing
        // is stored and an older draft is removed.
        if (TextUtils.isEmpty(mEdtContent.getText().toString().trim()) && TextUtils.isEmpty(videoPath)) {
            SPUtils.remove(activity, "video_draft");
            return;
        }
        videoDraftMap.put("title", mEdtContent.getText().toString().trim());
        videoDraftMap.put("publishType", publishType);
        videoDraftMap.put("videoPath", videoPath);
        videoDraftMap.put("isZuopinTag", isZuopinTag);
        Gson gson = new Gson();
        String gsonPerson = gson.toJson(videoDraftMap);
        SPUtils.putString(Global.getInstance(), "video_draft", gsonPerson);


    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showLoading() {

    }
}
