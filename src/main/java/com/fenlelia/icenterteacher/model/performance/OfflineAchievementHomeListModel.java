/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.fenlelia.icenterteacher.model.performance;

public class OfflineAchievementHomeListModel {
}
