package unnamed;

import com.quaratia.accesscontrol.root.RootActivity;

import rx.Subscriber;

/**
 * Hands an ApiService reply to RootActivity.handleData with the caller's result code, or the error
 * to RootActivity.onError; the loading dialog is closed either way.
 */
public class ResponseSubscriber extends Subscriber<Object> {
    public final RootActivity activity;
    public final int resultCode;

    public ResponseSubscriber(RootActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void onNext(Object data) {
        activity.dismissLoading();
        activity.handleData(data, resultCode);
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoading();
        activity.onError(e);
    }

    @Override
    public void onCompleted() {
    }
}
