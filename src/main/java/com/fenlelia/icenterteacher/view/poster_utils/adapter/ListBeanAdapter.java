/*
 * Builds the top-level rows of the poster home list. Each ListBean row shows its category name
 * and, depending on that name, a horizontal strip of posters driven by a nested ListsBeanAdapter.
 * The nested adapter marks one thumbnail with a more arrow and reports taps on it through its
 * item-child listener. This class sets that listener to open AdmissionsListActivity for the row's
 * category. Taps on the row's own more area go to this adapter's item-child listener instead.
 */
package com.fenlelia.icenterteacher.view.poster_utils.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.poster_utils.ListBean;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：校园招生首页海报列表中一级类型Adapter
 */

public class ListBeanAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {


    /**
     * Used to build each nested layout manager and adapter, and to start the list activity from
     * the click handlers.
     */
    private Context context;


    public ListBeanAdapter(Context context, int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {

        helper.setText(R.id.tv_cat_name, item.getCat_name());
        helper.addOnClickListener(R.id.ll_watch_more);
        // A fresh horizontal LinearLayoutManager is set on every bind, including when the row view
        // is recycled.
        RecyclerView rlv_poster_thumb_list = helper.getView(R.id.rlv_poster_thumb_list);
        // 设置布局管理器
        rlv_poster_thumb_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        ListsBeanAdapter listsBeanAdapter = null;
        // Switching on a String throws NullPointerException when cat_name is null, so every row
        // needs a name. Four names get no strip and one name uses the course thumbnail layout.
        // Every other name, including the empty one, uses the standard thumbnail layout.
        switch (item.getCat_name()) {
            // 这些类型不设置海报列表
            case "校园介绍":
            case "校园装饰":
            case "课程介绍":
            case "其他":
                // These categories get no new adapter, so the one left from a recycled row is
                // cleared.
                rlv_poster_thumb_list.setAdapter(null);
                break;
            case "校园活动":
            case "家庭教育":
            case "节气海报":
            case "节日海报":
                // A new adapter is built on each bind over this row's lists. The listener captures
                // item, so the more arrow opens the list for the category of the row currently
                // bound.
                listsBeanAdapter = new ListsBeanAdapter(context, R.layout.item_poster_thumb_lists, item.getLists());
                listsBeanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        switch (view.getId()) {
                            case R.id.img_watch_more_arrow:
                                // 超过4张点击查看更多
                                AdmissionsListActivity.startAdmissionsListActivity(context, item.getCat_name(),item.getCat_id());
                                break;
                            default:
                                break;
                        }
                    }
                });
                rlv_poster_thumb_list.setAdapter(listsBeanAdapter);
                break;
            case "延时课":
                // Same wiring as the branch above, but with the course thumbnail layout.
                listsBeanAdapter = new ListsBeanAdapter(context, R.layout.item_poster_thumb_lists_course, item.getLists());
                listsBeanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        switch (view.getId()) {
                            case R.id.img_watch_more_arrow:
                                // 超过4张点击查看更多
                                AdmissionsListActivity.startAdmissionsListActivity(context, item.getCat_name(),item.getCat_id());
                                break;
                            default:
                                break;
                        }
                    }
                });
                rlv_poster_thumb_list.setAdapter(listsBeanAdapter);
                break;
            case "":
            default:
                // Any name not listed above lands here and gets the standard strip and the
                // more-arrow handler.
                listsBeanAdapter = new ListsBeanAdapter(context, R.layout.item_poster_thumb_lists, item.getLists());
                listsBeanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        switch (view.getId()) {
                            case R.id.img_watch_more_arrow:
                                // 超过4张点击查看更多
                                AdmissionsListActivity.startAdmissionsListActivity(context, item.getCat_name(),item.getCat_id());
                                break;
                            default:
                                break;
                        }
                    }
                });
                rlv_poster_thumb_list.setAdapter(listsBeanAdapter);
                break;

        }

    }


}
