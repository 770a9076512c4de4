/*
 * Retrofit interface that declares the app's HTTP endpoints as Observables. Most responses are
 * wrapped in Result so that ErrorHandlingOperator can unwrap them, while two endpoints return raw
 * strings. Paths are relative and resolve against the base URL given when Retrofit is built.
 */
package com.jalretec.huabai.ui.utile.network.api;

import com.jalretec.huabai.ui.bean.AboveBean;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.bean.ImageTextMsgBean;
import com.jalretec.huabai.ui.bean.LoginBean;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.bean.UploadBean;
import com.jalretec.huabai.ui.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineService {
    @GET("login/captcha")
    Observable<Result<LoginBean>> rx_get_captcha();
    @GET("index/cate_list")
    Observable<Result<List<TitleBean>>> rx_get_cate_list();

    @POST("login/register")
    Observable<Result<String>> rx_post_register(@Body Map<String, String> map);

    @GET("user/info")
    Observable<Result<UserInfo>> rx_get_info();

    @GET("user/checkin")
    Observable<Result<String>> rx_get_checkin();

    @GET("index/list")
    Observable<Result<List<ImagTextBean>>> rx_get_list(@QueryMap Map<String, String> map);

    //用户贴文列表
    @GET("index/list_content")
    Observable<Result<List<ImagTextBean>>> rx_get_list_content(@QueryMap Map<String, String> map);

    @GET("index/coll_list")
    Observable<Result<List<ImagTextBean>>> rx_get_coll_list(@Query("type") String type);

    /**
     * Returns the raw body as a String without the Result envelope. ErrorHandlingOperator cannot
     * be applied here, and a converter able to produce String is required.
     */
    @GET("index/imgs")
    Observable<String> rx_get_imgs(); //图文列表

    /**
     * This POST sends type as a URL query parameter and carries no request body.
     */
    @POST("index/rules")
    Observable<Result<AboveBean>> rx_get_rules(@Query("type") String type);

    @GET("index/history_list")
    Observable<String> rx_get_history_list();

    @POST("user/update_info")
    Observable<Result<String>> rx_post_update_info(@QueryMap Map<String, String> map);

    @GET("login/login")
    Observable<Result<LoginBean>> rx_get_login(@QueryMap Map <String,String> map);

    @GET("index/detail")
    Observable<Result<ImageTextMsgBean>> rx_get_detail(@Query("id") String id);
    /**
     * With ErrorHandlingOperator, a successful response without data still emits a value, which
     * lets callers of coll and like react to success.
     */
    @GET("index/coll")
    Observable<Result<String>> rx_get_coll(@Query("id") String id);

    @GET("index/like")
    Observable<Result<String>> rx_get_like(@Query("id") String id);

    @Multipart
    @POST("login/upload")
    Observable<Result<UploadBean>> rx_post_upload(@Part MultipartBody.Part  file);
}
