/*
 * Wraps PotentialsCardDataBean as the data of a BaseBean; getData returns null until setData runs.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class PotentialsCardBean  extends BaseBean {

    private PotentialsCardDataBean data;

    public PotentialsCardDataBean getData() {
        return data;
    }

    public void setData(PotentialsCardDataBean data) {
        this.data = data;
    }
}
