/*
 * Ties one request to HttpClient2's shared call list so it can be cancelled by tag. execute adds
 * the call to the list and sends it asynchronously, and deliver posts the outcome to the main
 * thread, where the call leaves the list before any callback runs. The canceled flag is read in
 * that posted runnable, so a cancel made after the reply came back but before the runnable runs
 * still suppresses the callback.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built HttpClient2 request. execute(callback) (also enqueue/doPost) sends it on OkHttp; the
 * body of a 2xx reply goes to callback.onSuccess, any other reply or failure to onFailure, both
 * on the main thread. A cancelled call reaches neither.
 */
public class HttpCall {
    public final Request request;
    public final Object tag;
    /**
     * Stays null until execute runs, so a cancel made before then only sets the flag.
     */
    private volatile Call call;
    /**
     * Volatile because cancel writes it while the main-thread runnable in deliver reads it.
     */
    private volatile boolean canceled;

    public HttpCall(Request request, Object tag) {
        this.request = request;
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public Request request() {
        return request;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    public void enqueue(ResponseCallback callback) {
        execute(callback);
    }

    public void doPost(ResponseCallback callback) {
        execute(callback);
    }

    public void execute(final ResponseCallback callback) {
        // Added before sending so cancelTag can find the call while it is in flight; the list is
        // guarded by its own monitor.
        synchronized (HttpClient2.calls) {
            HttpClient2.calls.add(this);
        }
        call = HttpClient2.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    // The body is read before the status check so that a non-2xx reply's text ends
                    // up in the exception message, e.g. "HTTP 500: <body>".
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        deliver(callback, body, null);
                    } else {
                        deliver(callback, null, new IOException("HTTP " + response.code() + ": " + body));
                    }
                } catch (IOException e) {
                    deliver(callback, null, e);
                } finally {
                    // Closed in finally so the response is released even when reading the body
                    // throws.
                    response.close();
                }
            }
        });
    }

    private void deliver(final ResponseCallback callback, final String body, final Exception e) {
        HttpClient2.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (HttpClient2.calls) {
                    // Removed on every outcome, cancelled ones included, so finished calls do not
                    // stay in the list.
                    HttpClient2.calls.remove(HttpCall.this);
                }
                if (canceled || callback == null) {
                    return;
                }
                if (e == null) {
                    callback.onSuccess(HttpCall.this, body);
                } else {
                    callback.onFailure(HttpCall.this, e);
                }
            }
        });
    }
}
