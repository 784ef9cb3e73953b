/*
 * Joins a Subscriber of T and an Observable2 of R, declaring nothing more.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface MappingStage<T, R> extends Subscriber<T>, Observable2<R> {

}
