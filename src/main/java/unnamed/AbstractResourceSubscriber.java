package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Subscriber} that holds its subscription and a composite of resources.
 * Disposing it cancels the subscription and disposes the resources. Amounts requested
 * before the subscription arrives are remembered and requested once it is set.
 *
 * @param <T> the received value type
 */
public abstract class AbstractResourceSubscriber<T> implements Subscriber<T>, Disposable {
    /** The active subscription. */
    public final AtomicReference<Subscription> s = new AtomicReference<Subscription>();

    /** The resource composite, can never be null. */
    public final CompositeDisposable resources = new CompositeDisposable();
    /**
     * Adds a resource that is disposed together with this subscriber.
     * @param resource the resource to add
     */
    public final void add(Disposable resource) {
        ObjectHelper.requireNonNull(resource, "resource is null");
        resources.add(resource);
    }

    /** Remembers the missed requests before a Subscription arrives. */
    public final AtomicLong missedRequested = new AtomicLong();

    @Override
    public final boolean isDisposed() {
        // Disposed means the reference holds the CANCELLED sentinel.
        return s.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void dispose() {
        // Resources are disposed only when cancel returns true.
        if (SubscriptionHelper.cancel(s)) {
            resources.dispose();
        }
    }

    /**
     * Called once the subscription is set; requests {@link Long#MAX_VALUE} by default.
     */
    public void requestMax() {
        request(Long.MAX_VALUE);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (EndConsumerHelper.setOnce(this.s, s, AbstractResourceSubscriber.class)) {

            // Amounts requested before the subscription arrived are taken and zeroed atomically.
            // They are requested before requestMax runs, so they reach upstream first.
            long r = missedRequested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }

            // Override to request a smaller initial amount. The default asks for Long.MAX_VALUE.
            requestMax();
        }
    }

    /**
     * Requests the specified amount from the upstream if its subscription is set
     * already, or remembers the amount until a subscription is provided via
     * {@link #onSubscribe}, in which case the outstanding total is requested from it.
     * @param n the request amount, positive
     */
    public final void request(long n) {
        SubscriptionHelper.deferredRequest(s, missedRequested, n);
    }
}
