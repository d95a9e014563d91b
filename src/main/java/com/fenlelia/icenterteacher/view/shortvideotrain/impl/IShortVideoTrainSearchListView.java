/*
 * Result callbacks for short-video search: the search-history lookup, keyword deletion and the
 * search results. Each callback receives its response bean together with a status string. The
 * search results arrive in the same ShortVideoIndexBean type that the index list receives, so both
 * screens share one result shape.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.impl;

import com.fenlelia.icenterteacher.bean.shortvideotrain.ClearKeyWordsBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.SearchHistoryListBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;

public interface IShortVideoTrainSearchListView {

    /**
     * 短视频培训搜索历史查询
     * @param searchHistoryBean
     * @param content
     */
    void reqShortVideoTrainSearchHistoryListResult(SearchHistoryListBean searchHistoryBean, String content);

    /**
     * 短视频培训删除搜索关键字
     * @param clearKeyWordsBean
     * @param content
     */
    void reqShortVideoTrainClearKeyWordsResult(ClearKeyWordsBean clearKeyWordsBean, String content);

    /**
     * 短视频培训搜索
     * @param indexBean
     * @param content
     */
    void reqShortVideoTrainSearchListResult(ShortVideoIndexBean indexBean, String content);
}
