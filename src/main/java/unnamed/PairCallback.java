/*
 * A callback with separate success and error paths, each given the pair request and its response.
 */
package unnamed;

public interface PairCallback {

    void onSuccess(PairRequest request, BaseResponse response);
    void onError(PairRequest request, BaseResponse response);
}
