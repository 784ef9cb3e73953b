package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client on OkHttp. get(), post(), delete() and the other entry points start a
 * {@link RequestBuilder}; its build() gives an {@link HttpCall}, whose execute(callback) sends the
 * request and hands the reply to the callback on the main thread. Calls can be cancelled by tag.
 */
public class HttpClient2 {
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static final List<HttpCall> calls = new ArrayList<>();
    private static final HttpClient2 instance = new HttpClient2();
    private static OkHttpClient client = new OkHttpClient();

    public static HttpClient2 getInstance() {
        return instance;
    }

    public static HttpClient2 getDefault() {
        return instance;
    }

    /** The instance, for cancel(tag). */
    public static HttpClient2 cancel() {
        return instance;
    }

    public static void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    /** GET: the params go into the query string. */
    public static RequestBuilder get() {
        return new RequestBuilder("GET");
    }

    /** POST: the params go as a form, or as a multipart body when files are added. */
    public static PostRequestBuilder post() {
        return new PostRequestBuilder();
    }

    public static RequestBuilder delete() {
        return new RequestBuilder("DELETE");
    }

    /** POST of a string body, set with mediaType(..) and content(..). */
    public static RequestBuilder postString() {
        return new RequestBuilder("POST");
    }

    public static RequestBuilder request() {
        return new RequestBuilder("POST");
    }

    public static RequestBuilder newRequest() {
        return request();
    }

    public static RequestBuilder requestBuilder() {
        return request();
    }

    public static RequestBuilder builder() {
        return request();
    }

    /** A GET of the given url. */
    public RequestBuilder url(String url) {
        return get().url(url);
    }

    /** Cancels every call sent with this tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        synchronized (calls) {
            for (HttpCall call : new ArrayList<>(calls)) {
                if (tag != null && tag.equals(call.getTag())) {
                    call.cancel();
                }
            }
        }
    }

    public void cancel(Object tag) {
        cancelTag(tag);
    }
}
