package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.ArrayList;

public class SelectChildMultiItemBean {
    private ArrayList<BatchChildItemBean> arrayList;
    private int count;

    public ArrayList<BatchChildItemBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<BatchChildItemBean> arrayList) {
        this.arrayList = arrayList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // TODO addSelectedItemBean(bean.growcepingbean.BatchChildItemBean) -> void  (result never used) — 3 call(s) in 1 file(s): view/GrowCePing/adapter/SelectChildListMultiAdapter:111, view/GrowCePing/adapter/SelectChildListMultiAd
    // TODO cleanArr() -> void  (result never used) — 1 call(s) in 1 file(s): view/GrowCePing/activity/MultiSelectCePingChildActivity:138
    // TODO static getInstance() -> bean.growcepingbean.SelectChildMultiItemBean  (singleton/factory accessor) — 4 call(s) in 2 file(s): view/GrowCePing/activity/MultiSelectCePingChildActivity:138, view/GrowCePing/activity/MultiSel
    // TODO isContents(int) -> boolean  (inferred from use: not ×3; condition ×2) — 4 call(s) in 1 file(s): view/GrowCePing/adapter/SelectChildListMultiAdapter:107, view/GrowCePing/adapter/
    // TODO removeSelectedItemBean(int) -> void  (result never used) — 3 call(s) in 1 file(s): view/GrowCePing/adapter/SelectChildListMultiAdapter:100, view/GrowCePing/adapter/SelectChildListMultiAd
}
