/*
 * Shows one row per month, each with its age and year-month labels above a three-column grid of
 * that month's photos. Every bind creates a new non-scrolling GridLayoutManager and a new
 * CloudAlbumPhotosAdapter for the row. Taps inside a grid are routed by child view id. A photo
 * opens the full-screen pager at that index. A check calls the registered
 * OnItemPhotosClickListener with the month row and photo index. The cover posts a PhotosItemPageEB
 * carrying the month key and row on the default EventBus.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.PhotosItemPageEB;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CloudAlbumPhotosYearsAdapter extends BaseQuickAdapter<CloudAlbumListBean.DataDTO.MonthDTO, BaseViewHolder> {

    private List<CloudAlbumListBean.DataDTO.MonthDTO> data;
    /**
     * Only tested for null before the cover event is posted; its contents are not read in this
     * adapter.
     */
    private List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosListBean;
    private OnItemPhotosClickListener onItemPhotosClickListener;

    public CloudAlbumPhotosYearsAdapter(int layoutResId, List<CloudAlbumListBean.DataDTO.MonthDTO> data, List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosList) {
        super(layoutResId, data);
        this.data = data;
        this.lastPhotosListBean = lastPhotosList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudAlbumListBean.DataDTO.MonthDTO item) {
        // Captured at bind time and closed over by the click handler, so a tap reports the row
        // position the month had when it was last bound.
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_date_age, item.getDate_age());
        helper.setText(R.id.tv_year, item.getDate_ym());
        String month_ym = item.getMonth_ym();

        RecyclerView phothsRV = helper.getView(R.id.rv_photos);
        // Vertical scrolling is turned off so the nested grid does not take vertical drags from
        // the outer month list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        phothsRV.setLayoutManager(layoutManager);

        // The month's count is passed alongside img_data so the inner adapter can work out how
        // many photos remain beyond those listed.
        CloudAlbumPhotosAdapter mAdapter = new CloudAlbumPhotosAdapter(mContext, R.layout.item_cloud_album_photos, item.getImg_data(), item.getCount());
        phothsRV.setAdapter(mAdapter);

        //        添加多图浏览
        List<String> mImgsList = new ArrayList<>();
        for (int i = 0; i < item.getImg_data().size(); i++) {
            mImgsList.add(item.getImg_data().get(i).getUrl());
        }

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_photo:
                        //多图浏览
                        //进入图片预览界面
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(mContext, mImgsList, position, imageSize);
                        break;
                    case R.id.iv_item_check:
                        //选择
                        // 哪个月份下面的第几个
                        if (onItemPhotosClickListener != null){
                            //月份 + 选中位置
                            onItemPhotosClickListener.onItemPhotosClick(view,layoutPosition,position);
                        }
                        break;
                    case R.id.iv_translucent_cover:
                        // The event is posted only when a stored list was given to the
                        // constructor.
                        if (lastPhotosListBean != null) {
                            EventBus.getDefault().post(new PhotosItemPageEB(month_ym, layoutPosition));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * item的monitor
     */
    public void setOnItemPhotosClickListener(OnItemPhotosClickListener item) {
        // Holds a single listener for all rows; a later call replaces the earlier one.
        this.onItemPhotosClickListener = item;
    }
    /**
     * layoutPosition is the month row in the outer list and position is the photo's index inside
     * that month's grid.
     */
    public interface OnItemPhotosClickListener {
        void onItemPhotosClick(View view, int layoutPosition, int position);
    }

}
