/*
 * Base for HTTP requests: a subclass builds the Retrofit observable, and load runs it on an IO
 * thread and delivers results on the main thread through LoaderSubscriber. parseBody turns the
 * body text into the response class and routes it to onSuccess or onParamError. Every started
 * request is kept in one CompositeSubscription, so release cancels them all together.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.quaratia.accesscontrol.global.MyApp;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 *  Http请求器
 *
 */
public abstract class BaseLoader {
    public static final String LOG_TAG = "httpLoader";
    public Retrofit retrofit;
    /**
     * Class the JSON body is parsed into; it must extend GsonBaseProtocal so that its error field
     * can be checked.
     */
    public Class<? extends GsonBaseProtocal> responseClass;
    public CompositeSubscription subscriptions;

    /**
     * Static entry point to the private parseBody, for callers outside this class.
     */
    public static void parseResponse(BaseLoader base, ApiResult apiResult, ResultCallback resultCallback) throws IOException {
        base.parseBody(apiResult, resultCallback);
    }

    public BaseLoader(Class<? extends GsonBaseProtocal> responseClass) {
        this.responseClass = responseClass;
        // Created once per loader. After unsubscribe it stays unsubscribed, and RxJava then
        // cancels any subscription added to it at once, so a released loader cannot start new
        // requests.
        subscriptions = new CompositeSubscription();
    }

    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("http://api.example:8068/api/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private String getToken() {
        return MyApp.getUserId();
    }

    public abstract Observable<ApiResult> createObservable(Retrofit retrofit);

    public void load(final ResultCallback resultCallback) {
        // Without a network the callback gets onNoNetwork, and no request is built or tracked.
        if (!NetworkUtil.isNetworkAvailable(MyApp.appContext)) {
            resultCallback.onNoNetwork();
            return;
        }
        // createObservable gets the retrofit field as it stands; the work subscribes on the IO
        // scheduler and callbacks run on the Android main thread.
        Subscription subscription = createObservable(retrofit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoaderSubscriber(this, resultCallback));
        subscriptions.add(subscription);
    }

    /** Same as load. */
    public void execute(ResultCallback resultCallback) {
        load(resultCallback);
    }

    /** Same as load. */
    public void subscribe(ResultCallback resultCallback) {
        load(resultCallback);
    }

    /** Same as load. */
    public void send(ResultCallback resultCallback) {
        load(resultCallback);
    }

    /** Same as load. */
    public void request(ResultCallback resultCallback) {
        load(resultCallback);
    }

    /** Sends the request, whose params were set before, to this callback. */
    public void setCallback(ResultCallback resultCallback) {
        load(resultCallback);
    }

    public void release() {
        unsubscribe();
    }

    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    private void parseBody(ApiResult response, @NonNull final ResultCallback resultCallback) throws IOException {
        // Reads the whole body as a string before parsing and logs it under LOG_TAG.
        String jsonStr = response.string();
        Logger.info(LOG_TAG, "返回数据:" + jsonStr);
        GsonBaseProtocal protocal = JsonUtils.fromJson2(jsonStr, responseClass);
        // An error that is null or empty counts as success; any other text goes to onParamError.
        if (TextUtils.isEmpty(protocal.error)) {
            resultCallback.onSuccess(protocal);
        } else {
            resultCallback.onParamError(protocal.error);
        }
    }

}
