/*
 * Binds a timeline of growth records into one shared row layout, one row per GroupDataItemBean in
 * the base adapter's datas list. getItemViewType turns each record's type, and for type 3 its
 * media type, into a view type, and onCreateViewHolder picks the holder subclass for it.
 * onBindViewHolder first fills the parts every row shares: date header, title, tag icon, author,
 * relative time and delete control. It then switches on the holder's stored view type to fill the
 * section for that kind of record. Each row is compared with the one before it, so a date header
 * appears only where the date changes. A delete is confirmed in a dialog and then handed to the
 * external listener with the row's position; the adapter does not remove the row itself.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.ExaminationBean;
import com.fenlelia.icenterteacher.bean.growthtime.GroupDataItemBean;
import com.fenlelia.icenterteacher.bean.growthtime.MediaBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliVideoPlayerActivity;
import com.fenlelia.icenterteacher.view.classcircle.adapter.BaseRecycleViewAdapter;
import com.fenlelia.icenterteacher.view.contact.ContactDetailsH5Activity;
import com.fenlelia.icenterteacher.view.growthtime.activity.EvaluationTopicInfoActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthReportH5Activity;
import com.fenlelia.icenterteacher.view.life_record_parent.activity.LifeRecordInfoParentActivity;
import com.fenlelia.icenterteacher.weight.DeleteDialog;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GrowthTimeAdapter extends BaseRecycleViewAdapter {

    /**
     * Used for colour resources, layout managers, launching screens and the delete dialog, which
     * casts it to Activity, so the adapter must be given an Activity for the delete confirmation
     * to open.
     */
    private Context context;

    public GrowthTimeAdapter(Context activity){
        this.context = activity;
    }
    /**
     * Receives the current member id as a string, the record id, and the row position captured
     * when that row was last bound.
     */
    public interface OnGrowthTimeItemClickListener{
        void onDeleteClick(String userId, int opus_id, int position);
    }

    /**
     * May stay null, in which case a confirmed delete does nothing.
     */
    private OnGrowthTimeItemClickListener onGrowthTimeItemClickListener;

    public void setOnGrowthTimeItemClickListener(OnGrowthTimeItemClickListener onGrowthTimeItemClickListener){
        this.onGrowthTimeItemClickListener = onGrowthTimeItemClickListener;
    }

    /**
     * Types 1, 2 and 4 to 9 keep their own number as view type; type 3 borrows 1 or 2 from its
     * media type, so a type-3 record whose media type is 2 is drawn as a video row.
     */
    @Override
    public int getItemViewType(int position) {
        GroupDataItemBean itemBean = (GroupDataItemBean) datas.get(position);
        switch (itemBean.getType()){
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                // Type-3 records need a non-null getData_media(), because its type is read
                // directly here.
                if (itemBean.getData_media().getType() == 1){
                    return 1;
                }else if (itemBean.getData_media().getType() == 2){
                    return 2;
                }
                // Type 3 with any other media type, and any unknown item type, yields 0, which
                // onCreateViewHolder builds as a holder with no type-specific section bound.
                return 0;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; only the holder subclass differs, and it
        // stores the view type so onBindViewHolder can switch on it. getItemViewType never returns
        // 3, so no case is needed for it; 7, 8, 9 and any other value, including 0, all get a
        // LifeViewHolder.
        View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_growth_time,parent,false);
        GrowthTimeViewHolder viewHolder = null;
        switch (viewType){

            case 1:

                viewHolder = new PhotoViewHolder(item_view,1);
                break;
            case 2:
                viewHolder = new VideoViewHolder(item_view,2);
                break;
            case 4:
                viewHolder = new EvaluationViewHolder(item_view,4);
                break;
            case 5:
                viewHolder = new GrowthReportViewHolder(item_view,5);
                break;
            case 6:
                viewHolder = new HealthReportViewHolder(item_view,6);
                break;
            case 7:
                viewHolder = new LifeViewHolder(item_view,7);
                break;
            case 8:
                viewHolder = new LifeViewHolder(item_view,8);
                break;
            case 9:
                viewHolder = new LifeViewHolder(item_view,9);
                break;
            default:
                viewHolder = new LifeViewHolder(item_view,viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The order is fixed: shared header and meta fields first, then the delete control, then
        // the kind-specific section. Holders are recycled, so each optional shared view has its
        // visibility set in both branches on every bind.
        GrowthTimeViewHolder viewHolder = (GrowthTimeViewHolder) holder;

        // The previous record is needed only to decide whether this row starts a new date group.
        GroupDataItemBean preItemBean = null;
        if (position > 0){
            preItemBean = (GroupDataItemBean) datas.get(position -1);
        }
        GroupDataItemBean itemBean = (GroupDataItemBean) datas.get(position);

        // The first row's axis segment is painted white and every later row's grey.
        if (position == 0){
            viewHolder.view_axis.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            viewHolder.view_axis.setBackgroundColor(context.getResources().getColor(R.color.color_d8d8d8));
        }
        // Dates are compared only with the row directly above. With dates A, A, B, A, headers show
        // on rows 0, 2 and 3, so each day gets a single header only if equal dates sit next to
        // each other. The previous record's getDate_nd() must be non-null because equals is called
        // on it.
        if (preItemBean !=null && preItemBean.getDate_nd().equals(itemBean.getDate_nd())){
            viewHolder.ll_date_age_container.setVisibility(View.GONE);
            viewHolder.img_time_node.setVisibility(View.GONE);
        }else {
            viewHolder.ll_date_age_container.setVisibility(View.VISIBLE);
            viewHolder.img_time_node.setVisibility(View.VISIBLE);
            viewHolder.tv_date.setText(itemBean.getDate_nd());
            viewHolder.tv_age.setText(itemBean.getAge());
        }

        if (TextUtils.isEmpty(itemBean.getTitle())){
            viewHolder.tv_content.setVisibility(View.GONE);
        }else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.tv_content.setText(itemBean.getTitle());
        }

        // Tags 3 to 9 each show an icon, and 7, 8 and 9 share the life-record icon. Any other tag
        // hides the view, so a recycled row does not keep the icon of the record it showed before.
        switch (itemBean.getTag()){
            case 3:
                viewHolder.img_tag.setVisibility(View.VISIBLE);
                Glide.with(Global.getInstance()).load(R.mipmap.icon_tag_opus).into(viewHolder.img_tag);
                break;
            case 4:
                viewHolder.img_tag.setVisibility(View.VISIBLE);
                Glide.with(Global.getInstance()).load(R.mipmap.icon_tag_evaluation).into(viewHolder.img_tag);
                break;
            case 5:
                viewHolder.img_tag.setVisibility(View.VISIBLE);
                Glide.with(Global.getInstance()).load(R.mipmap.icon_tag_growth_report).into(viewHolder.img_tag);
                break;
            case 6:
                viewHolder.img_tag.setVisibility(View.VISIBLE);
                Glide.with(Global.getInstance()).load(R.mipmap.icon_tag_health_report).into(viewHolder.img_tag);
                break;
            case 7:
                viewHolder.img_tag.setVisibility(View.VISIBLE);
                Glide.with(Global.getInstance()).load(R.mipmap.icon_tag_life_record).into(viewHolder.img_tag);
                break;
            case 8:
                viewHolder.img_tag.setVisibility(View.VISIBLE);
                Glide.with(Global.getInstance()).load(R.mipmap.icon_tag_life_record).into(viewHolder.img_tag);
                break;
            case 9:
                viewHolder.img_tag.setVisibility(View.VISIBLE);
                Glide.with(Global.getInstance()).load(R.mipmap.icon_tag_life_record).into(viewHolder.img_tag);
                break;
            default:
                viewHolder.img_tag.setVisibility(View.GONE);
                break;
        }

        viewHolder.tv_account.setText(itemBean.getAccount_name());

        // created_at is read as epoch seconds, so it must be a numeric string or parsing throws
        // here. The branches below multiply it by 1000 because SimpleDateFormat formats
        // milliseconds.
        long created_at = Long.parseLong(itemBean.getCreated_at());

        // Builds local midnight of today. Milliseconds are not reset, but the division by 1000
        // drops them.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        long startTime = calendar.getTimeInMillis()/1000;//今天凌晨的时间戳
        long current_time = System.currentTimeMillis()/1000;
        // currentSubTime is how many seconds ago the record was made. subTime is how many seconds
        // before today's midnight it was made, so subTime <= 0 means it was created today. Both
        // are narrowed to int.
        int currentSubTime = (int) (current_time - created_at);//与现在的时间差
        int subTime = (int) (startTime - created_at);//于今天凌晨的时间差

        // With now at 10:30, a record from 10:29 is 60 s old, under 180 s, and shows "just now".
        // One from 10:05 gives 1500 s, and 1500/60 = 25 minutes ago. One from 06:00 gives 16200 s,
        // and 16200/3600 = 4 hours ago, since integer division truncates. One from 02:00 gives
        // 30600 s, past the six-hour limit, so it shows today plus 02:00.
        if (currentSubTime >= 0){
            // For a record created since midnight and not in the future, abs(subTime) is at most
            // the seconds elapsed today, so the 86400 test passes for records of today.
            if (subTime <= 0){
                if (Math.abs(subTime) < 86400){
                    if (currentSubTime < 3 * 60){
                        viewHolder.tv_create_time.setText("刚刚");
                    }else if (currentSubTime < 60 * 60){
                        viewHolder.tv_create_time.setText("" + currentSubTime/60 + "分钟前");
                    }else if (currentSubTime < 6 * 60 * 60){
                        viewHolder.tv_create_time.setText("" + currentSubTime/60/60 + "小时前");
                    }else {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        viewHolder.tv_create_time.setText("今天" +
                                simpleDateFormat.format(Long.parseLong(itemBean.getCreated_at()) * 1000));
                    }
                }else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    viewHolder.tv_create_time.setText(simpleDateFormat.format(Long.parseLong(itemBean.getCreated_at()) * 1000));
                }
            }else {
                // Created before today's midnight. Within 86400 s of that midnight it shows
                // yesterday plus HH:mm; for example, 23:00 the day before gives subTime 3600.
                // Anything older shows the full date and time.
                if (Math.abs(subTime) < 86400){
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                    viewHolder.tv_create_time.setText("昨天" +
                            simpleDateFormat.format(Long.parseLong(itemBean.getCreated_at()) * 1000));
                }else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    viewHolder.tv_create_time.setText(simpleDateFormat.format(Long.parseLong(itemBean.getCreated_at()) * 1000));
                }
            }
        }else {
            // A creation time later than now gets the full date and time instead of a relative
            // label.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            viewHolder.tv_create_time.setText(simpleDateFormat.format(Long.parseLong(itemBean.getCreated_at()) * 1000));
        }

        // The delete control appears only on the current member's own records, and never for tags
        // 4 and 5.
        if (UserManager.getInstance().getMember_id() == itemBean.getAccount_id()
                && itemBean.getTag() != 4
                && itemBean.getTag() != 5){
            viewHolder.tv_delete.setVisibility(View.VISIBLE);
            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is deleted until the dialog's confirm callback runs. The listener
                    // field is read at that moment, so a listener set after binding is still used.
                    DeleteDialog deleteDialog = new DeleteDialog((Activity) context, new DeleteDialog.OnDeleteListener() {
                        @Override
                        public void ToDelete() {
                            if (onGrowthTimeItemClickListener != null){
                                onGrowthTimeItemClickListener.onDeleteClick(UserManager.getInstance().getMember_id() + "",
                                        itemBean.getId(),position);
                            }
                        }
                    });
                    deleteDialog.setTitle("删除不可恢复，确定删除吗？");
                    deleteDialog.showDialog();
                }
            });
        }else {
            viewHolder.tv_delete.setVisibility(View.GONE);
        }

        List<MediaBean> mediaBeanList;
        // Switches on the holder's stored view type, not on the record's type. Each case checks
        // the holder subclass before casting it.
        switch (viewHolder.viewType){

            case 1:
                if (viewHolder instanceof PhotoViewHolder){
                    // Type-3 photo records also arrive here through getItemViewType. A null media
                    // list skips the nested list setup.
                    mediaBeanList = itemBean.getData_media().getMedias();
                    if (mediaBeanList != null){
                        // The layout comes from the full media count and matches the cell sizes
                        // GrowthTimePhotoAdapter uses. One photo gets a single column and exactly
                        // four get a 2x2 grid. Any other count, including more than nine, gets
                        // three columns. A new layout manager and adapter are made on every bind
                        // because a recycled holder may have shown another record.
                        switch (mediaBeanList.size()){
                            case 1:
                                ((PhotoViewHolder) viewHolder).multiImageView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                                break;
                            case 4:
                                ((PhotoViewHolder) viewHolder).multiImageView.setLayoutManager(new GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false));
                                break;
                            default:
                                ((PhotoViewHolder) viewHolder).multiImageView.setLayoutManager(new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false));
                                break;
                        }
                        ((PhotoViewHolder) viewHolder).multiImageView.setAdapter(new GrowthTimePhotoAdapter(context,mediaBeanList));
                    }
                }
                break;
            case 2:
                if (viewHolder instanceof VideoViewHolder){
                    // Only the first media item is used, both for the cover and for playback. A
                    // snapshot-processing query is added to its URL so Glide can load the cover as
                    // an image. The default background shows while the cover loads or if it fails.
                    // The list and the cover URL are final so the click listener can capture them.
                    final List<MediaBean> medias = itemBean.getData_media().getMedias();
                    if (medias != null && medias.size() > 0){
                        String image_url = medias.get(0).getUrl()
                                + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
                        Glide.with(Global.getInstance()).load(image_url)
                                .placeholder(R.mipmap.icon_video_default_bg)
                                .error(R.mipmap.icon_video_default_bg)
                                .into(((VideoViewHolder) viewHolder).im_video_cover);

                        final String finalImage_url = image_url;
                        ((VideoViewHolder) viewHolder).im_video_cover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AliVideoPlayerActivity.startAliVideoPlayerActivity(context,medias.get(0).getVideo_id(), finalImage_url,medias.get(0).getUrl());
                            }
                        });
                    }
                }
                break;
            case 4:
                if (viewHolder instanceof EvaluationViewHolder){
                    ((EvaluationViewHolder) viewHolder).tv_evaluation.setText(itemBean.getSecondary_title());
                    // Here the click target is the whole row container. Holders are built per view
                    // type, so this listener stays on evaluation rows. The two zeros are fixed
                    // arguments passed with the record id.
                    viewHolder.ll_growth_time_item_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EvaluationTopicInfoActivity.startEvaluationTopicInfoActivity(context,0,0,itemBean.getId());
                        }
                    });
                }
                break;
            case 5:
                if (viewHolder instanceof GrowthReportViewHolder){
                    // The cover is a bundled image, the same for every record. A click opens a
                    // fixed report page and passes the author id, the current student id and the
                    // record's data id.
                    Glide.with(Global.getInstance()).load(R.mipmap.icon_growthtime_report_cover)
                            .placeholder(R.mipmap.icon_growthtime_report_cover)
                            .error(R.mipmap.icon_growthtime_report_cover)
                            .into(((GrowthReportViewHolder) viewHolder).img_report_cover);

                    ((GrowthReportViewHolder) viewHolder).img_report_cover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GrowthReportH5Activity.startGrowthReportH5Activity(context, "https://saas.school.example/growth_report/h5/index", itemBean.getAccount_id() +"", UserManager.getInstance().getStudent_id(),itemBean.getData_id());
                        }
                    });
                }
                break;
            case 6:
                if (viewHolder instanceof HealthReportViewHolder){
                    // getExamination() must be non-null for type-6 rows. Each measurement is built
                    // as HTML so Html.fromHtml draws the value bold, enlarged and dark, followed
                    // by a grey unit; a height of 105 becomes a bold 105 and a grey cm. Vision
                    // shows grey left and right labels, each followed by its value.
                    ExaminationBean examinationBean = itemBean.getExamination();

                    Glide.with(Global.getInstance())
                            .load(examinationBean.getStudent_img())
                            .placeholder(R.mipmap.icon_head_default)
                            .error(R.mipmap.icon_head_default)
                            .into(((HealthReportViewHolder) viewHolder).img_child_head);

                    ((HealthReportViewHolder) viewHolder).tv_child_name.setText(examinationBean.getStudent_name());
                    String tall = "<b><font color=\"#333333\"><big>" + examinationBean.getHeight() + "</big></font></b><font color=\"#999999\">cm</font>";
                    ((HealthReportViewHolder) viewHolder).tv_tall.setText(Html.fromHtml(tall));
                    String weight = "<b><font color=\"#333333\"><big>" + examinationBean.getWeight() + "</big></font></b><font color=\"#999999\">kg</font>";
                    ((HealthReportViewHolder) viewHolder).tv_weight.setText(Html.fromHtml(weight));
                    String eyes = "<font color=\"#999999\">左</font><b><font color=\"#333333\"><big>" + examinationBean.getLeft_vision() + "</big></font></b>" +
                            "&nbsp&nbsp<font color=\"#999999\">右</font><b><font color=\"#333333\"><big>" + examinationBean.getRight_vision() + "</big></font></b>";
                    ((HealthReportViewHolder) viewHolder).tv_eyes.setText(Html.fromHtml(eyes));
                    ((HealthReportViewHolder) viewHolder).tv_report_time.setText("体检日期：" + examinationBean.getDate());
                }
                break;
            // Types 7 and 8 differ only in the page address and the mode string passed to the
            // detail screen. Both also pass the current member id, the record's data id, a
            // platform string and the current student id.
            case 7:
                if (viewHolder instanceof LifeViewHolder){
                    ((LifeViewHolder)viewHolder).tv_life_record.setText(itemBean.getSecondary_title());
                    ((LifeViewHolder)viewHolder).ll_growthtime_life_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ContactDetailsH5Activity.startContactDetailsActivity(context,
                                    "https://saas.school.example/journal/toptendetails",
                                    UserManager.getInstance().getMember_id(),
                                    itemBean.getData_id(),
                                    "topten",
                                    "android",
                                    UserManager.getInstance().getStudent_id());
                        }
                    });
                }
                break;
            case 8:
                if (viewHolder instanceof LifeViewHolder){
                    ((LifeViewHolder)viewHolder).tv_life_record.setText(itemBean.getSecondary_title());
                    ((LifeViewHolder)viewHolder).ll_growthtime_life_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ContactDetailsH5Activity.startContactDetailsActivity(context,
                                    "https://saas.school.example/journal/weekdetails",
                                    UserManager.getInstance().getMember_id(),
                                    itemBean.getData_id(),
                                    "week",
                                    "android",
                                    UserManager.getInstance().getStudent_id());
                        }
                    });
                }
                break;
            // Type 9 opens a native detail screen instead of a web page. It passes the data id, a
            // null second argument, the sid as a string and the record's data info.
            case 9:
                if (viewHolder instanceof LifeViewHolder){
                    ((LifeViewHolder)viewHolder).tv_life_record.setText(itemBean.getSecondary_title());
                    ((LifeViewHolder)viewHolder).ll_growthtime_life_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LifeRecordInfoParentActivity.startLifeRecordInfoActivity(context,
                                    itemBean.getData_id(),
                                    null,
                                    "" + itemBean.getSid(),
                                    itemBean.getData_info());
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Each record in datas is one row; no header or footer rows are added.
        return datas.size();
    }
}
