// Stand-in for XUI (com.xuexiang.xui) MultipleStatusView: a layout showing content, empty, error or loading.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * Shows either its content (the children from the layout) or one state view: empty, error or loading.
 * A layout may name its own state views with app:msv_emptyView, app:msv_errorView and
 * app:msv_loadingView (references to layouts); otherwise a plain text or a spinner is shown.
 */
public class MultipleStatusView extends FrameLayout {

    private final int mEmptyLayout;
    private final int mErrorLayout;
    private final int mLoadingLayout;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private final Map<View, Integer> mContentVisibility = new HashMap<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutAttrs a = new LayoutAttrs(context, attrs);
        mEmptyLayout = a.getResourceId("msv_emptyView");
        mErrorLayout = a.getResourceId("msv_errorView");
        mLoadingLayout = a.getResourceId("msv_loadingView");
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = stateView(mEmptyLayout, "暂无数据");
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = stateView(mErrorLayout, "加载失败");
        }
        show(mErrorView);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            if (mLoadingLayout != 0) {
                mLoadingView = stateView(mLoadingLayout, null);
            } else {
                ProgressBar bar = new ProgressBar(getContext());
                mLoadingView = bar;
                addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
        show(mLoadingView);
    }

    private View stateView(int layout, String text) {
        View view;
        if (layout != 0) {
            view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        } else {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            view = tv;
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Shows the given state view and hides the rest, or shows the content again (each content view
     * as it was before a state was shown) when state is null.
     */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mEmptyView || child == mErrorView || child == mLoadingView) {
                child.setVisibility(child == state ? VISIBLE : GONE);
            } else if (state == null) {
                Integer saved = mContentVisibility.remove(child);
                if (saved != null) {
                    child.setVisibility(saved);
                }
            } else {
                if (!mContentVisibility.containsKey(child)) {
                    mContentVisibility.put(child, child.getVisibility());
                }
                child.setVisibility(GONE);
            }
        }
    }
}
