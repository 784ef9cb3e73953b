/*
 * Loader that keeps a phone number and, when the base loader asks for its Observable, calls the
 * API service's getToken with it.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取token: User/GetToken for the phone number.
 */
public class TokenRequest extends BaseLoader {
    public String tel;

    public TokenRequest(Class<? extends GsonBaseProtocal> cls, String tel) {
        super(cls);
        this.tel = tel;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        return ApiManager.getApiService().getToken(tel);
    }
}
