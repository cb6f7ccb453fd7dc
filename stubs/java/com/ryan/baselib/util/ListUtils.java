// Stand-in for the RyanLee base library (com.ryan.baselib): list helpers.
package com.ryan.baselib.util;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
