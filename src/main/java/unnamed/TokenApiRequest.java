/*
 * A loader that asks the shared ApiManager service for a token, using the two strings given to its
 * constructor.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

public class TokenApiRequest extends BaseLoader {

    public TokenApiRequest(Class<? extends GsonBaseProtocal> clazz, String TerminalNumber, String newTerminalNumber) {
        super(clazz);

        apiKey = TerminalNumber;
        token = newTerminalNumber;
    }

    public String apiKey;
    public String token;

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        // Ignores the retrofit argument and uses the service from ApiManager.
        return ApiManager.getApiService().requestToken(apiKey, token);
    }
}
