/*
 * Copies text to the system clipboard as a plain-text clip labelled "text".
 */
package com.zendano.fours.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipUtils {

    private ClipUtils() {
    }

    /**
     * Puts the text on the system clipboard as plain text.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is missing, the call does nothing and raises no error.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
