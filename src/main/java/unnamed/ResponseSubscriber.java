package unnamed;

import com.quaratia.accesscontrol.root.RootActivity;

import rx.Subscriber;

/**
 * Hands a Retrofit result to the screen that asked for it: the loading dialog is closed, then the
 * value goes to handleData with the request's result code, or the failure to onError.
 */
public class ResponseSubscriber<T> extends Subscriber<T> {
    public final RootActivity activity;
    public final int resultCode;

    public ResponseSubscriber(RootActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void onNext(T t) {
        activity.dismissLoading();
        activity.handleData(t, resultCode);
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoading();
        activity.onError(e);
    }

    @Override
    public void onCompleted() {
        activity.dismissLoading();
    }
}
