package com.albetix.phone.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * The items the hook accepts, in order. A null list gives an empty one.
     */
    public static <T> List<T> filter(List<T> list, ListUtilsHook<T> hook) {
        List<T> result = new ArrayList<>();
        if (list == null || hook == null) {
            return result;
        }
        for (T item : list) {
            if (hook.find(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Drops repeated items (by equals) from the list itself, keeping the first of each and the order,
     * and returns that list (callers go on filling it). Null stays null.
     */
    public static <T> List<T> removeDuplicationBySet(List<T> list) {
        if (list == null) {
            return null;
        }
        List<T> kept = new ArrayList<>(new LinkedHashSet<>(list));
        list.clear();
        list.addAll(kept);
        return list;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
