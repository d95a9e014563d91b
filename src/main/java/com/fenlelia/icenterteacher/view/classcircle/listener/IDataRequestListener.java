/*
 * Single-method callback that hands a result back as an untyped Object.
 */
package com.fenlelia.icenterteacher.view.classcircle.listener;

/**
 * 当前类的功能：回调接口，将数据返回
 */
public interface IDataRequestListener
{
    public void loadSuccess(Object object);
}
