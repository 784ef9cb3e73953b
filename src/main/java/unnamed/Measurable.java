/*
 * Declares a size query and a setter for an EncoderState callback.
 */
package unnamed;

public interface Measurable {

    int getSize();

    void setCallback(EncoderState state);

}
