/*
 * Single-method interface that supplies an int through getValue.
 */
package unnamed;

public interface ValueProvider {

    int getValue();
}
