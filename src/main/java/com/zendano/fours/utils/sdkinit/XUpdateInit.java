package com.zendano.fours.utils.sdkinit;

import android.content.Context;

/**
 * XUpdate 版本检查。XUpdate 的替身没有更新服务，应用提供的解析器 CustomUpdateParser 也不产生更新信息；
 * 新版本提示由 MainActivity 向 /api/version 查询后用 UpdateDialog 显示。
 */
public final class XUpdateInit {

    private XUpdateInit() {
    }

    /**
     * @param needErrorTip 检查出错时是否提示
     */
    public static void checkUpdate(Context context, boolean needErrorTip) {
        // 没有可查询的 XUpdate 更新地址，不做任何事
    }
}
