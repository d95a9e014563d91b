/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.fenlelia.icenterteacher.view.achievement.impl;

public interface IOfflineAchievementDetailsView {

}
