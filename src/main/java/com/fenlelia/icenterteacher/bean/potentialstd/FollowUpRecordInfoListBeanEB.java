/*
 * Wraps a list of PotentialFollowInfoBean.Data.InfoArr entries given to the constructor; the
 * getter returns that same list reference.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class FollowUpRecordInfoListBeanEB {
    public FollowUpRecordInfoListBeanEB(List<PotentialFollowInfoBean.Data.InfoArr> infoArrs) {
        this.infoArrs = infoArrs;
    }

    public List<PotentialFollowInfoBean.Data.InfoArr> getInfoArrs() {
        return infoArrs;
    }

    public void setInfoArrs(List<PotentialFollowInfoBean.Data.InfoArr> infoArrs) {
        this.infoArrs = infoArrs;
    }

    /**
     * Declared after the methods, which Java allows; only the constructor and setter assign it.
     */
    private List<PotentialFollowInfoBean.Data.InfoArr> infoArrs;
}
