/*
 * In-app browser. goWeb puts the address into an Intent under KEY_URL. onCreate builds a title bar
 * and a WebView, resolves addresses that start with "/" against XHttp's base address, and loads
 * the result. Back first steps through the page history, the close button finishes at once, and
 * the WebView is destroyed along with the Activity.
 */
package com.zendano.fours.core.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.xuexiang.xhttp2.XHttp;
import com.zendano.fours.databinding.ActivityAgentWebBinding;
import com.zendano.fours.databinding.FragmentAgentwebBinding;

/**
 * 应用内浏览器：标题栏（返回、关闭、网页标题）加一个 WebView
 */
public class AgentWebActivity extends AppCompatActivity {

    public static final String KEY_URL = "com.zendano.fours.web.url";

    private WebView mWebView;

    /**
     * 打开网页。以 "/" 开头的地址指向后台（XHttp 的基础地址）
     */
    public static void goWeb(Context context, String url) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra(KEY_URL, url);
        // Starting an Activity from a non-Activity context, such as the Application, requires a
        // new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAgentWebBinding binding = ActivityAgentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FragmentAgentwebBinding web = FragmentAgentwebBinding.inflate(getLayoutInflater(), binding.containerFrameLayout, true);
        mWebView = new WebView(this);
        // Height 0 with weight 1 makes the WebView fill the space below the title bar.
        web.getRoot().addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        web.includeTitle.ivBack.setOnClickListener(v -> onBackPressed());
        web.includeTitle.ivFinish.setOnClickListener(v -> finish());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 链接在本页内打开
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces the bar title whenever one arrives.
                web.includeTitle.toolbarTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra(KEY_URL);
        // A missing extra becomes an empty address instead of null, so the prefix check below
        // cannot throw.
        if (url == null) {
            url = "";
        }
        if (url.startsWith("/")) {
            String base = XHttp.getBaseUrl();
            // Example: a base address ending in "/" followed by "/page" becomes the base without
            // its trailing slash plus "/page", so no double slash appears. Addresses that don't
            // start with "/" load as given.
            url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + url;
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // 网页能后退时先后退
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy, while the Activity still exists.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
