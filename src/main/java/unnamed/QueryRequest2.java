/*
 * Builds the scene query request. Its five parameters must be set with setParams before
 * createObservable runs; until then they are null.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

public class QueryRequest2 extends BaseLoader {

    public String sceneId;
    public String tenantId;
    public String userId;
    public String deviceCode;
    public String token;

    public QueryRequest2(Class<? extends GsonBaseProtocal> classType) {
        super(classType);
    }

    public void setParams(String sceneId, String tenantId, String userId, String deviceCode, String token) {
        this.sceneId = sceneId;
        this.tenantId = tenantId;
        this.userId = userId;
        this.deviceCode = deviceCode;
        this.token = token;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {


        // The observable comes from ApiManager's shared service, with the fields as they stand
        // when this method runs.
        return ApiManager.getApiService().query(sceneId, tenantId, userId, deviceCode, token);
    }
}
