package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.List;

public class SelectChildResultBean {
    private List<Object> arrayList;
    private String count;

    public List<Object> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<Object> arrayList) {
        this.arrayList = arrayList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    // TODO addSelectedItemBean(bean.growcepingbean.ChildResultBean) -> void  (result never used) — 2 call(s) in 2 file(s): view/GrowCePing/activity/BatchCePingPageActivity:272, view/GrowCePing/adapter/ChildCePingStatusAdapter:
    // TODO isContents(int) -> boolean  (inferred from use: condition ×4; not) — 3 call(s) in 2 file(s): view/GrowCePing/adapter/ChildCePingStatusAdapter:140, view/GrowCePing/adapter/ChildC
    // TODO isSames(int) -> None  (used as: result.getResultStatus() ×6) — the members called on the result are all declared by `bean.growcepingbean.ChildResultBean` — 6 call(s) in 2 
    // TODO removeSelectedItemBean(int) -> void  (result never used) — 1 call(s) in 1 file(s): view/GrowCePing/adapter/ChildCePingStatusAdapter:177
}
