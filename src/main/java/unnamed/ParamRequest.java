/*
 * A loader that holds five string arguments. createObservable passes them in order to the API
 * service's requestData. setParams must run first, otherwise every argument is still null.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

public class ParamRequest extends BaseLoader {

    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public String fourthArg;
    public String fifthArg;

    public ParamRequest(Class<? extends GsonBaseProtocal> classss) {
        super(classss);
    }

    public void setParams(String firstArg, String secondArg, String thirdArg, String fourthArg, String fifthArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        return ApiManager.getApiService().requestData(firstArg,secondArg,thirdArg,fourthArg,fifthArg);
    }
}
