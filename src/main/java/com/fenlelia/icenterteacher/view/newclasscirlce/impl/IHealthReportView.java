/*
 * Callback through which an implementer receives a PublishHealthReportResult.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.impl;

import com.fenlelia.icenterteacher.bean.newclasscircle.PublishHealthReportResult;

public interface IHealthReportView {
    void reqPublishHealthReportResult(PublishHealthReportResult healthReportResult);
}
