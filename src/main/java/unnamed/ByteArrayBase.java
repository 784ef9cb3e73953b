/*
 * Reports its size as the length of the static OneDReader.bytes array.
 */
package unnamed;

public abstract class ByteArrayBase extends BaseEncoder {

    @Override
    public int size() {
        return OneDReader.bytes.length;
    }

}
