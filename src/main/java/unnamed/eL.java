/*
 * Null checks that return the reference unchanged or throw a NullPointerException. The exception
 * message is String.valueOf of the given text, so a null message becomes "null".
 */
package unnamed;

public final class eL {

    public static <T> T a(T reference, String errorMessage) {
        if (reference == null) {
          throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
      }

    public static <T> T b(T reference, String errorMessage) {
        if (reference == null) {
          throw new NullPointerException(String.valueOf(errorMessage));
        } else {
          return reference;
        }
      }
}
