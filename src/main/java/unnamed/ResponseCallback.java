package unnamed;

/**
 * Receives an HttpClient2 reply on the main thread: the body of a 2xx reply, or the error.
 */
public abstract class ResponseCallback {
    public abstract void onFailure(HttpCall call, Exception e);

    public abstract void onSuccess(HttpCall call, String response);
}
