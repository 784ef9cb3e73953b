package unnamed;

/**
 * Outcome callbacks for a request whose result is a BaseResponse subtype.
 */
public interface ResultCallback <T extends BaseResponse>{
    void onSuccess(T result);
    void onParamError(String msg);
    void onNoNetwork();
    void onRequestError();
}
