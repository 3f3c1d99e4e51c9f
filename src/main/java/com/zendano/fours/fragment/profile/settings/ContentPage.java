/*
 * Titles of the help-center tabs in tab order; each call returns a new array.
 */
package com.zendano.fours.fragment.profile.settings;

/**
 * 帮助中心的页面：0 意见反馈，1 在线客服
 */
public final class ContentPage {

    private ContentPage() {
    }

    public static String[] getPageNames() {
        return new String[]{"意见反馈", "在线客服"};
    }
}
