/*
 * Holds the list of PotentialArrBean records; getPotentials_arr returns the stored list itself, or
 * null if never set.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class PotentialStdDataBean {
    private List<PotentialArrBean> potentials_arr;

    public List<PotentialArrBean> getPotentials_arr() {
        return potentials_arr;
    }

    public void setPotentials_arr(List<PotentialArrBean> potentials_arr) {
        this.potentials_arr = potentials_arr;
    }
}
