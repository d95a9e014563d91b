/*
 * Pairs IOfflineAchievementDetailsView with a new OfflineAchievementDetailsModel at construction.
 * It declares no request methods, so it holds only these two references for the screen that
 * creates it.
 */
package com.fenlelia.icenterteacher.presenter.achievement;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.model.performance.OfflineAchievementDetailsModel;
import com.fenlelia.icenterteacher.view.achievement.impl.IOfflineAchievementDetailsView;

public class OfflineAchievementDetailsPresenter extends BasePresenter<IOfflineAchievementDetailsView> {

    private IOfflineAchievementDetailsView view;
    private OfflineAchievementDetailsModel model;

    public OfflineAchievementDetailsPresenter(IOfflineAchievementDetailsView view) {
        this.view = view;
        model = new OfflineAchievementDetailsModel();
    }


}
