/*
 * Loader that sends five stored strings through the shared ApiService's fetch call. setValues must
 * run before createObservable, otherwise the fields are still null when the request is built.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

public class ServiceRequest extends BaseLoader {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;

    public ServiceRequest(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    public void setValues(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        // The Retrofit argument is not used; the service comes from ApiManager instead.
        ApiService apiService = ApiManager.getApiService();
        return apiService.fetch(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }
}
