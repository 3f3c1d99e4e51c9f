/*
 * Page base that wraps the subclass's ViewBinding root in a vertical LinearLayout and puts a title
 * bar above it. The bar shows the @Page name, and its left button pops back. openNewPage opens
 * another page by class, optionally with one argument stored in a Bundle by its runtime type.
 */
package com.zendano.fours.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.Serializable;

/**
 * 页面基类：持有 ViewBinding，页面上方默认有一个标题栏（标题为 @Page 的名字，左侧返回）。
 * initTitle 返回 null 的页面没有标题栏。
 */
public abstract class BaseFragment<VB extends ViewBinding> extends XPageFragment {

    protected VB binding;

    private LinearLayout mRootView;

    protected abstract VB viewBindingInflate(LayoutInflater inflater, ViewGroup container);

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The binding's root gets height 0 and weight 1, so it fills whatever space the title bar
        // leaves.
        binding = viewBindingInflate(inflater, container);
        mRootView = new LinearLayout(inflater.getContext());
        mRootView.setOrientation(LinearLayout.VERTICAL);
        mRootView.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // initTitle runs only after mRootView exists, because the default version adds its bar to
        // it. An override that skips super leaves the content alone in the root.
        initTitle();
        return mRootView;
    }

    /**
     * 标题栏，加在页面顶部
     */
    protected TitleBar initTitle() {
        TitleBar titleBar = new TitleBar(getContext());
        Page page = getClass().getAnnotation(Page.class);
        // A page class without a @Page annotation gets an empty title.
        titleBar.setTitle(page != null ? page.name() : "");
        titleBar.setLeftClickListener(v -> popToBack());
        // Index 0 places the bar above the content even though it is added second.
        mRootView.addView(titleBar, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }

    /**
     * 打开一个新的页面
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openNewPage(Class<?> page) {
        openPage((Class) page);
    }

    /**
     * 打开一个新的页面，参数按它自己的类型放进 Bundle
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openNewPage(Class<?> page, String key, Object value) {
        // Only Integer, Boolean, String, other CharSequence and Serializable values are stored. A
        // null or any other type leaves the Bundle empty, and the page still opens. String is
        // tested before CharSequence so that it is stored with putString.
        Bundle bundle = new Bundle();
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
        openPage((Class) page, bundle);
    }
}
