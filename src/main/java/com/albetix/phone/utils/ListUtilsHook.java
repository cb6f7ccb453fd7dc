package com.albetix.phone.utils;

/**
 * Predicate for ListUtils.filter.
 */
public interface ListUtilsHook<T> {
    boolean find(T item);
}
