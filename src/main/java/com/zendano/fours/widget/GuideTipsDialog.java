/*
 * A dialog that pages through three fixed tips with previous and next buttons. The view binding is
 * built in onCreate, so showTip works only after that. mIndex holds the tip on screen, and the
 * arrows step it by one.
 */
package com.zendano.fours.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zendano.fours.databinding.DialogGuideTipsBinding;

/**
 * 使用与隐私小贴士：一次显示一条，可前后翻看
 */
public class GuideTipsDialog extends Dialog {

    /** 小贴士：标题与内容 */
    private static final String[][] TIPS = {
            {"隐私政策", "我们只在你使用相关功能时收集必要的信息：手机号用于登录，位置用于附近的人和动态定位，相册和相机用于上传头像与图片。"},
            {"权限说明", "定位、相机、存储等权限都可以在系统设置中关闭，关闭后只影响对应的功能。"},
            {"账号安全", "不要把验证码和密码告诉他人；遇到骚扰或诈骗，请在对方主页举报或拉黑。"}
    };

    private DialogGuideTipsBinding binding;
    private int mIndex = 0;

    public GuideTipsDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 强制显示小贴士（不管是否选过“不再提示”）
     */
    public static void showTipsForce(Context context) {
        // Each call builds a new dialog, so it always opens on the first tip.
        new GuideTipsDialog(context).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGuideTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 强制显示时“不再提示”不起作用
        binding.cbIgnore.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvPrevious.setOnClickListener(v -> showTip(mIndex - 1));
        binding.tvNext.setOnClickListener(v -> showTip(mIndex + 1));
        showTip(0);
    }

    private void showTip(int index) {
        // Steps out of range are ignored, so a tap past either end does nothing.
        if (index < 0 || index >= TIPS.length) {
            return;
        }
        mIndex = index;
        binding.tvTitle.setText(TIPS[index][0]);
        binding.tvContent.setText(TIPS[index][1]);
        // INVISIBLE keeps the arrow's space in the layout. Tip 0 hides the previous arrow and tip
        // 2 hides the next one.
        binding.tvPrevious.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvNext.setVisibility(index < TIPS.length - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
