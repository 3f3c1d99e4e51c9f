/*
 * Tab titles of the chat page, friends first; each call returns a new array.
 */
package com.zendano.fours.fragment.talk;

/**
 * 聊天页的标签：0 好友，1 消息（会话列表）
 */
public final class TalkPage {

    private TalkPage() {
    }

    public static String[] getPageNames() {
        return new String[]{"好友", "消息"};
    }
}
