/*
 * Detail for one evaluation topic: three tallies in a CountBean, a title, a web_url string and a
 * list of individual entries.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.util.List;

public class EvaluationTopicInfoDataBean {


    /**
     * count : {"neng":8,"you_shi":2,"bu_neng":2}
     * data_title : 语言
     */

    private CountBean count;
    private String web_url;
    private String data_title;
    /**
     * Holds the per-entry records. The count object is separate and is not recomputed from this
     * list when the list changes.
     */
    private List<EvaluationTopicInfoListBean> list;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getData_title() {
        return data_title;
    }

    public void setData_title(String data_title) {
        this.data_title = data_title;
    }

    public List<EvaluationTopicInfoListBean> getList() {
        return list;
    }

    public void setList(List<EvaluationTopicInfoListBean> list) {
        this.list = list;
    }
}
