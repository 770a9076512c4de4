/*
 * OkHttp interceptor that logs each request, its headers and how long it took. Around each call it
 * reports lifecycle states to the callback: LOADING first, COMPLETE once the call ends, then OK or
 * the enum matching the HTTP status.
 */
package com.jalretec.huabai.ui.utile.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkStateInterceptor implements Interceptor {

    /**
     * Receives every state change. The same callback instance is shared by all requests that pass
     * through this interceptor.
     */
    private final NetworkStateCallback networkStateCallback;

    public NetworkStateInterceptor(NetworkStateCallback networkStateCallback) {
        this.networkStateCallback = networkStateCallback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 设置请求状态为LOADING
        networkStateCallback.onNetworkStateChanged(NetworkStateEnum.LOADING);

        // nanoTime gives a monotonic start mark. The elapsed difference divided by 1e6 is logged
        // in milliseconds, so 2,500,000 ns logs as 2.5ms.
        long t1 = System.nanoTime();
        Log.d("TAG", String.format("Sending request %s on %s%n%s",
                chain.request().url(), chain.connection(), chain.request().headers()));
        Response response;
        // On a transport failure, COMPLETE is still sent so a listener can stop its loading state,
        // and then the exception is rethrown unchanged.
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            networkStateCallback.onNetworkStateChanged(NetworkStateEnum.COMPLETE);
            throw e;
        }
        long t2 = System.nanoTime();

        Log.d("TAG", String.format("Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        // 通知请求结束及其结果
        ResponseBody responseBody = response.body();
        // source() only obtains the body's stream without reading it, so the caller still receives
        // the full body.
        if (responseBody != null) {
            responseBody.source();
        }
        if (networkStateCallback != null) {
            networkStateCallback.onNetworkStateChanged(NetworkStateEnum.COMPLETE);
            // Any 2xx status reports OK, including 201 and 204. A non-2xx code missing from the
            // enum reaches the callback as null; for example, 418 passes null.
            networkStateCallback.onNetworkStateChanged(response.isSuccessful() ? NetworkStateEnum.OK : NetworkStateEnum.fromCode(response.code()));
        }

        return response;
    }
}
