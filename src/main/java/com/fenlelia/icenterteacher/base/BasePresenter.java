/*
 * Gives every presenter a detachView hook that both screen and fragment bases call on destroy;
 * here the hook does nothing.
 */
package com.fenlelia.icenterteacher.base;

/**
 * Base of the presenters. Each presenter takes its view in its constructor and keeps it itself,
 * so the base holds nothing that detachView would have to release.
 */
public class BasePresenter<V> {

    public void detachView() {
    }
}
