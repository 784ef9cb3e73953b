// Stand-in for ZXing's RSS-expanded DecodedObject (package-private in com.google.zxing core): a
// decoded piece that knows the bit index after it, under the name DigitPair extends.
package unnamed;

public abstract class EncodedSegment {
    public final int nextIndex;

    public EncodedSegment(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public final int getNextIndex() {
        return nextIndex;
    }
}
