package com.fenlelia.icenterteacher.bean;

import java.util.List;

public class SelectItemsBean {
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

    // TODO addSelectedItemBean(bean.ItemsBean) -> void  (result never used) — 2 call(s) in 2 file(s): view/achievement/adapter/AchievementChildRcAdapter:104, view/achievement/adapter/OfflineAchievementChil
    // TODO static getInstant() -> bean.SelectItemsBean  (inferred from use: assigned to bean.SelectItemsBean ×4; result.getArrayList() ×2) — 4 call(s) in 4 file(s): view/achievement/activity/AchievementDet
    // TODO isContents(int) -> boolean  (inferred from use: condition ×4; not ×2) — 4 call(s) in 2 file(s): view/achievement/adapter/AchievementChildRcAdapter:101, view/achievement/adapter/
    // TODO removeSelectedItemBean(int) -> void  (result never used) — 2 call(s) in 2 file(s): view/achievement/adapter/AchievementChildRcAdapter:107, view/achievement/adapter/OfflineAchievementChil
}
