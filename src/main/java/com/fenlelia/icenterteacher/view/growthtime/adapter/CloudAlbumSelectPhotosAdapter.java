/*
 * Binds one cell of a month's grid on the selection screen. It shows the thumbnail, the type-3 tag
 * and the remaining-count cover on the last cell, and it shows the check icon so each photo can be
 * marked. Whether a photo is marked depends on its id being in the MultiSelectPhotosCheckBean
 * instance. The icon therefore follows whatever the selection handler stored there, once the cell
 * is rebound. Taps on the photo, check and cover go to the child-click listener set by the owning
 * adapter.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.MultiSelectPhotosCheckBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CloudAlbumSelectPhotosAdapter extends BaseQuickAdapter<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO, BaseViewHolder> {

    private int selectCheckPosition = -1;
    private Context context;
    private List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> photosListBean;
    private int photoNumTotal;

    public CloudAlbumSelectPhotosAdapter(Context context, int layoutResId, List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> data, int photoNumTotal) {
        super(layoutResId, data);
        this.context = context;
        this.photosListBean = data;
        this.photoNumTotal = photoNumTotal;

        // size() is read directly here, so the data list must not be null when this adapter is
        // built.
        LogUtils.e("CloudAlbumPhotosAdapter---", "photosListBean.size = " + photosListBean.size());
    }

    public void setCheckPhotos(int position) {
        selectCheckPosition = position;
    }

    MultiSelectPhotosCheckBean selectBean = MultiSelectPhotosCheckBean.getInstance();

    @Override
    protected void convert(BaseViewHolder helper, CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO item) {

        CustomRoundImageView ivPhoto = helper.getView(R.id.iv_photo);
        //指定大小的缩略图
        String photoUrl = item.getUrl() + "?x-oss-process=image/resize,m_fill,h_200,w_200";

        Glide.with(Global.getInstance())
                .load(photoUrl)
                .placeholder(R.mipmap.icon_photo_default_bg)
                .error(R.mipmap.icon_photo_default_bg)
                .into(ivPhoto);


        ImageView ivTag = helper.getView(R.id.iv_tag);
        ivTag.setImageResource(R.mipmap.icon_cloud_album_photo_zuopin_tag);
        //标签判断 3--宝宝作品
        int img_type = item.getImg_type();
        // Visibility is set in both branches so a recycled holder never carries the tag over from
        // another photo.
        if (img_type == 3) {
            helper.setVisible(R.id.iv_tag, true);
        } else {
            helper.setVisible(R.id.iv_tag, false);
        }

        LogUtils.e("CloudAlbumPhotosAdapter--convert-->", "photoNumTotal== " + photoNumTotal);
        LogUtils.e("CloudAlbumPhotosAdapter--convert-->", "photoUrl== " + photoUrl);

        // Example: a total of 20 with 9 in the list gives 11, shown on cell 8. A total of 9 with 9
        // listed gives 0, so there is no cover. A total of 6 is below 7 and never gets a cover.
        int showNum = photoNumTotal - photosListBean.size();
        //先判断当前月份下是否满7张，满7张则在最后一张上显示剩余数量
        if (photoNumTotal < 7) {
            helper.setVisible(R.id.tv_num, false);
            helper.setVisible(R.id.iv_translucent_cover, false);
        } else {
            //满7张，开始具体计算判断
            if (showNum < 0) {
                helper.setVisible(R.id.tv_num, false);
                helper.setVisible(R.id.iv_translucent_cover, false);

            } else if (showNum == 0) {
                helper.setVisible(R.id.tv_num, false);
                helper.setVisible(R.id.iv_translucent_cover, false);
            } else {
                // Only the last cell of this grid, index size-1, gets the cover and the number.
                if (helper.getLayoutPosition() == (photosListBean.size() - 1)) {
                    helper.setVisible(R.id.iv_translucent_cover, true);
                    helper.setVisible(R.id.tv_num, true);
                } else {
                    helper.setVisible(R.id.iv_translucent_cover, false);
                    helper.setVisible(R.id.tv_num, false);
                }
                //显示数量
                helper.setText(R.id.tv_num, showNum + "");
            }
        }

        ImageView ivCheck = helper.getView(R.id.iv_item_check);
        // The icon is reset on every bind, so the owner must notify the adapter after changing the
        // selection for the red mark to appear or clear.
        if (selectBean.isContents(item.getId())) {
            ivCheck.setImageResource(R.mipmap.icon_check_red);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_check_normal);
        }
        // Unlike the plain photo grid, the check icon is shown here so it can be tapped.
        helper.setVisible(R.id.iv_item_check,true);

        // These registrations route taps on the photo, the check and the cover to the listener set
        // by the month-row adapter.
        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.iv_item_check);
        helper.addOnClickListener(R.id.iv_translucent_cover);


    }

}
