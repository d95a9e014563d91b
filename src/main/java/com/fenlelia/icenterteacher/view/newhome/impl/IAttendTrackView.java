/*
 * Callbacks that give a view an attendance-track list with a location string, and the result of
 * confirming a track.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.newhome.AttendTrackConfirmBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackListBean;

public interface IAttendTrackView {

    void reqAttendTrackListResult(AttendTrackListBean trackListBean, String location);

    void reqAttendConfirmTrackResult(AttendTrackConfirmBean confirmBean);
}
