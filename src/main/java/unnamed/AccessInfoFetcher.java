/*
 * A loader whose createObservable asks the shared API service for access info of the user id read
 * from MyApp at the moment it is called; the Retrofit argument goes unused.
 */
package unnamed;

import com.quaratia.accesscontrol.global.MyApp;

import retrofit2.Retrofit;

import rx.Observable;

public class AccessInfoFetcher extends BaseLoader {

    public AccessInfoFetcher(Class<? extends GsonBaseProtocal> result) {
        super(result);
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit request) {
        return ApiManager.getApiService()
                .fetchAccessInfo(
                        MyApp.getUserId()
                );
    }
}
