/*
 * Subscribes to a BaseLoader's request. Each ApiResult is parsed by BaseLoader.parseResponse into
 * the callback. A request error and an IOException during parsing are both logged and then end in
 * onRequestError.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import rx.Subscriber;

/**
 * Hands a BaseLoader's reply to its ResultCallback; a failed request goes to onRequestError.
 */
public class LoaderSubscriber extends Subscriber<ApiResult> {
    public final BaseLoader loader;
    public final ResultCallback callback;

    public LoaderSubscriber(BaseLoader loader, ResultCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResult apiResult) {
        try {
            BaseLoader.parseResponse(loader, apiResult, callback);
        } catch (IOException e) {
            // Routed through onError so that a parse failure reaches the callback the same way a
            // request failure does.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(BaseLoader.LOG_TAG, "request failed", e);
        callback.onRequestError();
    }

    @Override
    public void onCompleted() {
    }
}
