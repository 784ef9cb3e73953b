package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在线缓存拦截器: a request that asks for caching (a Cache-Control header such as
 * ApiManager.cacheControlHeader) gets its reply stored under that same Cache-Control.
 */
public class OnlineCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String cacheControl = request.cacheControl().toString();
        if (cacheControl.isEmpty()) {
            return response;
        }
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build();
    }
}
