/*
 * Wraps PotentialsDataAnalysisDataBean as the data of a BaseBean; getData returns null until
 * setData runs.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class PotentialsDataAnalysisBean  extends BaseBean{
    private PotentialsDataAnalysisDataBean data;

    public PotentialsDataAnalysisDataBean getData() {
        return data;
    }

    public void setData(PotentialsDataAnalysisDataBean data) {
        this.data = data;
    }
}
