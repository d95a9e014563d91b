package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.ArrayList;

public class SelectBatchMultiTypeItemBean {
    private ArrayList<BatchItemBean> arrayList;
    private String count;

    public ArrayList<BatchItemBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<BatchItemBean> arrayList) {
        this.arrayList = arrayList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    // TODO addSelectedItemBean(bean.growcepingbean.BatchItemBean) -> void  (result never used) — 1 call(s) in 1 file(s): view/GrowCePing/adapter/BatchTypeListMultiAdapter:78
    // TODO static getInstance() -> bean.growcepingbean.SelectBatchMultiTypeItemBean  (singleton/factory accessor) — 2 call(s) in 2 file(s): view/GrowCePing/activity/BatchCePingPageActivity:165, view/GrowCePing/adapter/BatchTypeListMul
    // TODO isContents(int) -> boolean  (inferred from use: condition ×2; not) — 2 call(s) in 1 file(s): view/GrowCePing/adapter/BatchTypeListMultiAdapter:59, view/GrowCePing/adapter/BatchT
    // TODO removeSelectedItemBean(int) -> void  (result never used) — 1 call(s) in 1 file(s): view/GrowCePing/adapter/BatchTypeListMultiAdapter:80
}
