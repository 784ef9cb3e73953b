/*
 * Loader for a paged, keyword-filtered request. Callers must fill userId, pageNo, pageSize and
 * keyword through setParams before the Observable is built, because createObservable reads the
 * fields at that moment.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

public class ApiRequest extends BaseLoader {

    public String userId;
    public String pageNo;
    public String pageSize;
    public String keyword;

    public ApiRequest(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    public void setParams(String userId, String pageNo, String pageSize, String keyword) {
        this.userId = userId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        return ApiManager.getApiService().request(userId, pageNo, pageSize, keyword);
    }
}
