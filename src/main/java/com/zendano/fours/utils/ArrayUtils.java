package com.zendano.fours.utils;

import java.util.Collection;

public class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * True for null or for a collection without elements.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
