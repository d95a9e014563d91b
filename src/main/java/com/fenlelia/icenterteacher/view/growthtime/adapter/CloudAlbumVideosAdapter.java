/*
 * Binds cloud-album video items into grid cells. Each cell loads a still frame of the video by
 * appending a snapshot-processing query to its URL, shows a tag for image type 3, prints the
 * duration as mm:ss, and on the last shown cell overlays how many items were left out. That count
 * comes from comparing the total passed to the constructor with the size of the list held here, so
 * both must describe the same album.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class CloudAlbumVideosAdapter extends BaseQuickAdapter<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO, BaseViewHolder> {

    private Context context;
    /**
     * Same list given to the super constructor; its size is the number of cells shown and is read
     * on every bind.
     */
    private List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> photosListBean;
    /**
     * Full item count for the album, which can exceed the shown list; the difference becomes the
     * overlay number.
     */
    private int photoNumTotal;

    /**
     * Pads to at least two digits, so 5 formats as "05" and 12 as "12".
     */
    private DecimalFormat df = new DecimalFormat("00");

    public CloudAlbumVideosAdapter(Context context, int resource, List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> photosListBean,
                                   int photoNumTotal) {
        super(resource, photosListBean);
        this.context = context;
        this.photosListBean = photosListBean;
        this.photoNumTotal = photoNumTotal;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO item) {
        CustomRoundImageView iv_video = helper.getView(R.id.iv_video);

        // The appended query asks the storage server for a JPEG frame of the video, so Glide
        // decodes a still image rather than the video itself.
        String image_url = item.getUrl() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto";
        ((RequestBuilder) ((RequestBuilder) Glide.with(Global.getInstance())
                .load(image_url)
                .placeholder(R.mipmap.icon_photo_default_bg))
                .error(R.mipmap.icon_photo_default_bg))
                .into(iv_video);
        ImageView imageView = helper.getView(R.id.iv_tag);
        imageView.setImageResource(R.mipmap.icon_cloud_album_photo_zuopin_tag);
        helper.setVisible(R.id.iv_tag, item.getImg_type() == 3 ? true : false);
        // Duration is in seconds. For example, 125 gives "02:05". Minutes are not capped at 59, so
        // 3725 gives "62:05". Zero or negative durations leave the text unset.
        if (item.getDuration() > 0) {
            helper.setText(R.id.tv_duration, df.format(item.getDuration() / 60) + ":" + df.format(item.getDuration() % 60));
        }


        // For example, a total of 10 with 6 shown gives 4, which appears on the sixth cell. The
        // first three branches all hide the overlay and count: when the total is below 7, or when
        // nothing is left over.
        int surplus_num = photoNumTotal - photosListBean.size();
        if (photoNumTotal < 7) {
            helper.setVisible(R.id.tv_num, false);
            helper.setVisible(R.id.iv_translucent_cover, false);
        } else if (surplus_num < 0) {
            helper.setVisible(R.id.tv_num, false);
            helper.setVisible(R.id.iv_translucent_cover, false);
        } else if (surplus_num == 0) {
            helper.setVisible(R.id.tv_num, false);
            helper.setVisible(R.id.iv_translucent_cover, false);
        } else {
//            总数满7且有剩余时，在最后一项上显示剩余数量
            helper.setVisible(R.id.iv_translucent_cover, helper.getLayoutPosition() == (photosListBean.size() - 1) ? true : false);
            helper.setVisible(R.id.tv_num, helper.getLayoutPosition() != (photosListBean.size() - 1) ? false : true);
            helper.setText(R.id.tv_num, "" + surplus_num);
        }

        // The check box is hidden for every cell in this adapter, though its click is still
        // registered below.
        helper.setVisible(R.id.iv_item_check, false);

        // These clicks reach the adapter's child-click listener, so the owning screen tells apart
        // a tap on the video, the check box or the "more" cover.
        helper.addOnClickListener(R.id.iv_video);
        helper.addOnClickListener(R.id.iv_item_check);
        helper.addOnClickListener(R.id.iv_translucent_cover);
    }

}
