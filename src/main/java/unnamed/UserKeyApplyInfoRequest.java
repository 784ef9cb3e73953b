/*
 * Loader that keeps a household id and, when asked for its Observable, requests that household's
 * submitted key application details from the API service.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取已提交的钥匙申请详情 of a household.
 */
public class UserKeyApplyInfoRequest extends BaseLoader {
    public String householdId;

    public UserKeyApplyInfoRequest(Class<? extends GsonBaseProtocal> cls, String householdId) {
        super(cls);
        this.householdId = householdId;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        return ApiManager.getApiService().getUserKeyApplyInfo(householdId);
    }
}
