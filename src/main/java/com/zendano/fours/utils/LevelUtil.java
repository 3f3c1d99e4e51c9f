/*
 * Maps a level string to its badge drawable and clamps the level into the 1 to 10 range of badges.
 */
package com.zendano.fours.utils;

import com.zendano.fours.R;

/**
 * 等级图标
 */
public final class LevelUtil {

    /** 等级 1 到 10 的徽章 */
    private static final int[] LEVEL_IMAGES = {
            R.drawable.ic_level_1, R.drawable.ic_level_2, R.drawable.ic_level_3, R.drawable.ic_level_4,
            R.drawable.ic_level_5, R.drawable.ic_level_6, R.drawable.ic_level_7, R.drawable.ic_level_8,
            R.drawable.ic_level_9, R.drawable.ic_level_10
    };

    private LevelUtil() {
    }

    /**
     * @param level 等级（整数字符串）；不是数字时按 1 级，超过最高等级时用最高等级的图标
     * @return 等级图标的 drawable id
     */
    public static int getLevelImage(String level) {
        int value;
        try {
            // A null level becomes "", so parseInt throws and the level falls back to 1, the same
            // as for non-numeric text.
            value = Integer.parseInt(level == null ? "" : level.trim());
        } catch (NumberFormatException e) {
            value = 1;
        }
        // Clamping turns "0" or "-3" into 1 and "15" into 10; subtracting one then gives the array
        // index.
        value = Math.max(1, Math.min(value, LEVEL_IMAGES.length));
        return LEVEL_IMAGES[value - 1];
    }
}
