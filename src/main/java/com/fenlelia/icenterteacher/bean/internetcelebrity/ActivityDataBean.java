/*
 * Holds the data level of the activity response as a single list of ActivityDataItem entries, read
 * and set through one getter and setter pair.
 */
package com.fenlelia.icenterteacher.bean.internetcelebrity;

import java.util.List;

/**
 * No field here receives has_more_page, count or media_audit_state, so paging values such as
 * has_more_page 1 or count 15 cannot be read from this object.
 */
public class ActivityDataBean {
    /**
     * list : [{"id":1,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":1},{"id":2,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":2},{"id":3,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":0},{"id":4,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":0},{"id":5,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":0},{"id":6,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":0},{"id":7,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":0},{"id":8,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":0},{"id":9,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":0},{"id":10,"area":"永州市","activity_name":"测试活动","end_join_time":"2019-04-26 23:59:00","activity_state":0}]
     * has_more_page : 1
     * count : 15
     * media_audit_state : 1
     */



    private List<ActivityDataItem> list;

    /**
     * Returns the list as set, or null if it never was; in the sample it holds 10 entries against
     * a count of 15.
     */
    public List<ActivityDataItem> getList() {
        return list;
    }

    public void setList(List<ActivityDataItem> list) {
        this.list = list;
    }

}
