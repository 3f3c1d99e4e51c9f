/*
 * Shows one medal's icon, title and description, chosen by the position passed to the constructor,
 * in a dialog that outside touches cannot close. The close icon dismisses it.
 */
package com.zendano.fours.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendano.fours.R;
import com.xuexiang.xui.utils.ResUtils;

public class MedalDialog extends Dialog {

    private Context mContext;
    private AppCompatImageView medalIconIv;
    private AppCompatImageView closeIv;
    private TextView medalTitle;
    private TextView medalContent;
    private final String TAG = "MedalDialog";
    /**
     * Used as the same index into all three resource arrays. It must be below each array's length,
     * or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private int index;


    public MedalDialog(Context context, int position) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.index = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_custom_medal);
        setCanceledOnTouchOutside(false);

        medalIconIv = findViewById(R.id.medalIconIv);
        closeIv = findViewById(R.id.closeIv);
        medalTitle = findViewById(R.id.medalTitle);
        medalContent = findViewById(R.id.medalContent);

        // The icon, title and content arrays are parallel: entry i of each describes the same
        // medal.
        Drawable[] dialogIcons = ResUtils.getDrawableArray(mContext, R.array.grid_icons_dedal);

        String[] dialogTitle = ResUtils.getStringArray(R.array.grid_title_medal);
        String[] dialogContent = ResUtils.getStringArray(R.array.grid_content_medal);
        medalIconIv.setImageDrawable(dialogIcons[index]);
        medalTitle.setText(dialogTitle[index]);
        medalContent.setText(dialogContent[index]);

        // Together with setCanceledOnTouchOutside(false), this icon is the dialog's own control
        // for closing it.
        closeIv.setOnClickListener(v -> {
            dismiss();
        });

    }


}
