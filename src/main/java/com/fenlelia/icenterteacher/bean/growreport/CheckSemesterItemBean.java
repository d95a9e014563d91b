/*
 * Holds one shared semester-report selection: an index, an item and a value. A lazily created
 * static instance means every caller reads and writes the same state. clearCheckItem returns it to
 * the unselected state.
 */
package com.fenlelia.icenterteacher.bean.growreport;

/**
 * 学期报告选择的item
 */
public class CheckSemesterItemBean {
    /**
     * -1 marks that nothing is selected. clearCheckItem restores this same value, so a check
     * against -1 works both before any choice and after clearing.
     */
    private int checkIndex=-1;
    private String checkItem;
    private String checkValue;

    public static CheckSemesterItemBean instant;

    /**
     * 单例模式：获取资源
     */
    public static CheckSemesterItemBean getInstance() {
        if (instant == null) {
            instant = new CheckSemesterItemBean();
        }
        return instant;
    }
    public int getCheckIndex() {
        return checkIndex;
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
    }

    public String getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(String checkItem) {
        this.checkItem = checkItem;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }
    /**
     * 清空之前已设置的数据
     */
    public void clearCheckItem(){
        checkIndex=-1;
        checkItem=null;
        checkValue=null;
    }

}
