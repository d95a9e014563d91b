/*
 * Shows one row per month on the selection screen. Each row has its age and year-month labels and
 * a three-column, non-scrolling grid of that month's photos with visible check icons. A new
 * CloudAlbumSelectPhotosAdapter is built on every bind from the month's img_data and count.
 * Tapping a photo opens the pager over the month's original URLs at the tapped index. Tapping a
 * check hands the row and photo index to the registered OnItemPhotosClickListener. Tapping the
 * cover posts a PhotosItemPageEB with the month key and row when a stored list was given.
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

public class CloudAlbumSelectPhotosYearsAdapter extends BaseQuickAdapter<CloudAlbumListBean.DataDTO.MonthDTO, BaseViewHolder> {

    private List<CloudAlbumListBean.DataDTO.MonthDTO> data;
    private List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosListBean;
    private OnItemPhotosClickListener onItemPhotosClickListener;

    public CloudAlbumSelectPhotosYearsAdapter(int layoutResId, List<CloudAlbumListBean.DataDTO.MonthDTO> data, List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosList) {
        super(layoutResId, data);
        this.data = data;
        this.lastPhotosListBean = lastPhotosList;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, CloudAlbumListBean.DataDTO.MonthDTO item) {
        // Captured at bind time and closed over by the handler below, so taps report the row
        // position from the last bind.
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_date_age, item.getDate_age());
        helper.setText(R.id.tv_year, item.getDate_ym());
        String month_ym = item.getMonth_ym();

        RecyclerView phothsRV = helper.getView(R.id.rv_photos);
        // Scrolling is disabled so the nested grid leaves vertical drags to the outer month list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3){
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        phothsRV.setLayoutManager(layoutManager);

        // The month's count goes with img_data so the inner adapter can show how many photos are
        // left beyond those listed.
        CloudAlbumSelectPhotosAdapter mAdapter = new CloudAlbumSelectPhotosAdapter(mContext,R.layout.item_cloud_album_photos,item.getImg_data(),item.getCount());
        phothsRV.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        //添加多图浏览
        List<String> mImgsList = new ArrayList<>();
        for (int i = 0; i<item.getImg_data().size();i++){
            mImgsList.add(item.getImg_data().get(i).getUrl());
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Being set last, this handler is the one that receives the grid's child clicks.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()){
                    case R.id.iv_photo:
                        //多图浏览
                        //进入图片预览界面
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(mContext, mImgsList, position, imageSize);
                        break;
                    case R.id.iv_item_check:
                        //选择
                        //哪个月份下面的第几个

                        if (onItemPhotosClickListener !=null){
                            onItemPhotosClickListener.onItemPhotosClick(view,layoutPosition,position);
                        }
                        break;
                    case R.id.iv_translucent_cover:
                        // Posted only if a stored list was given to the constructor; the event
                        // carries the month key and row position.
                        if (lastPhotosListBean != null){
                            EventBus.getDefault().post(new PhotosItemPageEB(month_ym,layoutPosition));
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
        // A single listener serves every row; calling this again replaces it.
        this.onItemPhotosClickListener = item;
    }
    public interface OnItemPhotosClickListener {
        /**
         * layoutPosition is the month row in the outer list, position the index inside that
         * month's grid.
         */
        void onItemPhotosClick(View view, int layoutPosition, int position);
    }

}
