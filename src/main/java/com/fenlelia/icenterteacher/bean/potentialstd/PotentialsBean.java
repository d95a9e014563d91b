/*
 * Wraps PotentialStdDataBean as the data of a BaseBean; getData returns null until setData runs.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class PotentialsBean extends BaseBean {
    private PotentialStdDataBean data;

    public PotentialStdDataBean getData() {
        return data;
    }

    public void setData(PotentialStdDataBean data) {
        this.data = data;
    }
}
