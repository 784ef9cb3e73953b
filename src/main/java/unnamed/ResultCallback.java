package unnamed;

/**
 * Outcome callbacks for a BaseLoader request, whose result is a GsonBaseProtocal subtype.
 */
public interface ResultCallback <T extends GsonBaseProtocal>{
    void onSuccess(T result);
    void onParamError(String msg);
    void onNoNetwork();
    void onRequestError();
}
