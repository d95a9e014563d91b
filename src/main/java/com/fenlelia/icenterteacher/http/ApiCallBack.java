/*
 * Generic callback contract: values arrive through onNext, failures through onError, and the end
 * through onCompleted.
 */
package com.fenlelia.icenterteacher.http;

// 统一 公共回调接口 回调方式
public interface ApiCallBack<T> {
    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}
