/*
 * Groups the evaluation index view: a list of grade choices, one InfoBean of overall figures, a
 * per-topic list and a web_url string, with no logic beyond getters and setters.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.util.List;

public class EvaluationIndexDataBean {

    /**
     * grade_arr : [{"grade_id":1,"is_check":1,"grade_name":"大班"},{"grade_id":2,"is_check":2,"grade_name":"中班"},{"grade_id":3,"is_check":3,"grade_name":"小班"},{"is_check":4,"grade_name":"托班"}]
     * info : {"total":12,"complete":"8","exceed":"67%","neng":8,"you_shi":2,"bu_neng":2}
     * topic_arr : [{"topic_id":38,"topic_txt":"语言","count":10,"neng":8,"you_shi":2,"bu_neng":2,"complete":"8","exceed":"67%"},{"topic_id":37,"topic_txt":"科学","count":10,"neng":8,"you_shi":2,"bu_neng":2,"complete":"8","exceed":"67%"}]
     */

    private List<GradeArrBean> grade_arr;
    /**
     * In the sample, info.total is 12, and neng 8, you_shi 2 and bu_neng 2 also sum to 12. Each
     * topic entry, though, has count 10 against the same tallies, so counts are carried as sent
     * and not derived.
     */
    private InfoBean info;
    private List<TopicArrBean> topic_arr;
    private String web_url;


    public List<GradeArrBean> getGrade_arr() {
        return grade_arr;
    }

    public void setGrade_arr(List<GradeArrBean> grade_arr) {
        this.grade_arr = grade_arr;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<TopicArrBean> getTopic_arr() {
        return topic_arr;
    }

    public void setTopic_arr(List<TopicArrBean> topic_arr) {
        this.topic_arr = topic_arr;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }


}
