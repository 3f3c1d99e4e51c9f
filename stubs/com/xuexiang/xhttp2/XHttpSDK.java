// Stand-in for XHttp2's set-up facade (com.xuexiang.xhttp2.XHttpSDK): holds the base URL that every
// XHttp.post(path) is sent to. The Application (and tests) set it from a setting pointing at the server.
package com.xuexiang.xhttp2;

public final class XHttpSDK {

    private XHttpSDK() {
    }

    public static void setBaseUrl(String baseUrl) {
        XHttp.sBaseUrl = baseUrl == null ? "" : baseUrl;
    }
}
