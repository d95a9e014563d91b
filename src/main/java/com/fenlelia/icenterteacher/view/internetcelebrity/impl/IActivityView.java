/*
 * Callback through which the presenter returns the activity list and a status string.
 */
package com.fenlelia.icenterteacher.view.internetcelebrity.impl;

import com.fenlelia.icenterteacher.bean.internetcelebrity.ActivityBean;

public interface IActivityView {
    void reqActivityListResult(ActivityBean bean, String url);
}
