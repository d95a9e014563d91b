/*
 * Holds two values of the same type, DaXiaoFenZiBean, in dafenzi and xiaofenzi. Both are stored by
 * reference and stay null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

//云标签
public class YunDataBean {
    private DaXiaoFenZiBean dafenzi;//大分子
    private DaXiaoFenZiBean xiaofenzi;//小分子

    public DaXiaoFenZiBean getDafenzi() {
        return dafenzi;
    }

    public void setDafenzi(DaXiaoFenZiBean dafenzi) {
        this.dafenzi = dafenzi;
    }

    public DaXiaoFenZiBean getXiaofenzi() {
        return xiaofenzi;
    }

    public void setXiaofenzi(DaXiaoFenZiBean xiaofenzi) {
        this.xiaofenzi = xiaofenzi;
    }
}
