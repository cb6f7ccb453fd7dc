/*
 * Callback receiving the clicked item and its position in the list.
 */
package com.albetix.phone.interfaces;

/**
 * 列表条目点击
 */
public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
