/*
 * Adapts a list of grow-time entries to RecyclerView rows, with an optional header view at
 * position 0 and an optional empty view shown while the list has no entries. getItemCount and
 * getItemViewType decide how many rows exist and which kind each one is. onCreateViewHolder wraps
 * the header or empty view as given, or inflates the item layout, and onBindViewHolder fills only
 * normal rows, shifting the adapter position by one while a header is set. A bound row shows a
 * type tag, author, title cut to three lines, counts, times, a thumbnail and a date label that is
 * hidden when it matches the previous entry's day.
 */
package com.fenlelia.icenterteacher.view.growtime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GrowTimeRcAdapter extends RecyclerView.Adapter<GrowTimeRcAdapter.ItemViewHolder> {
    /**
     * setData stores the reference it is given, so a caller that mutates the same list and then
     * notifies sees the change; getItemCount calls size() on it, so a list must be set before the
     * RecyclerView asks for a count.
     */
    List<GrowTimeBean.DataBean.ListBean> list;

    private Context mContext;
    /**
     * Row kinds returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder: 0 for entries, 1 for the header, 3 for the empty view.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;
    private View mHeaderView;
    private View mEmptyView;
    private OnItemClickListener itemListener;

    /**
     * Only one header is kept, and while it is set getRealItemPosition subtracts one from every
     * adapter position.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * The empty view adds a row only while the list is empty.
     */
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    /*
     * 带参数的Adapter构造器,用来初始页面
     * */
    public GrowTimeRcAdapter(Context context) {
        mContext = context;
    }

    /*
     * 设置数据
     * */
    public void setData(List<GrowTimeBean.DataBean.ListBean> list) {
        this.list = list;
        // 更新数据源
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        // Header and empty holders wrap the caller's own views, so there is nothing to bind for
        // them.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {
            return;
        }
        // Example: with a header set, adapter position 3 maps to list index 2.
        final int pos = getRealItemPosition(position);
        int id = list.get(pos).getId();
        final String title = list.get(pos).getTitle();
        // One-shot layout listener: once the text is laid out, if it takes more than two lines it
        // is cut at the end of the third line (getLineEnd(2)) minus 3 characters and "..." is
        // appended; if the third line ends at index 60, the first 57 characters are kept.
        ViewTreeObserver vto = holder.tv_content.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, because the setText below triggers another layout that would
                // otherwise run this again.
                holder.tv_content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int lineCount = holder.tv_content.getLineCount();
                if (lineCount > 2) {
                    int lineEndIndex = holder.tv_content.getLayout().getLineEnd(2);
                    String text = holder.tv_content.getText().subSequence(0, lineEndIndex - 3) + "...";
                    holder.tv_content.setText(text);
                } else {
                    holder.tv_content.setText(title);
                }
            }
        });

        String account_name = list.get(pos).getAccount_name();
        int count_zan = list.get(pos).getCount_zan();
        int count_comment = list.get(pos).getCount_comment();
        int ymd_time = list.get(pos).getYmd_time();
        // The day of the previous entry, or the row's own day for the first entry; it is compared
        // at the end to decide whether the date label shows.
        int lastTime = pos == 0 ? list.get(pos).getYmd_time() : list.get((pos - 1)).getYmd_time();
        int created_at = list.get(pos).getCreated_at();
        int account_type = list.get(pos).getAccount_type();
        int type = list.get(pos).getType();

        // Holders are recycled, so any image or pending Glide load and the play icon left over
        // from an earlier row are reset before this row is bound.
        Glide.with(Global.getInstance()).clear(holder.imageView);
        holder.imageView.setImageDrawable(null);
        holder.im_video_play.setVisibility(View.GONE);
        // Types 1, 2 and 3 get their own tag; any other value is treated as an evaluation and gets
        // a fixed icon, which a media URL further down can still replace.
        if (type == 1) {
            holder.tag_type.setText("照片");
        } else if (type == 2) {
            holder.tag_type.setText("视频");
        } else if (type == 3) {
            holder.tag_type.setText("作品");
        } else {
            holder.tag_type.setText("测评");
            PicassoUtils.showBaseImage(mContext, R.mipmap.icon_ceping_item, holder.imageView);
        }

        holder.tv_name.setText(account_name);
        holder.tv_content.setText(title);
        holder.im_comment.setText(count_comment + "");
        holder.im_parise.setText(count_zan + "");


        // Timestamps are in seconds; casting to long before multiplying by 1000 keeps the
        // milliseconds value from overflowing int (1,500,000,000 × 1000 is far beyond the int
        // range).
        holder.create_time.setText(TimeUtil.formatData(TimeUtil.dateFormatAHM, (long) created_at * 1000));
        // The formatted month-day text is split on "月" and rebuilt as the month part with "月" on
        // one line and the rest below; split[1] exists only if the text has something after "月".
        String[] split = StringUtils.split(TimeUtil.formatData(TimeUtil.dateFormatMDofChinese, (long) ymd_time * 1000), "月");
        holder.tv_data.setText(split[0] + "月" + "\n" + split[1]);
        holder.tv_data.setVisibility(View.VISIBLE);
        // The first row hides its divider; INVISIBLE still keeps the divider's space.
        if (pos == 0) {
            holder.view_divier.setVisibility(View.INVISIBLE);
        } else {
            holder.view_divier.setVisibility(View.VISIBLE);
        }
        // Media type 1 is loaded as an image through PicassoUtils; any other type counts as video,
        // shows the play icon and has Glide load the frame at 1,000,000 microseconds (one second),
        // center-cropped, with an error drawable.
        int mType = list.get(pos).getData_media().getType();
        // With no media, or an empty first URL, the image and play-icon views stay as reset
        // above.
        if (list.get(pos).getData_media().getMedias().size() > 0) {
            String mediaUrl = list.get(pos).getData_media().getMedias().get(0).getUrl();
            if (!TextUtils.isEmpty(mediaUrl)) {
                holder.im_video_play.setVisibility(View.GONE);
                if (mType == 1) {
                    PicassoUtils.showBaseImage(mContext, R.mipmap.um_wx_share, mediaUrl, holder.imageView);
                    LogUtils.e("media---照片--", "mediaUrl--" + mediaUrl);
                } else {
                    holder.im_video_play.setVisibility(View.VISIBLE);
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(Global.getInstance()).setDefaultRequestOptions(
                            new RequestOptions()
                                    .frame(1000000).centerCrop()
                                    .error(R.mipmap.um_wx_share)
                    ).load(mediaUrl).into(holder.imageView);
                }
            }
        }
        // The first entry has no predecessor, so its date label stays visible.
        if (pos == 0) {
            return;
        }
        // The formatted day strings are compared, not the raw seconds, so two entries from
        // different times on the same formatted day hide the later row's label, and the entries
        // appear grouped under the first one's date.
        String lastTimeChinese = TimeUtil.formatData(TimeUtil.dateFormatMDofChinese, (long) ymd_time * 1000);
        String lastTimeChinese1 = TimeUtil.formatData(TimeUtil.dateFormatMDofChinese, (long) lastTime * 1000);
        if (lastTimeChinese.equals(lastTimeChinese1)) {
            holder.tv_data.setVisibility(View.GONE);
        } else {
            holder.tv_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取真实的实体类的position
     *
     * @param position
     * @return
     */
    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    /**
     * Header and empty rows also come through this constructor; any ids their views lack just
     * leave fields unset, which binding never reads for those rows.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView create_time;
        private TextView tag_type;
        private TextView tv_data;
        private TextView tv_content;
        private TextView tv_name;
        private TextView im_comment;
        private TextView im_parise;
        private ImageView imageView;
        private ImageView im_video_play;
        private View view_divier;
        private OnItemClickListener itemListener;

        public ItemViewHolder(View view, OnItemClickListener itemListener) {
            super(view);
            this.itemListener = itemListener;
            // The whole row is the click target, and the listener is captured here, so
            // setOnItemClickListener has to be called before holders are created.
            view.setOnClickListener(this);
            tv_name = view.findViewById(R.id.tv_name);
            create_time = view.findViewById(R.id.create_time);
            tag_type = view.findViewById(R.id.tag_type);
            imageView = view.findViewById(R.id.imageView);
            tv_content = view.findViewById(R.id.tv_content);
            im_comment = view.findViewById(R.id.im_comment);
            im_parise = view.findViewById(R.id.im_parise);
            tv_data = view.findViewById(R.id.tv_data);
            view_divier = view.findViewById(R.id.view_divier);
            im_video_play = view.findViewById(R.id.im_video_play);

        }

        @Override
        public void onClick(View v) {
            // The position passed on is the adapter position, which counts the header row when one
            // is set.
            itemListener.onItemClick(v, getPosition());
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 entries plus a header gives 6; an empty list with both an empty view and a
        // header gives 2.
        int count = list.size();
        if (mEmptyView != null && list.size() == 0) {
            count++;
        }
        if (mHeaderView != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so position 0 stays the header even when the list is empty.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        // While the list is empty, every position other than the header is the empty row.
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and empty holders wrap the one view instance held by the adapter rather than
        // inflating a new view.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ItemViewHolder(mHeaderView, itemListener);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ItemViewHolder(mEmptyView, itemListener);
        }
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching to the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_growtime_all, parent, false);
        return new ItemViewHolder(v, itemListener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }
}
