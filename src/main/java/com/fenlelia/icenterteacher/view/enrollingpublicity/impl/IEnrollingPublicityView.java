/*
 * Declares no methods, so implementers gain only the type and no callbacks.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.impl;

public interface IEnrollingPublicityView {
}
