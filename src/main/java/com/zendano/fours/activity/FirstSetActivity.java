/*
 * Host Activity that opens FirstPasswordFragment as its first page when it is created fresh.
 */
package com.zendano.fours.activity;

import android.os.Bundle;

import com.zendano.fours.fragment.first.FirstPasswordFragment;
import com.xuexiang.xpage.base.XPageActivity;

/**
 * 首次登录完善资料
 */
public class FirstSetActivity extends XPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When re-created, the framework restores the fragment stack itself, so opening the page
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            openPage(FirstPasswordFragment.class);
        }
    }
}
