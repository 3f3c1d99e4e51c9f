// Stand-in for XUI (com.xuexiang.xui) Badge: a badge bound to a view.
package com.xuexiang.xui.widget.textview.badge;

public interface Badge {

    /** Shows the badge with the text; an empty text shows a dot. */
    Badge setBadgeText(String text);

    /** Offsets from the top right corner of the target, in dp when isDpValue, else in pixels. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);
}
