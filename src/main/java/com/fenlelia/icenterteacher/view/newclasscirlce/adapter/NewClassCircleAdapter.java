/*
 * Binds the class-circle feed. Each ClassCircleItemBean in the inherited datas list is mapped to a
 * view type, and every type inflates the same item layout; the holder subclass created for that
 * type fills its own body. Binding first fills the parts all posts share: avatar, name, expandable
 * text, relative time, the delete, comment and praise controls, and the comment and praise lists.
 * It then branches on the holder's stored type to fill the type-specific body. Praise, comment and
 * delete are handed to the listener set through setOnClassCircleItemClickListener, while video,
 * lesson-plan, recipe and notice detail screens are started directly from context.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleItemBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.DataZanBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliVideoPlayerActivity;
import com.fenlelia.icenterteacher.view.classcircle.adapter.BaseRecycleViewAdapter;
import com.fenlelia.icenterteacher.view.classcircle.utils.UrlUtils;
import com.fenlelia.icenterteacher.view.classcircle.widgets.ExpandTextView;
import com.fenlelia.icenterteacher.view.home.activity.NewNoticeDetailH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanDetailsActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.fenlelia.icenterteacher.weight.CircleDeleteDialog;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewClassCircleAdapter extends BaseRecycleViewAdapter<ClassCircleItemBean> {

    /**
     * Used for resources, nested adapters and starting activities, and cast to Activity for the
     * delete dialog, so it has to be an Activity.
     */
    private Context context;

    public NewClassCircleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the bean's type to a holder type; the numbers returned match the TYPE_ constants in
        // NewClassCircleViewHolder.
        ClassCircleItemBean itemBean = datas.get(position);
        switch (itemBean.getType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                //精彩瞬间
                if (itemBean.getData_media().getType() == 1) {
                    return 1;
                } else if (itemBean.getData_media().getType() == 2) {
                    return 2;
                }
                return 3;
            case 4:
                //体检报告
                return 4;
            case 5:
                //教案
                return 5;
            case 6:
                //食谱
                return 6;
            case 7:
                //校园通知
                return 7;
            case 8:
                //班级通知
                return 8;
            // Unknown item types map to 0. onCreateViewHolder gives 0 and 3 a photo holder tagged
            // with their own type, so binding fills only the shared parts and no body.
            default:
                return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every type inflates the same item layout; the holder constructor calls initSubView,
        // where each subclass fills the layout's ViewStub with its own body.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_class_circle_item, parent, false);
        NewClassCircleViewHolder viewHolder = null;
        switch (viewType) {
            case NewClassCircleViewHolder.TYPE_PHOTO:
                viewHolder = new PhotoViewHolder(itemView, NewClassCircleViewHolder.TYPE_PHOTO);
                break;
            case NewClassCircleViewHolder.TYPE_VIDEO:
                viewHolder = new VideoViewHolder(itemView, NewClassCircleViewHolder.TYPE_VIDEO);
                break;
            case NewClassCircleViewHolder.TYPE_HEALTH_REPORT:
                viewHolder = new HealthReportViewHolder(itemView, NewClassCircleViewHolder.TYPE_HEALTH_REPORT);
                break;
            case NewClassCircleViewHolder.TYPE_TEACH_PLAN:
                viewHolder = new TeachPlanViewHolder(itemView, NewClassCircleViewHolder.TYPE_TEACH_PLAN);
                break;
            case NewClassCircleViewHolder.TYPE_RECIPES:
                viewHolder = new RecipeViewHolder(itemView, NewClassCircleViewHolder.TYPE_RECIPES);
                break;
            case NewClassCircleViewHolder.TYPE_SCHOOL_NOTIFICATION:
                viewHolder = new SchoolNotificationViewHolder(itemView, NewClassCircleViewHolder.TYPE_SCHOOL_NOTIFICATION);
                break;
            case NewClassCircleViewHolder.TYPE_CLASS_NOTIFICATION:
                viewHolder = new ClassNotifationViewHolder(itemView, NewClassCircleViewHolder.TYPE_CLASS_NOTIFICATION);
                break;
            default:
                viewHolder = new PhotoViewHolder(itemView, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates NewClassCircleViewHolder
        // subclasses.
        final NewClassCircleViewHolder viewHolder = (NewClassCircleViewHolder) holder;
        final ClassCircleItemBean itemBean = datas.get(position);
        // Account type 1 gets the teacher placeholder avatar and any other value gets the parent
        // one; Glide is bound to Global.getInstance() rather than to this context.
        if (1 == itemBean.getAccount_type()) {
            Glide.with(Global.getInstance()).load(itemBean.getAccount_img()).placeholder(R.mipmap.icon_teacher_header_rectangle_default).error(R.mipmap.icon_teacher_header_rectangle_default).into(viewHolder.headIv);
        } else {
            Glide.with(Global.getInstance()).load(itemBean.getAccount_img()).placeholder(R.mipmap.icon_parent_header_rectangle_default).error(R.mipmap.icon_parent_header_rectangle_default).into(viewHolder.headIv);
        }
        viewHolder.nameTv.setText(itemBean.getAccount_name());
        //内容
        if (!TextUtils.isEmpty(itemBean.getTitle())) {
            viewHolder.contentTv.setVisibility(View.VISIBLE);
            // Holders are recycled, so the expanded state lives on the bean and is written back by
            // the listener; restoring it here makes a reused row show this post's own state.
            viewHolder.contentTv.setExpand(itemBean.isExpand());
            viewHolder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    itemBean.setExpand(isExpand);
                }
            });
            viewHolder.contentTv.setText(UrlUtils.formatUrlString(itemBean.getTitle()));
        } else {
            viewHolder.contentTv.setVisibility(View.GONE);
        }
        //时间
        long create_at = Long.parseLong((itemBean.getCreated_at()));
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTime(new Date());
        newCalendar.set(Calendar.HOUR_OF_DAY, 0);
        newCalendar.set(Calendar.MINUTE, 0);
        newCalendar.set(Calendar.SECOND, 0);
        // Start of today in seconds; the millisecond field is not cleared, but the division by
        // 1000 drops it.
        long today = newCalendar.getTimeInMillis() / 1000;
        // lastTime is the number of seconds since posting and is negative for a future timestamp.
        // day is how far posting lies before today's midnight, so day <= 0 means the post is from
        // today and 0 < day < 86400 means it is from yesterday.
        int lastTime = (int) (System.currentTimeMillis() / 1000 - create_at);
        int day = (int) (today - create_at);
        if (lastTime >= 0) {
            if (day <= 0) {
                if (Math.abs(day) < 24 * 60 * 60) {
                    // Example: a post made 9000 seconds ago is under six hours old, so 9000 / 3600
                    // = 2 and the label reads 2小时前. A post 100 seconds old reads 刚刚, and one 1500
                    // seconds old reads 25分钟前.
                    if (lastTime < 3 * 60) {
                        viewHolder.timeTv.setText("刚刚");
                    } else if (lastTime < 60 * 60) {
                        viewHolder.timeTv.setText(lastTime / 60 + "分钟前");
                    } else if (lastTime < 6 * 60 * 60) {
                        viewHolder.timeTv.setText(lastTime / 3600 + "小时前");
                    } else {
                        // From six hours ago back to midnight, the label is 今天 followed by the
                        // clock time.
                        viewHolder.timeTv.setText("今天" + new SimpleDateFormat("HH:mm").format(create_at * 1000));
                    }
                } else {
                    viewHolder.timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(create_at * 1000));
                }
            } else {
                if (Math.abs(day) < 24 * 60 * 60) {
                    // Example: a day value of 3600 means the post was made at 23:00 yesterday and
                    // reads 昨天23:00; a day value of 86400 or more falls through to the full date.
                    viewHolder.timeTv.setText("昨天" + new SimpleDateFormat("HH:mm").format(create_at * 1000));
                } else {
                    viewHolder.timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(create_at * 1000));
                }
            }
        } else {
            // A timestamp later than now skips the relative labels and shows the full date.
            viewHolder.timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(create_at * 1000));
        }
        //判断是否需要删除按钮
        if (UserManager.getInstance().getMember_id() == itemBean.getAccount_id()) {
            viewHolder.tv_delete.setVisibility(View.VISIBLE);
            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming in the dialog forwards the signed-in member id, the post id and
                    // the position captured at bind time to the listener; nothing is removed from
                    // datas here.
                    CircleDeleteDialog caDialog = new CircleDeleteDialog((Activity) context, new CircleDeleteDialog.onShowHintListener() {
                        @Override
                        public void showHintEvent() {
                            if (onClassCircleItemClickListener != null) {
                                onClassCircleItemClickListener.onDeleteClick(UserManager.getInstance().getMember_id(), itemBean.getId(), position);
                            }
                        }
                    });
                    caDialog.setTitle("删除不可恢复，确定删除吗？");
                    caDialog.showDialog();
                }
            });
        } else {
            viewHolder.tv_delete.setVisibility(View.GONE);
        }
        //数据评论
        List<ClassCircleItemBean.DataCommentBean> commentBeans = itemBean.getData_comment();
        // A new CommentAdapter is set on every bind so a recycled row does not keep the previous
        // post's comments; the empty branch passes null instead of a list.
        if (commentBeans != null && commentBeans.size() > 0) {
            viewHolder.commentList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            CommentAdapter adapter = new CommentAdapter(context, commentBeans);
            viewHolder.commentList.setAdapter(adapter);

        } else {
            CommentAdapter adapter = new CommentAdapter(context, null);
            viewHolder.commentList.setAdapter(adapter);

        }
        // As with delete, opening a comment is left to the listener, which gets the same member
        // id, post id and position.
        viewHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClassCircleItemClickListener != null) {
                    onClassCircleItemClickListener.onCommentClick(UserManager.getInstance().getMember_id(), itemBean.getId(), position);
                }
            }
        });



        //已经点赞之后 再显示点赞逻辑
        if (itemBean.getIs_zan() == 1) {
            //显示为取消
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_praise_red);
            // setCompoundDrawables draws using the drawable's own bounds, so these are set to its
            // minimum size first; without them the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tv_praise.setCompoundDrawables(drawable, null, null, null);
        } else {
            //显示为点赞
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_praise_grey);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tv_praise.setCompoundDrawables(drawable, null, null, null);
        }

        //点赞列表处理
        List<DataZanBean> dataZanBeanList = itemBean.getData_zan();
        // The praise row holds one TextView per name, so it is emptied before refilling; otherwise
        // a recycled holder would append names after the previous post's.
        viewHolder.praiseListView.removeAllViews();
        if (dataZanBeanList != null && dataZanBeanList.size() > 0) {
            for (int i = 0; i < dataZanBeanList.size(); i++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams newLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                newLayoutParams.setMargins(2, 0, 0, 0);
                textView.setLayoutParams(newLayoutParams);
                textView.setPadding(0, 0, 0, 0);
                textView.setTextColor(context.getResources().getColor(R.color.color_ac0303));
                // Only the first name carries the red praise icon, with 10 dp between the icon and
                // the text; later views set no drawable.
                if (i == 0) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_praise_red1);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 10f));
                    textView.setCompoundDrawables(drawable, null, null, null);
                } else {
                    textView.setCompoundDrawables(null, null, null, null);
                }
                // Every name except the last gets a trailing comma. Example: names A, B and C
                // become views reading "A," with the icon, then "B," and "C".
                if (i != dataZanBeanList.size() - 1) {
                    textView.setText(dataZanBeanList.get(i).getAccount_name() + ",");
                } else {
                    textView.setText(dataZanBeanList.get(i).getAccount_name());
                }
                viewHolder.praiseListView.addView(textView);
            }
        }

        // Praise toggling is also left to the listener; is_zan only picks the icon above and is
        // not changed here.
        viewHolder.tv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClassCircleItemClickListener != null) {
                    onClassCircleItemClickListener.onPraiseClick(UserManager.getInstance().getMember_id(), itemBean.getId(), position);
                }
            }
        });

        // Branches on the type stored in the holder; each instanceof check guards the cast that
        // follows it.
        switch (viewHolder.viewType) {
            case NewClassCircleViewHolder.TYPE_PHOTO:
                //显示图片九宫格
                if (viewHolder instanceof PhotoViewHolder) {
                    List<ClassCircleItemBean.DataMediaBean.MediasBean> mdiaList = itemBean.getData_media().getMedias();
                    if (mdiaList != null) {
                        // The column count follows the image count: one image gets a single-column
                        // list, exactly four get a 2 by 2 grid, and any other count gets three
                        // columns, so five images lay out in rows of 3 and 2.
                        switch (mdiaList.size()) {
                            case 1:
                                ((PhotoViewHolder) viewHolder).multiImageView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                break;
                            case 4:
                                ((PhotoViewHolder) viewHolder).multiImageView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
                                break;
                            default:
                                ((PhotoViewHolder) viewHolder).multiImageView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
                                break;
                        }
                        PhotoAdapter photoAdapter = new PhotoAdapter(context, itemBean.getData_media().getMedias());
                        ((PhotoViewHolder) viewHolder).multiImageView.setAdapter(photoAdapter);
                    }

                    //评论列表和点赞列表都为空时隐藏布局
                    viewHolder.tv_comment.setVisibility(View.VISIBLE);
                    viewHolder.tv_praise.setVisibility(View.VISIBLE);
                    // The praise and comment area is shown when either list has entries, and
                    // hidden only when both are null or empty.
                    if ((dataZanBeanList != null && dataZanBeanList.size() > 0) || (commentBeans != null && commentBeans.size() > 0)) {
                        viewHolder.digCommentBody.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.digCommentBody.setVisibility(View.GONE);
                    }
                }
                break;

            case NewClassCircleViewHolder.TYPE_VIDEO:
                if (viewHolder instanceof VideoViewHolder) {

                    List<ClassCircleItemBean.DataMediaBean.MediasBean> mediasBeanList = itemBean.getData_media().getMedias();
                    // Only the first media entry is used. Its cover is the entry's URL with an
                    // image-processing query appended that requests a JPEG frame snapshot; if
                    // loading fails, the default video background stays.
                    if (mediasBeanList != null && mediasBeanList.size() > 0) {
                        //通过使用阿里云的截图功能展示视频首帧的图片
                        String videoFirstImgurl = mediasBeanList.get(0).getUrl() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
                        Glide.with(Global.getInstance()).load(videoFirstImgurl).placeholder(R.mipmap.icon_video_default_bg).error(R.mipmap.icon_video_default_bg).into(((VideoViewHolder) viewHolder).im_video_cover);
                    }

                    ((VideoViewHolder) viewHolder).im_video_cover.setOnClickListener(view -> {
                        //点击播放视频
                        if (mediasBeanList != null && mediasBeanList.size() > 0) {
                            // Playback gets the first entry's video id, cover URL and URL; when
                            // there are no entries, a tap does nothing.
                            AliVideoPlayerActivity.startAliVideoPlayerActivity(context, mediasBeanList.get(0).getVideo_id(), mediasBeanList.get(0).getCover_url(), mediasBeanList.get(0).getUrl());
                        }
                    });

                    //评论列表和点赞列表都为空时隐藏布局
                    viewHolder.tv_comment.setVisibility(View.VISIBLE);
                    viewHolder.tv_praise.setVisibility(View.VISIBLE);
                    if ((dataZanBeanList != null && dataZanBeanList.size() > 0) || (commentBeans != null && commentBeans.size() > 0)) {
                        viewHolder.digCommentBody.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.digCommentBody.setVisibility(View.GONE);
                    }
                }

                break;
            case NewClassCircleViewHolder.TYPE_HEALTH_REPORT:
                if (viewHolder instanceof HealthReportViewHolder) {

                    // data_examination is dereferenced without a check, so type 4 items need it;
                    // its fields fill the header and three measurement rows.
                    ClassCircleItemBean.DataExaminationBean examinationBean = itemBean.getData_examination();
                    Glide.with(Global.getInstance()).load(examinationBean.getStudent_img()).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default).into(((HealthReportViewHolder) viewHolder).img_child_head);//孩子头像
                    ((HealthReportViewHolder) viewHolder).tv_child_name.setText(examinationBean.getStudent_name());//孩子姓名
                    // Each measurement is wrapped in HTML so that Html.fromHtml shows the value
                    // large and bold in dark grey with the unit in lighter grey. For a height of
                    // 105, the view reads 105 followed by cm.
                    String tall_txt = "<b><font color=\"#333333\"><big>" + examinationBean.getHeight() + "</big></font></b><font color=\"#999999\">cm</font>";
                    ((HealthReportViewHolder) viewHolder).tv_tall.setText(Html.fromHtml(tall_txt));

                    String weight_txt = "<b><font color=\"#333333\"><big>" + examinationBean.getWeight() + "</big></font></b><font color=\"#999999\">kg</font>";
                    ((HealthReportViewHolder) viewHolder).tv_weight.setText(Html.fromHtml(weight_txt));

                    // Left and right vision sit side by side, each after its 左 or 右 label,
                    // separated by two non-breaking spaces.
                    String eyes_txt = "<font color=\"#999999\">左</font><b><font color=\"#333333\"><big>" + examinationBean.getLeft_vision() + "</big></font></b>&nbsp&nbsp<font color=\"#999999\">右</font><b><font color=\"#333333\"><big>" + examinationBean.getRight_vision() + "</big></font></b>";
                    ((HealthReportViewHolder) viewHolder).tv_eyes.setText(Html.fromHtml(eyes_txt));

                    ((HealthReportViewHolder) viewHolder).tv_report_time.setText("体检日期：" + examinationBean.getDate());

                }

                break;
            case NewClassCircleViewHolder.TYPE_TEACH_PLAN:
                if (viewHolder instanceof TeachPlanViewHolder) {
                    ((TeachPlanViewHolder) viewHolder).tv_title.setText(itemBean.getType_name() + itemBean.getTitle());
                    ((TeachPlanViewHolder) viewHolder).ll_plan_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The lesson plan's URL and url_type are read at tap time rather than
                            // at bind time, and are passed with the title as the fileUrl, urlType
                            // and title extras.
                            String fileUrl = itemBean.getLesson_plan().getUrl();
                            String title = itemBean.getTitle();

                            android.content.Intent intent = new android.content.Intent(context, TeachPlanDetailsActivity.class);
                            intent.putExtra("fileUrl", fileUrl);
                            intent.putExtra("title", title);
                            intent.putExtra("urlType", itemBean.getLesson_plan().getUrl_type());
                            context.startActivity(intent);
                        }
                    });
                }

                break;
            case NewClassCircleViewHolder.TYPE_RECIPES:
                if (viewHolder instanceof RecipeViewHolder) {
                    ((RecipeViewHolder) viewHolder).tv_title.setText(itemBean.getType_name() + itemBean.getTitle());
                    ((RecipeViewHolder) viewHolder).ll_recipe_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String data_info = itemBean.getData_info();
                            int menuId = itemBean.getData_id();
                            // The recipe screen receives data_info and the data id converted to a
                            // string.
                            RecipesIndexActivity.startRecipesIndexActivity(context, data_info, "" + menuId);
                        }
                    });
                }
                break;
            case NewClassCircleViewHolder.TYPE_SCHOOL_NOTIFICATION:
                if (viewHolder instanceof SchoolNotificationViewHolder) {
                    ((SchoolNotificationViewHolder) viewHolder).tv_title.setText(itemBean.getType_name() + itemBean.getTitle());
                    ((SchoolNotificationViewHolder) viewHolder).ll_notification_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // School and class notices open the same detail screen, keyed only by
                            // the noticeId extra.
                            Intent intent = new Intent(context, NewNoticeDetailH5Activity.class);
                            intent.putExtra("noticeId", itemBean.getData_id());
                            context.startActivity(intent);
                        }
                    });
                }
                break;
            case NewClassCircleViewHolder.TYPE_CLASS_NOTIFICATION:
                if (viewHolder instanceof ClassNotifationViewHolder) {
                    ((ClassNotifationViewHolder) viewHolder).tv_title.setText(itemBean.getType_name() + itemBean.getTitle());
                    ((ClassNotifationViewHolder) viewHolder).ll_notification_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same as the school notice: only data_id is passed, as noticeId.
                            Intent intent = new Intent(context, NewNoticeDetailH5Activity.class);
                            intent.putExtra("noticeId", itemBean.getData_id());
                            context.startActivity(intent);
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the inherited datas list directly, so the list must not be null while the adapter
        // is attached.
        return datas.size();
    }

    /**
     * Receives praise, comment and delete actions; while it is null those taps do nothing, because
     * each call site checks it.
     */
    private OnClassCircleItemClickListener onClassCircleItemClickListener;

    public void setOnClassCircleItemClickListener(OnClassCircleItemClickListener onClassCircleItemClickListener) {
        this.onClassCircleItemClickListener = onClassCircleItemClickListener;
    }

    /**
     * Each callback gets the signed-in member id from UserManager, the post's id and the adapter
     * position at bind time.
     */
    public interface OnClassCircleItemClickListener {
        //点赞
        void onPraiseClick(int account_id, int circle_id, int position);

        //评论
        void onCommentClick(int account_id, int circle_id, int position);

        //删除
        void onDeleteClick(int account_id, int circle_id, int position);
    }
}
