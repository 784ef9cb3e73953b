/*
 * Loader for a four-string query. setArgs stores the values, and createObservable later passes
 * them in the same order to the API service's query call.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

public class QueryRequest extends BaseLoader {
    public String firstArg;

    public String secondArg;

    public String thirdArg;

    public String fourthArg;

    public QueryRequest(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    /**
     * Must run before createObservable, or the query is built with null arguments.
     */
    public void setArgs(String param1, String param2, String param3, String param4) {
        firstArg = param1;
        secondArg = param2;
        thirdArg = param3;
        fourthArg = param4;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        return ApiManager.getApiService().query(firstArg, secondArg, thirdArg, fourthArg);
    }
}
