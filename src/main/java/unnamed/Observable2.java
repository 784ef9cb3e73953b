package unnamed;

import org.reactivestreams.Subscriber;

/**
 * A source of values that can be subscribed to.
 *
 * @param <T> the value type that is signalled to the Subscribers
 */
public interface Observable2<T> {
    /**
     * @param s the Subscriber to signal events to
     */
    void subscribe(Subscriber<? super T> s);
}
