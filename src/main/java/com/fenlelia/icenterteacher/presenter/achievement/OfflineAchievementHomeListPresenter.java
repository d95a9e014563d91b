/*
 * Holds an IOfflineAchievementHomeListView and a new OfflineAchievementHomeListModel, both created
 * or passed at construction. It has no request methods, so nothing here talks to the model yet.
 */
package com.fenlelia.icenterteacher.presenter.achievement;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.model.performance.OfflineAchievementHomeListModel;
import com.fenlelia.icenterteacher.view.achievement.impl.IOfflineAchievementHomeListView;

public class OfflineAchievementHomeListPresenter extends BasePresenter<IOfflineAchievementHomeListView> {

    private IOfflineAchievementHomeListView view;
    private OfflineAchievementHomeListModel model;

    public OfflineAchievementHomeListPresenter(IOfflineAchievementHomeListView view) {
        this.view = view;
        model = new OfflineAchievementHomeListModel();
    }



}
