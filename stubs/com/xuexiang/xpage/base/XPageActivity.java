// Stand-in for XPage's host activity (com.xuexiang.xpage.base.XPageActivity): hosts @Page fragments in its
// content view with a back stack. An activity that sets its own content view (e.g. the main screen) opens
// pages in a new XPageActivity instead, which must be declared in the manifest.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.HashMap;
import java.util.Map;

public class XPageActivity extends AppCompatActivity {

    private static final String KEY_PAGE = "xpage_page";
    private static final String KEY_ARGS = "xpage_args";
    private static final String KEY_OPENER = "xpage_opener";
    private static final String KEY_REQUEST_CODE = "xpage_request_code";
    /** Openers waiting for a result from a page opened in another host activity. */
    private static final Map<Integer, XPageFragment> sOpeners = new HashMap<>();
    private static int sNextToken;

    private boolean mHasOwnContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = getIntent().getStringExtra(KEY_PAGE);
        if (page != null && savedInstanceState == null) {
            XPageFragment opener = sOpeners.remove(getIntent().getIntExtra(KEY_OPENER, 0));
            try {
                openPage(Class.forName(page).asSubclass(XPageFragment.class), getIntent().getBundleExtra(KEY_ARGS),
                        opener, getIntent().getIntExtra(KEY_REQUEST_CODE, -1));
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        mHasOwnContent = true;
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        mHasOwnContent = true;
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mHasOwnContent = true;
        super.setContentView(view, params);
    }

    public <T extends XPageFragment> T openPage(Class<T> clazz) {
        return openPage(clazz, null);
    }

    public <T extends XPageFragment> T openPage(Class<T> clazz, Bundle args) {
        return openPage(clazz, args, null, -1);
    }

    /**
     * Adds the page on top of the current one (kept, hidden, on the back stack); the first page is the root
     * and popping it finishes the activity. Returns null when the page goes to a new host activity.
     */
    <T extends XPageFragment> T openPage(Class<T> clazz, Bundle args, XPageFragment opener, int requestCode) {
        if (mHasOwnContent) {
            startHost(this, clazz, args, opener, requestCode);
            return null;
        }
        FragmentManager fm = getSupportFragmentManager();
        T fragment = clazz.cast(fm.getFragmentFactory().instantiate(getClassLoader(), clazz.getName()));
        fragment.setArguments(args != null ? args : new Bundle());
        fragment.setOpener(opener, requestCode);
        Fragment top = fm.findFragmentById(android.R.id.content);
        FragmentTransaction transaction = fm.beginTransaction();
        if (top == null) {
            transaction.add(android.R.id.content, fragment, clazz.getName());
        } else {
            Page page = clazz.getAnnotation(Page.class);
            if (page == null || page.anim() != CoreAnim.none) {
                transaction.setCustomAnimations(android.R.anim.slide_in_left, 0, 0, 0);
            }
            transaction.hide(top).add(android.R.id.content, fragment, clazz.getName()).addToBackStack(clazz.getName());
        }
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    /** Starts a new XPageActivity whose root page is clazz. */
    static void startHost(Context context, Class<?> clazz, Bundle args, XPageFragment opener, int requestCode) {
        Intent intent = new Intent(context, XPageActivity.class)
                .putExtra(KEY_PAGE, clazz.getName())
                .putExtra(KEY_ARGS, args);
        if (opener != null) {
            int token = ++sNextToken;
            sOpeners.put(token, opener);
            intent.putExtra(KEY_OPENER, token).putExtra(KEY_REQUEST_CODE, requestCode);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
