/*
 * Callback receiving a list of EnrollingPublicityItemBean items together with the index of the
 * ViewPager page now showing.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.interfaces;

import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityItemBean;

import java.util.List;

public interface OnPageSelectedListener {
    /**
     * @param currentPosition viewpager显示第几页
     */
    void onPageSelected(List<EnrollingPublicityItemBean> res, int currentPosition);
}
