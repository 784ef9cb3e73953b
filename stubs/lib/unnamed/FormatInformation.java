// Stand-in for the one member of ZXing's QR FormatInformation (package-private in com.google.zxing
// core, so not reachable from here) that the Version copy calls.
package unnamed;

public final class FormatInformation {
    private FormatInformation() {
    }

    /** How many bits differ between a and b. */
    public static int numBitsDiffering(int a, int b) {
        return Integer.bitCount(a ^ b);
    }
}
