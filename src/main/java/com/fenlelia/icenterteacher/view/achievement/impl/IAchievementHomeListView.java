/*
 * Callbacks to receive the achievement home list result as a bean with a message, and to show or
 * hide loading.
 */
package com.fenlelia.icenterteacher.view.achievement.impl;

import com.fenlelia.icenterteacher.bean.AchievementHomeListBean;

public interface IAchievementHomeListView {
    void getAchievementHomeListView(AchievementHomeListBean bean, String message);
    void showLoading();
    void closeLoading();

}
