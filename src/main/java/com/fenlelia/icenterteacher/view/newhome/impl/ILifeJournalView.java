/*
 * Callback that gives a view the life-journal student list with a location string.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.newhome.LifeJournalBean;

public interface ILifeJournalView {
    void reqLifeJournalStdListResult(LifeJournalBean lifeJournalBean, String location);
}
