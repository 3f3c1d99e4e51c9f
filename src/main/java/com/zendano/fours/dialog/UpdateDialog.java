/*
 * Shows a version-update notice built from a VersionUpdateData: a fixed title, the release text,
 * an update button that opens the download URL through an ACTION_VIEW intent, and optional close
 * and ignore controls. Neither outside touches nor the back key close the dialog. When isForce is
 * "1", the close area and ignore button are hidden, leaving only the update button.
 */
package com.zendano.fours.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendano.fours.R;
import com.zendano.fours.entity.VersionUpdateData;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class UpdateDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvUpdateInfo;
    private SuperButton  ignoreBtn;
    private SuperButton updateBtn;
    private AppCompatImageView ivClose;
    private LinearLayout llClose;
    private final String TAG = "UpdateDialog";
    /**
     * Read in onCreate for the text and the force flag, and again when the update button is
     * pressed, for the URL.
     */
    private VersionUpdateData response;
    private Context context;

    public UpdateDialog(Context context, VersionUpdateData response) {
        super(context, R.style.UpdateDialog);
        this.response = response;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_update);
        /** 点击对话框外部或返回键都不消失 */
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tvTitle = findViewById(R.id.tv_title);
        tvUpdateInfo = findViewById(R.id.tv_update_info);
        ignoreBtn = findViewById(R.id.ignoreBtn);
        updateBtn = findViewById(R.id.updateBtn);
        ivClose =  findViewById(R.id.iv_close);
        llClose = findViewById(R.id.ll_close);

        tvTitle.setText(R.string.update_new_version);
        tvUpdateInfo.setText(response.getContent());

        // Only the exact string "1" counts as forced. Any other value shows both ways of closing.
        if (response.getIsForce().equals("1")){
            llClose.setVisibility(View.GONE);
            ignoreBtn.setVisibility(View.GONE);
        } else {
            llClose.setVisibility(View.VISIBLE);
            ignoreBtn.setVisibility(View.VISIBLE);

        }

        ivClose.setOnClickListener(view -> {
            dismiss();
        });


        ignoreBtn.setOnClickListener(view -> {
            dismiss();
        });


        updateBtn.setOnClickListener(view -> {
            // Opening the link does not dismiss the dialog, so it stays in front when the user
            // returns, which is what keeps a forced update blocking.
            systemApi(response.getUrl());
        });
    }



    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void systemApi(final String url) {
        // Hands the URL to any app that can view it. Android throws ActivityNotFoundException if
        // no installed app handles the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
