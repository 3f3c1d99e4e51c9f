// Stand-in for XUtil's CollectionUtils (com.xuexiang.xutil.common.CollectionUtils): index of an item in an
// array (text compared by content), -1 when absent.
package com.xuexiang.xutil.common;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> int arrayIndexOf(T[] array, Object item) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            T element = array[i];
            if (element == null ? item == null : element.equals(item)
                    || (element instanceof CharSequence && item instanceof CharSequence
                    && element.toString().equals(item.toString()))) {
                return i;
            }
        }
        return -1;
    }
}
