// Stand-in for XHttp2's entry point (com.xuexiang.xhttp2.XHttp): the library is not served by any registry
// here. post(url) builds a POST to the base URL set through XHttpSDK.setBaseUrl.
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.request.PostRequest;

public final class XHttp {

    static volatile String sBaseUrl = "";

    private XHttp() {
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }
}
