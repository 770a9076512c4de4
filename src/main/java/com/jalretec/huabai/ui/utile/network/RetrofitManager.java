/*
 * Builds Retrofit service proxies that share one OkHttp client. Every request made through them
 * carries a token header read from SharedPreUtils at send time. Responses are parsed with Gson and
 * exposed as RxJava 3 types.
 */
package com.jalretec.huabai.ui.utile.network;

import com.jalretec.huabai.ui.utile.SharedPreUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    // 系统属性 huabai.api.url 可指向其他服务地址(如本机的接口替身)
    public static final String BASE_URL_PROPERTY = "huabai.api.url";

    /**
     * The interceptor reads the stored token for each request, so a token saved after login
     * applies to later calls without rebuilding the client.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", SharedPreUtils.getInstance().getString(SharedPreUtils.AUTH_TOKEN))
                    .build()))
            .build();

    public static <T> T createApi(Class<T> service) {
        // The base URL is read on every createApi call, so changing the system property affects
        // only services created afterwards. Retrofit requires the URL to end with a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, Config.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
