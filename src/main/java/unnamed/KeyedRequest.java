/*
 * A BaseLoader request that fetches data for one building account id through the shared ApiManager
 * service, with the response class passed up to BaseLoader.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

public class KeyedRequest extends BaseLoader {

    public String accountId;

    public KeyedRequest(Class<? extends GsonBaseProtocal> classes, String buildAccountId) {
        super(classes);

        this.accountId = buildAccountId;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        return ApiManager.getApiService().fetchByAccountId(this.accountId);
    }

}
