package unnamed;

import com.quaratia.accesscontrol.global.MyApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 离线缓存拦截器: with no network, a request is answered from the cache (up to a day old).
 */
public class OfflineCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtil.isNetworkAvailable(MyApp.appContext)) {
            request = request.newBuilder().header("Cache-Control", ApiManager.offlineCacheControl).build();
        }
        return chain.proceed(request);
    }
}
