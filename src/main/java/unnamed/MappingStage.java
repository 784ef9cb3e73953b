package unnamed;

/**
 * This type combines Upstream of T with Observable2 of R and declares nothing else.
 */
public interface MappingStage<T, R> extends Upstream<T>, Observable2<R> {

}
