/*
 * Shows one class-circle post in full and lets the teacher like it and comment on it. The post id
 * read from the launching Intent drives every load: initData asks CirclePresenter for the details,
 * and the presenter calls back through the CircleContract.View methods here. loadDetailsData fills
 * the header, text, like list and comment list, plus the photo grid or the video cover. The like,
 * unlike and comment callbacks each reload the same post by id, so counts and lists are redrawn
 * from newly loaded details. The comment bar shares state through commentConfig, which is stored
 * when the bar opens and read when send is pressed.
 */
package com.fenlelia.icenterteacher.view.classcircle.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleEB;
import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.classcircle.SetClassBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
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

/**
 * 班级圈详情
 */
public class ClassCircleDetailsActivity extends CommonActivity implements CircleContract.View {

    /**
     * Post id passed to every loadDetails call; the "" default is replaced by getIntentMessage,
     * and becomes null if the Intent carries no "data_id" extra.
     */
    private String data_id = "";
    @BindView(R.id.headIv)
    CircleImageView headIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.circleTypeTag)
    TextView circleTypeTag;
    @BindView(R.id.im_parise)
    TextView im_parise;
    @BindView(R.id.im_comment)
    TextView im_comment;
    @BindView(R.id.comment_num)
    TextView comment_num;

    @BindView(R.id.digCommentBody)
    LinearLayout digCommentBody;
    @BindView(R.id.praiseListView)
    PraiseListView praiseListView;
    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;
    @BindView(R.id.commentList)
    CommentListView commentList;


    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.circleEt)
    EditText editText;


    private Intent intent;
    /**
     * Created in initView; the click handlers check it for null before use.
     */
    private CirclePresenter presenter;

    @Override
    public int getLayoutId() {
        // initData relies on data_id, and data_id is only set through this call, so the layout
        // lookup doubles as the point where the Intent is read.
        getIntentMessage();
        return R.layout.activity_classcircle_details;
    }

    private void getIntentMessage() {
        intent = getIntent();
        data_id = intent.getStringExtra("data_id");
        LogUtils.d("【ClassCircleDetailsActivity】-接intent", "data_id=" + data_id);
    }

    @Override
    protected void initView() {
        setTitleText("动态详情");
        setTitleBack();
        // Passes this activity as the CircleContract.View, so the presenter's results come back
        // through the callback methods below.
        presenter = new CirclePresenter(this);

    }

    @Override
    protected void initData() {
        presenter.loadDetails(data_id);

        // Blank input (e.g. "   " trims to "") shows a toast and returns with the bar still open;
        // otherwise the comment is sent with the config stored when the bar was opened.
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(activity, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.addComment(content, commentConfig);
                }
                // Reached even when presenter is null, so the bar closes either way; it must stay
                // after addComment because passing null here overwrites commentConfig.
                updateEditTextBodyVisible(View.GONE, null);
            }
        });

    }


    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItemgg) {
        // Posts an EventBus event with the position and 0, where the unlike path posts 1, then
        // reloads so the like count and icon come from the newly loaded details.
        EventBus.getDefault().post(new ClassCircleEB(
                circlePosition,
                0
        ));
        presenter.loadDetails(data_id);
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String strings) {
        EventBus.getDefault().post(new ClassCircleEB(
                circlePosition,
                1
        ));
        presenter.loadDetails(data_id);
    }

    @Override
    public void update2AddComment(CommentConfig mConfig, CommentItem mAddItem) {
        // Reloads only when the presenter hands back the new item; the input is cleared in both
        // cases.
        if (mAddItem != null) {
            presenter.loadDetails(data_id);
        }
        editText.setText("");
    }

    /**
     * Both delete callbacks leave the screen unchanged.
     */
    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {

    }

    @Override
    public void update2DeleteCircle(String delteUrl) {

    }

    /**
     * Holds whatever updateEditTextBodyVisible was last given, including null once the bar is
     * hidden; read by the send handler.
     */
    private CommentConfig commentConfig;

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);

        // VISIBLE focuses the EditText and shows the soft keyboard; GONE hides the keyboard; other
        // values such as INVISIBLE only change the bar's visibility.
        if (View.VISIBLE == visibility) {//当bar为显示状态时
            editText.requestFocus();//editTect获取焦点进而弹出系统自带键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);
        } else if (View.GONE == visibility) {//当bar为隐藏状态时
            CommonUtils.hideSoftInput(editText.getContext(), editText);
        }
    }

    @Override
    public void loadDetailsData(CircleItem circleItem) {
        //初始化信息
        final String circleId = circleItem.getId();
        String headUrl = circleItem.getUser().getHeadUrl();
        String nameText = circleItem.getUser().getName();
        String timeText = circleItem.getCreateTime();
        String contentT = circleItem.getContent();

        final List<FavortItem> lovers = circleItem.getFavorters();
        final List<CommentItem> comments = circleItem.getComments();
        int commentNum = circleItem.getCommentSize();
        int isFavorNum = circleItem.getFavortSize();
        final int isFavori = circleItem.getIsFavort();

//设置布局填充内容
        Glide.with(Global.getInstance())
                .load(headUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)                        //设置全缓存
                .placeholder(R.color.bg_no_photo)                              //设置占位图
                .transform(new GlideCircleTransform(activity))/*转换*/
                .into(headIv);                                                    //得到头像
        nameTv.setText(nameText);                                        //得到名字
        timeTv.setText(timeText);
        // Tag 1 shows the photo label and 2 the video label; any other value falls back to the
        // works label.
        if (circleItem.getItemTypeTag() == 1) {
            circleTypeTag.setText("照片");
        } else if (circleItem.getItemTypeTag() == 2) {
            circleTypeTag.setText("视频");
        } else {
            circleTypeTag.setText("作品");
        }
        // The expand listener writes the state back into circleItem, so the item keeps whether its
        // text is expanded or collapsed.
        if (!TextUtils.isEmpty(contentT)) {
            type_contentTv.setExpand(circleItem.isExpand());
            type_contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    circleItem.setExpand(isExpand);
                }
            });
            type_contentTv.setText(UrlUtils.formatUrlString(contentT));
        }

        type_contentTv.setVisibility(TextUtils.isEmpty(contentT) ? View.GONE : View.VISIBLE);

//设置点赞，评论列表
        if (isFavorNum == 0) {                //判断是否有点赞
            // A like count of 0 hides the list without handing it the likers; otherwise the list
            // is filled before it is shown.
            praiseListView.setVisibility(View.GONE);
        } else {                                //有点赞
            praiseListView.setDatas(lovers);
            praiseListView.setVisibility(View.VISIBLE);
        }
        // The comment list and its container are shown even when there are no comments.
        commentList.setDatas(comments, true);
        commentList.setVisibility(View.VISIBLE);
        digCommentBody.setVisibility(View.VISIBLE);

        //是否评论设置
        im_comment.setText("" + commentNum);
        // Opens the comment bar for this post: position 0 because the screen holds a single post,
        // and circleId so the config names the post the comment belongs to.
        im_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    CommentConfig config = new CommentConfig();
                    config.circlePosition = 0;
                    config.circleListId = circleId;
                    presenter.showEditTextBody(config);
                }
            }
        });

        //是否点赞设置
        Drawable drawable;
        // isFavori 0 picks the plain icon; any other value picks the red one.
        if (isFavori == 0) {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_classcircle_parise);
        } else {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_classcircle_parise_red);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        im_parise.setCompoundDrawables(drawable, null, null, null);
        im_parise.setCompoundDrawablePadding(10);
        im_parise.setText("" + isFavorNum);
        im_parise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 700 ms of the last accepted tap are ignored: with an accepted tap at
                // 0 ms, a tap at 500 ms returns early, while one at 800 ms goes through and
                // becomes the new reference.
                if (System.currentTimeMillis() - mLasttime < 700) {
                    return;
                }
                mLasttime = System.currentTimeMillis();
                if (presenter != null) {
                    presenter.addFavort(0, circleId);
                }
            }
        });

        //显示条目
        comment_num.setText("已有" + commentNum + "条评论");
        //是否图片或视频
        if ("1".equals(circleItem.getType())) {

        } else if ("2".equals(circleItem.getType())) {
            // Type "2" fills the photo grid and "3" the video cover; "1", "4" and other types
            // change neither view, leaving them as the layout set them.
            imageViewType(circleItem);
        } else if ("3".equals(circleItem.getType())) {
            videoType(circleItem);
        } else {
            if ("4".equals(circleItem.getType())) {

            } else {

            }
        }
    }

    /**
     * Time in ms of the last like tap that went through; it only moves on accepted taps, and
     * starting at 0 lets the first tap pass.
     */
    private long mLasttime = 0;

    //图片九宫格的实现方法
    private void imageViewType(final CircleItem circleItem) {
        final List<PhotoInfo> photos = circleItem.getPhotos();
        // A null or empty photo list hides the grid.
        if (photos != null && photos.size() > 0) {
            type_multiImagView.setVisibility(View.VISIBLE);
            type_multiImagView.setList(photos, true);
            type_multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //图片的预览
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    // On a tap, the clicked cell's measured size, the tapped index and every photo
                    // URL are passed to ImagePagerActivity.
                    List<String> photoUrls = new ArrayList<>();
                    for (PhotoInfo photoInfo : photos) {
                        //切割缩小图片链接
                        String bigPhotoUrl = StringUtils.replaceOnce(photoInfo.url, "/b/", "/s/");
                        LogUtils.e("bigPhotoUrl--", "photoInfo.url-->" + bigPhotoUrl);
                        // Each URL has only its first "/b/" replaced by "/s/", e.g.
                        // "x/b/y/b/z.jpg" becomes "x/s/y/b/z.jpg"; URLs without "/b/" pass through
                        // unchanged.
                        photoUrls.add(bigPhotoUrl);
                    }
                    ImagePagerActivity.startImagePagerActivity(activity, photoUrls, position, imageSize);
                }
            });
        } else {//如果无图片
            type_multiImagView.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.type_contentTv)
    ExpandTextView type_contentTv;//展开文本框
    @BindView(R.id.type_video)
    LinearLayout type_video;//视频布局
    @BindView(R.id.im_video_cover)
    ImageView im_video_cover;//视频截图
    private String videoCoverImg;
    @BindView(R.id.type_multiImagView)
    MultiImageView type_multiImagView;//照片布局

    private void videoType(final CircleItem circleItem) {
        // The cover is the frame taken 1,000,000 µs (one second) into the video at getVideoUrl,
        // center-cropped into im_video_cover.
        type_video.setVisibility(View.VISIBLE);
        //1取某一帧为显示图片

        Glide.with(Global.getInstance())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                )
                .load(circleItem.getVideoUrl())
                .into(im_video_cover);

        im_video_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the cover opens ClassCircleVideoActivity with the video URL under
                // "videoUrl" and an empty "videoCoverImg" extra.
                Intent intent = new Intent(activity, ClassCircleVideoActivity.class);
                //2传视频链接--主要
                intent.putExtra("videoUrl", circleItem.getVideoUrl());
                //3传视频截图链接--辅助
                intent.putExtra("videoCoverImg", "");
                activity.startActivity(intent);
            }
        });

    }

    /**
     * The list, class-setting and loading callbacks below have empty bodies; only the detail, like
     * and comment callbacks change this screen.
     */
    @Override
    public void getClassListView(ClassListBean mClassBean) {

    }

    @Override
    public void update2loadData(int type, List<CircleItem> datas) {

    }

    @Override
    public void setClassView(SetClassBean setClassBean) {

    }

    @Override
    public void showLoading(String cc) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }
}
