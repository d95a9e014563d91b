/*
 * Shows one grow-time post in full, with its author, text, type label, praise and comment counts,
 * and its photo grid or video cover, and reacts to presenter callbacks. The dataId extra is read
 * inside getLayoutId, initView creates a CirclePresenter with this activity as its view, and
 * initData asks that presenter to load the post for data_id. The presenter answers through
 * loadDetailsData, which fills the bound views and then calls imageViewType or videoType depending
 * on the post's type string. Praise changes are passed on as ClassCircleEB events on the default
 * EventBus, so that another screen can update the same item. Several view callbacks have empty
 * bodies and ignore their calls.
 */
package com.fenlelia.icenterteacher.view.growtime.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleEB;
import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.classcircle.SetClassBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliVideoPlayerActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.classcircle.bean.CircleItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentConfig;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.FavortItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.PhotoInfo;
import com.fenlelia.icenterteacher.view.classcircle.mvp.contract.CircleContract;
import com.fenlelia.icenterteacher.view.classcircle.mvp.presenter.CirclePresenter;
import com.fenlelia.icenterteacher.view.classcircle.utils.CommonUtils;
import com.fenlelia.icenterteacher.view.classcircle.utils.GlideCircleTransform;
import com.fenlelia.icenterteacher.view.classcircle.utils.UrlUtils;
import com.fenlelia.icenterteacher.view.classcircle.widgets.CommentListView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.ExpandTextView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.MultiImageView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.PraiseListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class GrowTimeDetailsActivity extends CommonActivity implements CircleContract.View {

    /**
     * These view fields are filled by GrowTimeDetailsActivity_ViewBinding, and they stay null
     * until that binding has run.
     */
    CircleImageView headIv;
    TextView nameTv;
    TextView timeTv;
    TextView circleTypeTag;
    ExpandTextView type_contentTv;
    LinearLayout type_video;
    ImageView im_video_cover;
    MultiImageView type_multiImagView;
    TextView im_parise;
    TextView im_comment;
    TextView comment_num;
    LinearLayout digCommentBody;
    PraiseListView praiseListView;
    LinearLayout edittextbody;
    CommentListView commentList;
    ImageView sendIv;
    EditText editText;
    private Intent intent;
    private CirclePresenter presenter;
    private CommentConfig commentConfig;
    private String videoCoverImg;
    private long mLasttime = 0;

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getClassListView(ClassListBean bean) {

    }

    @Override
    public void setClassView(SetClassBean classBean) {

    }

    int detailsType = 0;

    @Override
    public void update2loadData(int loadType, List<CircleItem> datas) {

    }

    /**
     * data_id starts empty, but getStringExtra returns null when the extra is missing, so after
     * getIntentMessage it may be null. It is passed to the presenter unchanged.
     */
    private String data_id = "";

    @Override
    public int getLayoutId() {
        // The intent is read here, so data_id is only ready for initData if the base class asks
        // for the layout before it calls initData.
        getIntentMessage();
        return R.layout.activity_growtime_details;
    }

    private void getIntentMessage() {
        intent = getIntent();
        data_id = intent.getStringExtra("dataId");
        LogUtils.d("【GrowTimeDetailsActivity】" + "-接intent", "data_id=" + data_id);
    }


    @Override
    protected void initView() {
        setTitleText("动态详情");
        setTitleBack();
        // The presenter takes this activity as its view, so its results come back through the
        // callbacks in this class. It must exist before initData runs.
        presenter = new CirclePresenter(this);
    }

    @Override
    protected void initData() {
        presenter.loadGrowTimeDetails(data_id);
    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {
        // The second ClassCircleEB argument gives the action, 0 for add here and 1 for delete
        // below. circlePosition is passed through unchanged so that a subscriber can find the
        // item.
        EventBus.getDefault().post(new ClassCircleEB(circlePosition, 0));
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String favortId) {
        EventBus.getDefault().post(new ClassCircleEB(circlePosition, 1));
    }

    @Override
    public void update2AddComment(CommentConfig config, CommentItem newItem) {
        // Only the input box is cleared after a comment is added. The comment list on this screen
        // is not rebuilt here.
        editText.setText("");
    }

    @Override
    public void update2DeleteCircle(String circleId) {

    }

    @Override
    public void update2DeleteComment(int circlePosition, String newId) {

    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);

        // VISIBLE focuses the input and opens the keyboard, and GONE closes the keyboard.
        // INVISIBLE changes the visibility but leaves the keyboard as it is.
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
        }
    }

    @Override
    public void loadDetailsData(final CircleItem item) {
        item.getId();
        // item.getUser() must not be null, or this line throws before any view is filled.
        String urlName = item.getUser().getName();
        String url = item.getUser().getHeadUrl();
        String headUrl = url;
        String content = item.getContent();
        String timeTv = item.getCreateTime();
        List<FavortItem> datas = item.getFavorters();
        List<CommentItem> comments = item.getComments();
        int commentSize = item.getCommentSize();
        int favortSize = item.getFavortSize();
        int isfavort = item.getIsFavort();

        // Glide显示头像
        Glide.with(Global.getInstance()).load(headUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.bg_no_photo)
                .transform(new GlideCircleTransform(activity)).into(headIv);
        nameTv.setText(urlName);
        // The local timeTv hides the field of the same name, so the field has to be reached
        // through this.
        this.timeTv.setText(timeTv);
        // 类型
        if (item.getItemTypeTag() == 1) {  // 照片
            circleTypeTag.setText("照片");

        } else if (item.getItemTypeTag() == 2) {  // 视频
            circleTypeTag.setText("视频");

        } else {  // 非照片和视频，都是作品
            circleTypeTag.setText("作品");

        }

        // The expand state comes from the item, and the listener writes changes back into the item
        // so that the state is kept. With empty content the text is not set and the view is simply
        // hidden.
        if (!TextUtils.isEmpty(content)) {
            type_contentTv.setExpand(item.isExpand());
            type_contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    item.setExpand(isExpand);
                }
            });
            type_contentTv.setText(UrlUtils.formatUrlString(content));
        }
        type_contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);


        // Visibility depends on the count, not on the list. A favortSize of 0 hides the praise
        // list even if datas has entries.
        if (favortSize == 0) {
            praiseListView.setVisibility(View.GONE);
        } else {
            praiseListView.setDatas(datas);
            praiseListView.setVisibility(View.VISIBLE);
        }

        // The comment list is always shown, even when there are no comments.
        commentList.setDatas(comments, true);     // 加载动态详情的评论列表
        commentList.setVisibility(View.VISIBLE);
        // With 3 comments this shows "3", and comment_num below shows "已有3条评论".
        im_comment.setText(commentSize + "");

        Drawable drawable = null;
        // An isfavort of 0 picks the plain icon, and any other value picks the red one.
        if (isfavort == 0) {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_classcircle_parise);
        } else {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_classcircle_parise_red);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // from its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        im_parise.setCompoundDrawables(drawable, null, null, null);
        im_parise.setCompoundDrawablePadding(10);
        im_parise.setText(favortSize+"");

        // 此处加载评论的数量
        comment_num.setText("已有" + commentSize + "条评论");


        // Only "2" (photos) and "3" (video) fill a media section. "1" and "4" only log, and the
        // photo grid and video container then keep whatever visibility the layout gave them.
        if ("1".equals(item.getType())) {
            LogUtils.e("loadDetailsData--CircleItem.TYPE_URL==", "1---item.getType()==" + item.getType());


        } else if ("2".equals(item.getType())) {
            LogUtils.e("loadDetailsData--CircleItem.TYPE_IMG==", "2---item.getType()==" + item.getType());

            imageViewType(item);

        } else if ("3".equals(item.getType())) {
            LogUtils.e("loadDetailsData--CircleItem.TYPE_VIDEO==", "3---item.getType()==" + item.getType());

            videoType(item);


        } else if ("4".equals(item.getType())) {
            LogUtils.e("loadDetailsData--CircleItem.TYPE_TEXT==", "4---item.getType()==" + item.getType());

        }

    }


    private void imageViewType(final CircleItem item) {
        // A null or empty photo list hides the grid, so an empty grid is never shown.
        if (item.getPhotos() == null || item.getPhotos().size() <= 0) {  // 照片的展示
            type_multiImagView.setVisibility(View.GONE);

        } else {
            type_multiImagView.setVisibility(View.VISIBLE);
            final List<PhotoInfo> photos = item.getPhotos();
            type_multiImagView.setList(photos, true);
            type_multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped thumbnail's measured size and its position go to the pager. The
                    // position indexes photoUrls, which is built in the same order as photos.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> photoUrls = new ArrayList<>();
                    for (PhotoInfo photoInfo : photos) {
                        // 将url中第一个"/b/"替换为"/s/"
                        String bigPhotoUrl = StringUtils.replaceOnce(photoInfo.url, "/b/", "/s/");
                        LogUtils.e("bigPhotoUrl--", "photoInfo.url-->" + bigPhotoUrl);

                        photoUrls.add(bigPhotoUrl);
                    }
                    ImagePagerActivity.startImagePagerActivity(activity, photoUrls, position, imageSize);
                }
            });
        }


    }

    private void videoType(CircleItem item) {
        // Glide reads frame in microseconds, so 10000 * 100 = 1,000,000 takes the cover frame one
        // second into the video, cropped to fill the view.
        type_video.setVisibility(View.VISIBLE);
        Glide.with(Global.getInstance())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(10000 * 100)//frame可用于获取一段视频中的关键帧（缩略图）
                                .centerCrop()
                )
                .load(item.getVideoUrl())
                .into(im_video_cover);
        im_video_cover.setOnClickListener(v -> {
            // The player is opened with two empty strings and the post's video URL.
            AliVideoPlayerActivity.startAliVideoPlayerActivity(activity, "", "",item.getVideoUrl());
        });
    }
}
