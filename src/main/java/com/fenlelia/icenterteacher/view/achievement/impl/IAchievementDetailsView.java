/*
 * Callbacks a view implements to receive achievement details and score submission results, each as
 * a bean with a message, and to show or hide loading.
 */
package com.fenlelia.icenterteacher.view.achievement.impl;

import com.fenlelia.icenterteacher.bean.AchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.bean.AchievementDetialsBean;

public interface IAchievementDetailsView {
    void getAchievementDetailsView(AchievementDetialsBean bean, String message);
    void getAchievementSubmitScoreView(AchievemenSubmitScoreBean bean, String message);
    void showLoading();
    void closeLoading();

}
