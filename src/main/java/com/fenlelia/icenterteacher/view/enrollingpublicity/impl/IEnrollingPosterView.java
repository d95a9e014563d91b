/*
 * Declares no methods, so implementing it adds a type but no callbacks.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.impl;

public interface IEnrollingPosterView {
}
