// Stand-in for XUI (com.xuexiang.xui) DefaultSearchFilter: decides which suggestions match the typed text.
package com.xuexiang.xui.widget.searchview;

import java.util.ArrayList;
import java.util.List;

public class DefaultSearchFilter {

    /** The suggestions the filter keeps for the typed text; none for an empty text. */
    List<String> apply(String[] suggestions, String constraint) {
        List<String> result = new ArrayList<>();
        if (suggestions == null || constraint == null || constraint.isEmpty()) {
            return result;
        }
        for (String item : suggestions) {
            if (item != null && filter(item, constraint)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Whether the suggestion matches: by default, whether it starts with the typed text. */
    protected boolean filter(String item, String constraint) {
        return item.startsWith(constraint);
    }
}
