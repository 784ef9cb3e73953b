/*
 * Builds one shared OkHttp client and two Retrofit ApiService instances, a main one and a backup
 * one with a different base URL, and exposes them through static fields and getters. initRetrofit
 * must run before getApiService or getBackupApiService is used, since both fields stay null until
 * then. It also hands the same client to HttpClient2. Both services share one disk cache, the
 * offline and online cache interceptors, and the same converters and RxJava call adapters.
 * readRequestBody turns an already filled request buffer into decoded text.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.quaratia.accesscontrol.global.MyApp;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    public final static String tag = "Ky";
    public static String getTag(){
        return tag;
    }
    /**
     * Assigned only in initRetrofit, so it is null before that call.
     */
    public static ApiService apiService;
    public static ApiService backupApiService;

    /**
     * Delegates to readRequestBody with the same content-type handling.
     */
    public static String readRequestBodyText(RequestBody requestBody,Buffer requestBuffer) throws UnsupportedEncodingException {
        return readRequestBody(requestBody,requestBuffer);
    }

    /**
     * 离线缓存拦截器
     */
    public static final Interceptor offlineCacheInterceptor = new OfflineCacheInterceptor();


    /**
     * 在线缓存拦截器
     */
    public static final Interceptor onlineCacheInterceptor = new OnlineCacheInterceptor();

    /**
     * 离线时允许的缓存时间为一天
     */
    public static final long maxAgeOneDay = 60 * 60 * 24;

    /**
     * 在线缓存时Cache-Control的设置
     */
    public static final String cacheControlHeader = "Cache-Control: public, max-age=3600";

    /**
     * 离线缓存时Cache-Control的设置(一天)
     */
    public static final String offlineCacheControl = "only-if-cached, max-stale=" + maxAgeOneDay;

    /**
     * 全局默认的UA
     */
    public static final String userAgentHeader = "User-Agent: Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.95 Safari/537.11";

    public static ApiService getApiService(){
        return apiService;
    }
    public static ApiService getBackupApiService(){
        return backupApiService;
    }

    /**
     * 禁止通过构造函数进行初始化
     */
    public ApiManager() {
        // Any instantiation fails with AssertionError, because every member here is static.
        throw new AssertionError();
    }

    @NonNull
    public static String readRequestBody(RequestBody requestBody, Buffer requestBuffer) throws UnsupportedEncodingException {
        String ss;
        // A body with no content type, or any multipart body, yields the literal text "null" and
        // leaves the buffer unread, so binary parts are never decoded as text.
        if (requestBody.contentType() == null || requestBody.contentType().toString().contains("multipart")) {
            ss = "null";
        } else {
            // The caller must have written the body into requestBuffer first. readUtf8 consumes
            // the whole buffer, and URLDecoder then turns form text such as a%20b or a+b into "a
            // b". A malformed percent escape makes URLDecoder throw IllegalArgumentException.
            ss = URLDecoder.decode(requestBuffer.readUtf8(), "UTF-8");
        }
        return ss;
    }

    /**
     * 对外公布的初始化方法
     */
    public static void initRetrofit() {
        // 创建缓存目录
        File cacheDir = new File(MyApp.getInstance().getApplicationContext().getCacheDir(), "HttpCache");
        // The disk cache lives in HttpCache under the app cache directory and is capped at 100 *
        // 1024 * 1024 = 104,857,600 bytes.
        Cache cache = new Cache(cacheDir, 100 * 1024 * 1024);
        // The online interceptor is added both as an application interceptor and as a network
        // interceptor. It therefore sees requests before the cache lookup and network responses
        // before they are cached. Connect and read timeouts are 15 seconds each.
        OkHttpClient client = new OkHttpClient.Builder().cache(cache).retryOnConnectionFailure(true)
                .addInterceptor(offlineCacheInterceptor)
                .addInterceptor(onlineCacheInterceptor)
                .addNetworkInterceptor(onlineCacheInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS).build();
        // HttpClient2 gets this same client, so its calls share the cache, interceptors and
        // timeouts.
        HttpClient2.setClient(client);

        // Converter order matters: Retrofit asks ApiResult.FACTORY first and falls back to Gson
        // only for types it declines.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ApiResult.FACTORY)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("http://api.example:8068/api/")
                .build();
        apiService = retrofit.create(ApiService.class);

        // The backup service reuses the client, converters and adapters and differs only in its
        // base URL.
        backupApiService = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ApiResult.FACTORY)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("http://backup-api.example:8068/")
                .build().create(ApiService.class);
    }

}
