/*
 * Abstract callback that delivers one result of type T to the caller.
 */
package com.albetix.phone.interfaces;

/**
 * 通用回调，结果在调用方约定的线程上返回
 */
public abstract class CommonCallback<T> {
    public abstract void callback(T bean);
}
