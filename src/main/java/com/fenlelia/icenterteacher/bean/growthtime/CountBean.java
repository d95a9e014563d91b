/*
 * Holds three int tallies, neng, you_shi and bu_neng, and is used as the count object in
 * EvaluationTopicInfoDataBean. It does no arithmetic, and unset fields read as 0.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class CountBean  {

   
    /**
     * neng : 8
     * you_shi : 8
     * bu_neng : 2
     */

    private int neng;
    private int you_shi;
    private int bu_neng;

    public int getNeng() {
        return neng;
    }

    public void setNeng(int neng) {
        this.neng = neng;
    }

    public int getYou_shi() {
        return you_shi;
    }

    public void setYou_shi(int you_shi) {
        this.you_shi = you_shi;
    }

    public int getBu_neng() {
        return bu_neng;
    }

    public void setBu_neng(int bu_neng) {
        this.bu_neng = bu_neng;
    }
}
