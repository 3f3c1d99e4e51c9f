// Stand-in for XUI's com.xuexiang.xui.widget.dialog.DialogLoader (XUI is not served): plain AlertDialogs.
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    /** A shown message with one button that closes it. */
    public Dialog showTipDialog(Context context, String title, String content, String submitText) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(submitText, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** A shown question; the cancel button just closes it. */
    public Dialog showConfirmDialog(Context context, String content, String submitText,
                                    DialogInterface.OnClickListener submitListener, String cancelText) {
        return showConfirmDialog(context, content, submitText, submitListener, cancelText,
                (dialog, which) -> dialog.dismiss());
    }

    public Dialog showConfirmDialog(Context context, String content, String submitText,
                                    DialogInterface.OnClickListener submitListener, String cancelText,
                                    DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, cancelListener)
                .show();
    }
}
