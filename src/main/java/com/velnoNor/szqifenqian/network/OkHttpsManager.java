/*
 * Posts request objects as JSON over one shared OkHttp client and delivers the parsed replies on
 * the main thread. postAsyn fills in the token and customer number from AppUtil, gets the URL from
 * urlOf by reflection, and enqueues the call. The OkHttp callback parses the body into the type
 * that the ResultCallback subclass captured. Results and network or parse failures are posted
 * through the main-looper handler, so callers may touch views in onResponse and onError. The
 * exception is a failure while building the request: then onError runs at once on the caller's
 * thread.
 */
package com.velnoNor.szqifenqian.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.velnoNor.szqifenqian.model.base.BaseRequest;
import com.velnoNor.szqifenqian.utils.AppStringUtils;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/*
类描述：网络请求，请求对象以JSON形式POST到平台，应答按回调的泛型类型解析，回调在主线程执行
*/
public class OkHttpsManager {

    /** 指向平台地址的设置：设置后替换 HttpUrls.url，例如 -Dplatform.url=http://127.0.0.1:8080 */
    public static final String BASE_URL_SETTING = "platform.url";

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * The handler is bound to the main looper, so every Runnable posted to it runs on the UI
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 异步POST请求：地址是请求类名（去掉Request）转成下划线大写后对应的 HttpUrls 常量，
     * 如 LoginRequest -> LOGIN；请求带上当前会话的token，未设置客户编号时带上当前客户编号
     */
    public static <T> void postAsyn(Context context, final ResultCallback<T> callback, BaseRequest request) {
        // The token is always replaced, even when the caller set one. A customer number the caller
        // already set is kept.
        request.setToken(AppUtil.getToken(context));
        if (TextUtils.isEmpty(request.getCustId())) {
            request.setCustId(AppUtil.getCustId(context));
        }
        final Request httpRequest;
        // If the URL cannot be resolved (no matching HttpUrls field) or serialization throws,
        // onError gets a null request and nothing is sent.
        try {
            httpRequest = new Request.Builder().url(urlOf(request))
                    .post(RequestBody.create(JSON_TYPE, JSON.toJSONString(request))).build();
        } catch (Exception e) {
            callback.onError(null, e);
            return;
        }
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                sendError(callback, request, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Non-2xx statuses become an IOException so they take the same error path; a
                    // 500 reply, for example, reports "HTTP 500".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body().string();
                    LogUtil.d("OkHttpsManager", httpRequest.urlString() + " -> " + body);
                    // callback.type is the generic argument captured in the ResultCallback
                    // constructor, so a ResultCallback<CreateOrderResponse> receives a
                    // CreateOrderResponse. Malformed JSON throws and is routed to onError.
                    final T result = JSON.parseObject(body, callback.type);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    sendError(callback, httpRequest, e);
                }
            }
        });
    }

    private static String urlOf(BaseRequest request) throws Exception {
        // The "Request$" pattern strips only a trailing "Request", so TradeSummaryRequest gives
        // "TradeSummary". A class without that suffix keeps its full name.
        String name = request.getClass().getSimpleName().replaceFirst("Request$", "");
        // The constant is read as a static field (get(null)). A missing name throws
        // NoSuchFieldException, which postAsyn reports through onError.
        String url = (String) HttpUrls.class.getField(AppStringUtils.transToUnderline(name)).get(null);
        String base = System.getProperty(BASE_URL_SETTING);
        if (!TextUtils.isEmpty(base) && url.startsWith(HttpUrls.url)) {
            url = base + url.substring(HttpUrls.url.length());
        }
        return url;
    }

    /**
     * OkHttp calls onFailure and onResponse on its own worker thread, so errors are moved to the
     * main thread before callers see them.
     */
    private static void sendError(final ResultCallback<?> callback, final Request request, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    /**
     * 请求回调，应答解析为 T
     */
    public static abstract class ResultCallback<T> {
        final Type type;

        /**
         * T is read from the anonymous subclass's generic superclass, so every callback must be
         * created as a subclass with a concrete type argument. A raw subclass makes the
         * ParameterizedType cast throw.
         */
        public ResultCallback() {
            Type superclass = getClass().getGenericSuperclass();
            type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
