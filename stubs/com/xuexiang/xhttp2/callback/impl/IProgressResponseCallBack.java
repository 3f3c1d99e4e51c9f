// Stand-in for XHttp2's upload progress callback (com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack).
package com.xuexiang.xhttp2.callback.impl;

public interface IProgressResponseCallBack {

    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
