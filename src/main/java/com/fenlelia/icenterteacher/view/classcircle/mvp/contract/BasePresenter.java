/*
 * Empty marker type that CircleContract's presenter interface extends.
 */
package com.fenlelia.icenterteacher.view.classcircle.mvp.contract;

public interface BasePresenter {
}
