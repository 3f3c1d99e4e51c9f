/*
 * Launch screen that sends a logged-in user straight to MainActivity and everyone else to the
 * password login page.
 */
package com.zendano.fours.activity;

import android.os.Bundle;

import com.zendano.fours.fragment.core.LoginPwdFragment;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * 启动页：已登录（资料完善）直接进入主页，否则打开密码登录页
 */
public class LoginActivity extends XPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to false, so with nothing stored the password page opens. finish()
        // plus return keeps this Activity off the back stack and skips opening a page.
        if (MMKVUtils.getBoolean("is_login_succeed", false)) {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
            return;
        }
        if (savedInstanceState == null) {
            openPage(LoginPwdFragment.class);
        }
    }
}
