/*
 * Static helpers that pass an action and a parameter map to the shared OkHttpClientManager
 * instance; only post adds a system entry first.
 */
package com.zenreria.app.shgzzproject.http;

import android.content.Context;

import java.util.HashMap;

public class PostUtil {
    public static void post(Context context, String action, HashMap<String,String> params, OkHttpClientManager.ResultCallback callback, Object tag) {
        // Writes into the caller's map, so it must be non-null and modifiable.
        params.put("system", "android");
        OkHttpClientManager.getInstance().postAsyn(context,action, params, callback, tag);
    }

    public static void get(Context context, String action, HashMap<String,String> params, OkHttpClientManager.ResultCallback callback) {
        OkHttpClientManager.getInstance().getAsyn(action, params, callback);
    }
}
