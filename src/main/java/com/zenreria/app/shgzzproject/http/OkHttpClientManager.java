/*
 * Sends HTTP requests through one shared OkHttpClient and returns each result on the Android main
 * thread. postAsyn sends params as a form body and getAsyn sends them as query parameters, and
 * both append action to baseUrl. deliver enqueues the call and, on success, passes either the raw
 * body text or a Gson parse of it into the callback's declared type. Network errors, non-2xx
 * statuses and parse failures all reach onError instead, also on the main thread. getAsyn reads
 * baseUrl without calling init, so init or postAsyn must have run first.
 */
package com.zenreria.app.shgzzproject.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zenreria.app.shgzzproject.R;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp 3 的封装：表单 POST 和带参数的 GET，结果在主线程回调
 */
public class OkHttpClientManager {

    /**
     * 服务器地址，取自 R.string.server_url（init 时读取，已有值时不覆盖）
     */
    public static String baseUrl;

    private static OkHttpClientManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    /**
     * Creates the instance on first use; synchronized so two threads cannot each create one.
     */
    public static synchronized OkHttpClientManager getInstance() {
        if (instance == null) instance = new OkHttpClientManager();
        return instance;
    }

    public static void init(Context context) {
        // Only the first call reads the resource, and later calls keep that value whatever context
        // they pass.
        if (baseUrl == null) baseUrl = context.getString(R.string.server_url);
    }

    public void postAsyn(Context context, String action, HashMap<String, String> params, ResultCallback callback, Object tag) {
        init(context);
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        // The tag is stored on the Request only, and this class never reads it back.
        deliver(new Request.Builder().url(baseUrl + action).post(body.build()).tag(tag).build(), callback);
    }

    public void getAsyn(String action, HashMap<String, String> params, ResultCallback callback) {
        HttpUrl.Builder url = HttpUrl.get(baseUrl + action).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        deliver(new Request.Builder().url(url.build()).build(), callback);
    }

    private void deliver(final Request request, final ResultCallback callback) {
        // enqueue runs its callbacks on an OkHttp worker thread, so results are posted through a
        // main-looper Handler before the caller's callback sees them.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try {
                    // A non-2xx status becomes an IOException so it takes the same onError path as
                    // a network failure; for example, a 404 gives the message "HTTP 404".
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    String body = response.body().string();
                    // mType comes from the subclass's type argument: a ResultCallback<String> gets
                    // the raw text, and any other type is parsed with Gson.
                    result = callback.mType == String.class ? body : gson.fromJson(body, callback.mType);
                } catch (final Exception e) {
                    // Other exceptions, such as a Gson parse error, are wrapped so onFailure can
                    // accept them, and return skips the success post.
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                } finally {
                    // Runs on both paths, so the response is closed even when reading or parsing
                    // fails.
                    response.close();
                }
                // The anonymous Runnable can only capture a final variable, hence this copy.
                final Object finalResult = result;
                handler.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        callback.onResponse(finalResult);
                    }
                });
            }
        });
    }

    public abstract static class ResultCallback<T> {
        /**
         * 回调的泛型参数：结果按它用 Gson 解析，String 原样交回
         */
        Type mType;

        public ResultCallback() {
            // Reads the type argument of the anonymous subclass, so new
            // ResultCallback<List<StudyDay>>(){...} yields List<StudyDay>. A raw subclass has no
            // ParameterizedType and falls back to String.class.
            Type superclass = getClass().getGenericSuperclass();
            mType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
