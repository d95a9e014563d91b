/*
 * Holds five student counts as ints, each defaulting to 0. children_count is stored apart from
 * zxs, ybs, qzs and lxs, and nothing here checks that those four add up to it, so a total should
 * be read from children_count as set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

/**
 * 学生数据
 */
public class StudentDataBean {

    private int zxs;//在学数量
    private int ybs;//延保数量
    private int qzs;//潜在数量
    private int lxs;//休中数量
    private int children_count;//总学员数量

    public int getZxs() {
        return zxs;
    }

    public void setZxs(int zxs) {
        this.zxs = zxs;
    }

    public int getYbs() {
        return ybs;
    }

    public void setYbs(int ybs) {
        this.ybs = ybs;
    }

    public int getQzs() {
        return qzs;
    }

    public void setQzs(int qzs) {
        this.qzs = qzs;
    }

    public int getLxs() {
        return lxs;
    }

    public void setLxs(int lxs) {
        this.lxs = lxs;
    }

    public int getChildren_count() {
        return children_count;
    }

    public void setChildren_count(int children_count) {
        this.children_count = children_count;
    }
}
