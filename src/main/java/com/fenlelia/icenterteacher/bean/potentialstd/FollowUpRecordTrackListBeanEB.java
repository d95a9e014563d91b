/*
 * Wraps a list of PotentialFollowInfoBean.Data.Track entries given to the constructor; the getter
 * returns that same list reference.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class FollowUpRecordTrackListBeanEB {
    /**
     * With this constructor declared there is no no-arg one, so each instance starts with a list
     * or an explicit null.
     */
    public FollowUpRecordTrackListBeanEB(List<PotentialFollowInfoBean.Data.Track> tracksBean) {
        this.tracksBean = tracksBean;
    }

    public List<PotentialFollowInfoBean.Data.Track> getTracksBean() {
        return tracksBean;
    }

    public void setTracksBean(List<PotentialFollowInfoBean.Data.Track> tracksBean) {
        this.tracksBean = tracksBean;
    }

    private List<PotentialFollowInfoBean.Data.Track> tracksBean;
}
