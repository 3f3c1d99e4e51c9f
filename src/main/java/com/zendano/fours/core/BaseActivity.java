/*
 * Activity base that inflates its ViewBinding through viewBindingInflate and makes it the content
 * view. It also exits on a double back press when the subclass implements the exit listener, and
 * opens pages by class.
 */
package com.zendano.fours.core;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xutil.common.ClickUtils;

/**
 * Activity 基类：持有 ViewBinding 并把它设为内容视图；页面在新的宿主中打开。
 */
public abstract class BaseActivity<VB extends ViewBinding> extends XPageActivity {

    protected VB binding;

    protected abstract VB viewBindingInflate(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set only after super.onCreate, so a subclass can use it only after its own
        // call to super.onCreate returns.
        binding = viewBindingInflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * 实现了双击退出监听的页面：返回键按两次退出
     */
    @Override
    public void onBackPressed() {
        if (this instanceof ClickUtils.OnClick2ExitListener) {
            // A second back press within 2000 ms exits, through the listener this Activity
            // implements; otherwise back behaves normally.
            ClickUtils.exitBy2Click(2000, (ClickUtils.OnClick2ExitListener) this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 是否支持侧滑返回
     */
    protected boolean isSupportSlideBack() {
        return true;
    }

    /**
     * 打开一个新的页面
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openNewPage(Class<?> page) {
        // The raw cast lets any class through, so the page type is not checked at compile time.
        openPage((Class) page);
    }
}
