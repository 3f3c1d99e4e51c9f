package com.zendano.fours.core.http.loader;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * 加载工厂
 */
public interface IProgressLoaderFactory {
    /**
     * 创建加载
     */
    IProgressLoader create(Context context);

    /**
     * 创建加载
     */
    IProgressLoader create(Context context, String loadText);
}
