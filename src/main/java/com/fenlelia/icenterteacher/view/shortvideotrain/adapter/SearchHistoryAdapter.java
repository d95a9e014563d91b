/*
 * Binds each search-history keyword to the row's text view and registers that same view as a
 * child-click target. A tap on it reaches whatever item-child click listener the owning screen
 * sets on the adapter.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.shortvideotrain.KeyWordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<KeyWordsBean, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId, List<KeyWordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyWordsBean item) {

        //搜索关键词
        helper.setText(R.id.tv_history_suggest_key, item.getName());
        helper.addOnClickListener(R.id.tv_history_suggest_key);
    }
}
