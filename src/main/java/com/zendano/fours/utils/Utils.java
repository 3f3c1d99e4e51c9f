/*
 * Shared UI helpers. The consent dialog and the protocol viewer both show the same two fixed
 * texts, so each text is written only once. There is also a wrapping flexbox layout manager for
 * tag lists, and a call that refreshes the badges on the moment and talk tabs.
 */
package com.zendano.fours.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zendano.fours.fragment.moment.MomentFragment;
import com.zendano.fours.fragment.talk.TalkFragment;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xui.widget.dialog.DialogLoader;

/**
 * 工具类
 */
public final class Utils {

    private static final String USER_PROTOCOL = "欢迎使用Fours。注册或登录即表示您已阅读并同意本用户协议：请遵守法律法规，文明交友，"
            + "不发布违法、色情、暴力等内容；违反协议的账号将被限制或封禁。";

    private static final String PRIVACY_PROTOCOL = "我们会收集您主动提供的手机号、头像、昵称、生日等资料，以及为推荐附近的人所需的位置信息，"
            + "仅用于提供交友服务，不会出售给第三方。您可以在设置中管理隐私选项。";

    private Utils() {
    }

    /**
     * 隐私政策弹窗：同意后回调 listener
     */
    public static Dialog showPrivacyDialog(Context context, DialogInterface.OnClickListener listener) {
        // The dialog can't be cancelled, so back or outside taps don't close it. Only 同意 runs the
        // listener; 不同意 just dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("用户协议和隐私政策")
                .setMessage(USER_PROTOCOL + "\n\n" + PRIVACY_PROTOCOL)
                .setCancelable(false)
                .setPositiveButton("同意", listener)
                .setNegativeButton("不同意", (d, which) -> d.dismiss())
                .create();
        // The dialog is already showing when it is returned.
        dialog.show();
        return dialog;
    }

    /**
     * 查看用户协议或隐私政策
     */
    public static void gotoProtocol(XPageFragment fragment, boolean isPrivacy, boolean isImmersive) {
        // Shows the chosen text in a tip dialog with one 知道了 button; only the fragment's context
        // is read.
        DialogLoader.getInstance().showTipDialog(fragment.getContext(),
                isPrivacy ? "隐私政策" : "用户协议",
                isPrivacy ? PRIVACY_PROTOCOL : USER_PROTOCOL, "知道了");
    }

    /**
     * 流式布局（标签）
     */
    public static RecyclerView.LayoutManager getFlexboxLayoutManager(Context context) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        // WRAP with ROW and FLEX_START lays tags out left to right and starts a new line when a
        // row is full.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }

    /**
     * 回到主页时同步主页标签上的角标
     */
    public static void syncMainPageStatus() {
        // Both are static calls on the fragments, so no fragment instance is needed here.
        MomentFragment.setBadge();
        TalkFragment.setBadge();
    }
}
