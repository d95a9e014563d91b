/*
 * Shows one row per month of videos, each with age and year-month labels above a three-column,
 * non-scrolling grid. Each bind backs the grid with a new CloudAlbumVideosAdapter. Taps in a grid
 * are handled by child view id. A video tap starts the player with the entry's video id, a
 * snapshot-frame URL and the plain URL, then returns. A check tap goes straight to the
 * OnItemPhotosClickListener. A cover tap posts a VideoItemPageEB, appends the stored list to that
 * grid, refreshes the outer list and then makes the same listener call. Every row's handler uses
 * the one stored list given to the constructor.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.VideoItemPageEB;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliVideoPlayerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CloudAlbumVideoYearsAdapter extends BaseQuickAdapter<CloudAlbumListBean.DataDTO.MonthDTO, BaseViewHolder> {

    private List<CloudAlbumListBean.DataDTO.MonthDTO> data;
    private List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosListBean;
    private OnItemPhotosClickListener onItemPhotosClickListener;

    /**
     * The stored list's size and each URL are logged here, so lastPhotosList must be non-null when
     * the adapter is created.
     */
    public CloudAlbumVideoYearsAdapter(int layoutResId, List<CloudAlbumListBean.DataDTO.MonthDTO> data, List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosList) {
        super(layoutResId, data);
        this.data = data;
        this.lastPhotosListBean = lastPhotosList;
        LogUtils.e("CloudAlbumYearsAdapter----", "data.size = " + this.data.size());
        LogUtils.e("CloudAlbumYearsAdapter----", "lastPhotosListBean.size = " + this.lastPhotosListBean.size());
        for (int i = 0; i < lastPhotosList.size(); i++) {
            LogUtils.e("CloudAlbumYearsAdapter----", "lastPhotosListBean.getUrl = " + this.lastPhotosListBean.get(i).getUrl());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudAlbumListBean.DataDTO.MonthDTO item) {
        // Captured at bind time and closed over by the click handler, so taps report the row
        // position from the last bind.
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_date_age, item.getDate_age());
        helper.setText(R.id.tv_year, item.getDate_ym());
        String month_ym = item.getMonth_ym();

        RecyclerView phothsRV = helper.getView(R.id.rv_photos);
        // Scrolling is disabled so the nested grid does not take vertical drags from the outer
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        phothsRV.setLayoutManager(layoutManager);

        // The month's count is passed with img_data so the inner adapter can work out the
        // remainder beyond the listed videos.
        CloudAlbumVideosAdapter mAdapter = new CloudAlbumVideosAdapter(mContext, R.layout.item_cloud_album_video, item.getImg_data(), item.getCount());
        phothsRV.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        List<String> imgsList = new ArrayList<>();
        for (int i = 0; i < item.getImg_data().size(); i++) {
            imgsList.add(item.getImg_data().get(i).getUrl());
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
                switch (view.getId()) {
                    case R.id.iv_video:
                        //进入视频播放界面
                        AliVideoPlayerActivity.startAliVideoPlayerActivity(mContext,
                                item.getImg_data().get(position).getVideo_id(),
                                item.getImg_data().get(position).getUrl() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto",
                                item.getImg_data().get(position).getUrl());
                        // return, not break, so a video tap never reaches the listener call after
                        // the switch.
                        return;
                    case R.id.iv_item_check:
                        // break leads to the listener call after the switch, which reports this
                        // row and cell.
                        break;
                    case R.id.iv_translucent_cover:
                        // Runs only if a stored list was given; the event carries the month key
                        // and row position.
                        if (lastPhotosListBean != null) {
                            EventBus.getDefault().post(new VideoItemPageEB(month_ym, layoutPosition));
                            LogUtils.e("CloudAlbumYearsAdapter---setOnItemChildClickListener---", "lastPhotosListBean.size = " + lastPhotosListBean.size());
                            // Appends the stored list to this grid after posting the event,
                            // unless this grid already holds it.
                            if (!mAdapter.getData().containsAll(lastPhotosListBean)) {
                                mAdapter.addData(lastPhotosListBean);
                            }
                            // These notifications make the outer list rebind this row, which runs
                            // convert again and builds a fresh grid adapter for it.
                            notifyItemChanged(layoutPosition);
                            notifyDataSetChanged();
                        }
                        break;
                    default:
                        // Any other id returns without calling the listener.
                        return;
                }
                //选择
                //哪个月份下面的第几个
                if (onItemPhotosClickListener != null) {
                    onItemPhotosClickListener.onItemPhotosClick(view, layoutPosition, position);
                }
            }
        });


    }

    /**
     * item的monitor
     */
    public void setOnItemPhotosClickListener(OnItemPhotosClickListener item) {
        // Holds one listener for all rows; a later call replaces it.
        this.onItemPhotosClickListener = item;
    }

    public interface OnItemPhotosClickListener {
        /**
         * layoutPosition is the month row in the outer list and position the index inside that
         * month's grid.
         */
        void onItemPhotosClick(View view, int layoutPosition, int position);
    }

}
