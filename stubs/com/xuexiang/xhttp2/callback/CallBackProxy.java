// Stand-in for XHttp2's CallBackProxy (com.xuexiang.xhttp2.callback.CallBackProxy): callers create an
// anonymous subclass (trailing {}), so its first type argument tells PostRequest which envelope to parse.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallBackProxy<T extends ApiResult<R>, R> {

    private final SimpleCallBack<R> mCallBack;

    public CallBackProxy(SimpleCallBack<R> callBack) {
        mCallBack = callBack;
    }

    public SimpleCallBack<R> getCallBack() {
        return mCallBack;
    }

    /**
     * The envelope type T as written by the caller, e.g. FoursPostRequest&lt;LoginUserData&gt;.
     */
    public Type getType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return ApiResult.class;
    }
}
