/*
 * Builds a DialogX bottom dialog capped at 60% of the screen height, titled with the new-moment
 * topic string, and shows it.
 */
package com.zendano.fours.widget;

import android.content.Context;

import com.zendano.fours.R;
import com.kongzue.dialogx.dialogs.BottomDialog;

public class AddFriendBottomDialog {

    private void showDialog(Context context) {

        BottomDialog.build().setBottomDialogMaxHeight(0.6f).setTitle(R.string.new_moment_topic_title).show();
    }
}
