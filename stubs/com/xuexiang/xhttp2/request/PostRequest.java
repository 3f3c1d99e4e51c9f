// Stand-in for XHttp2's PostRequest (com.xuexiang.xhttp2.request.PostRequest): a real POST through one shared
// OkHttpClient to base URL + path (JSON, form or multipart body); the reply is parsed with Gson into the
// envelope type of the CallBackProxy and handed to its SimpleCallBack, on the main thread when asked.
package com.xuexiang.xhttp2.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest {

    /** Message of the error given when the success callback hits a null (e.g. a reply without payload). */
    private static final String NULL_POINTER_MESSAGE = "空指针";
    /**
     * These two codes are this stub's own; the library reports network and parse failures with its
     * own ApiException error codes.
     */
    private static final int ERROR_NETWORK = -1;
    private static final int ERROR_PARSE = -2;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static Handler sMainHandler;

    private final String mUrl;
    private String mJson;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final List<String> mFileKeys = new ArrayList<>();
    private final List<File> mFiles = new ArrayList<>();
    private IProgressResponseCallBack mProgress;
    private boolean mSync;
    private boolean mOnMainThread = true;

    public PostRequest(String url) {
        mUrl = url;
    }

    public PostRequest upJson(String json) {
        mJson = json;
        return this;
    }

    public PostRequest params(String key, Object value) {
        mParams.put(key, String.valueOf(value));
        return this;
    }

    public PostRequest uploadFile(String key, File file, IProgressResponseCallBack callBack) {
        mFileKeys.add(key);
        mFiles.add(file);
        mProgress = callBack;
        return this;
    }

    public PostRequest uploadFiles(String key, List<File> files, IProgressResponseCallBack callBack) {
        for (File file : files) {
            mFileKeys.add(key);
            mFiles.add(file);
        }
        mProgress = callBack;
        return this;
    }

    public PostRequest syncRequest(boolean sync) {
        mSync = sync;
        return this;
    }

    public PostRequest onMainThread(boolean onMainThread) {
        mOnMainThread = onMainThread;
        return this;
    }

    /**
     * The library's execute returns a Disposable through which a running request can be cancelled;
     * this one returns nothing, so once started, a request always runs to its callback.
     */
    public <T extends ApiResult<R>, R> void execute(CallBackProxy<T, R> proxy) {
        Call call;
        try {
            call = CLIENT.newCall(new Request.Builder().url(fullUrl()).post(body()).build());
        } catch (RuntimeException e) {
            deliver(proxy, null, new ApiException(String.valueOf(e.getMessage()), ERROR_NETWORK));
            return;
        }
        if (mSync) {
            try (Response response = call.execute()) {
                handle(proxy, response);
            } catch (IOException e) {
                deliver(proxy, null, networkError(e));
            }
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(proxy, null, networkError(e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    handle(proxy, r);
                }
            }
        });
    }

    private String fullUrl() {
        if (mUrl.startsWith("http://") || mUrl.startsWith("https://")) {
            return mUrl;
        }
        String base = XHttp.getBaseUrl();
        if (base.endsWith("/") && mUrl.startsWith("/")) {
            return base + mUrl.substring(1);
        }
        return base + mUrl;
    }

    private RequestBody body() {
        if (!mFiles.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            for (int i = 0; i < mFiles.size(); i++) {
                File file = mFiles.get(i);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                builder.addFormDataPart(mFileKeys.get(i), file.getName(), RequestBody.create(mediaType, file));
            }
            MultipartBody multipart = builder.build();
            return mProgress == null ? multipart : new ProgressBody(multipart, mProgress);
        }
        if (mJson != null) {
            return RequestBody.create(JSON, mJson);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : mParams.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    private static ApiException networkError(IOException e) {
        return new ApiException(e.getMessage() != null ? e.getMessage() : e.toString(), ERROR_NETWORK);
    }

    /** Parses the reply into the envelope type of the proxy, then delivers it. */
    private <T extends ApiResult<R>, R> void handle(CallBackProxy<T, R> proxy, Response response) {
        if (!response.isSuccessful()) {
            deliver(proxy, null, new ApiException("HTTP " + response.code() + " " + response.message(),
                    response.code()));
            return;
        }
        ApiResult<R> result;
        try {
            String text = response.body() != null ? response.body().string() : "";
            JsonElement json = JsonParser.parseString(text);
            result = GSON.fromJson(json, proxy.getType());
            if (result == null) {
                throw new IllegalStateException("empty reply");
            }
            JsonElement code = json.isJsonObject() ? ((JsonObject) json).get("code") : null;
            result.setCode(code != null && code.isJsonPrimitive() ? code.getAsInt() : 0);
            // the envelope decides here, so a faulty one (e.g. without status) is a parse error
            result.isSuccess();
        } catch (IOException e) {
            deliver(proxy, null, networkError(e));
            return;
        } catch (RuntimeException e) {
            Log.w("XHttp", "parse failed: " + fullUrl(), e);
            deliver(proxy, null, new ApiException("数据解析错误", ERROR_PARSE));
            return;
        }
        deliver(proxy, result, null);
    }

    private <T extends ApiResult<R>, R> void deliver(CallBackProxy<T, R> proxy, ApiResult<R> result,
                                                     ApiException error) {
        Runnable task = () -> {
            SimpleCallBack<R> callBack = proxy.getCallBack();
            if (error != null) {
                callBack.onError(error);
            } else if (!result.isSuccess()) {
                callBack.onError(new ApiException(result.getMsg(), result.getCode()));
            } else {
                try {
                    callBack.onSuccess(result.getData());
                } catch (NullPointerException e) {
                    Log.w("XHttp", "onSuccess: " + fullUrl(), e);
                    callBack.onError(new ApiException(NULL_POINTER_MESSAGE, result.getCode()));
                } catch (Throwable t) {
                    Log.w("XHttp", "onSuccess: " + fullUrl(), t);
                    callBack.onError(new ApiException(t.getMessage() != null ? t.getMessage() : t.toString(),
                            result.getCode()));
                }
            }
        };
        if (mOnMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler().post(task);
        } else {
            task.run();
        }
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null || sMainHandler.getLooper() != Looper.getMainLooper()) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Counts the bytes of an upload body as OkHttp writes them. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody mDelegate;
        private final IProgressResponseCallBack mCallBack;

        ProgressBody(RequestBody delegate, IProgressResponseCallBack callBack) {
            mDelegate = delegate;
            mCallBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    mCallBack.onResponseProgress(written, total, written == total);
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
        }
    }
}
