/*
 * Declares one method with no arguments or result, so an implementer learns only that the tap
 * happened.
 */
package com.fenlelia.icenterteacher.view.growevaluation.activity;

/**
 * Click on the right-hand text of the common title bar.
 */
public interface OnRightTitleTextClickListener {
    void OnRightTitleTextClick();
}
