/*
 * Callback that reports a checked or unchecked boolean state for an integer id.
 */
package com.fenlelia.icenterteacher.listener;

public interface CheckListener {
    void check(int id, boolean ischeck);
}
