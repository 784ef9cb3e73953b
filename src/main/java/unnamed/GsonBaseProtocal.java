/*
 * Carries a response string with its error text and error code. toString prints all three, with a
 * null field shown as null.
 */
package unnamed;

public class GsonBaseProtocal {
    public String response;
    public String error;
    public String error_code;
    @Override
    public String toString() {
        return "GsonBaseProtocal{" +
                "response='" + response + '\'' +
                ", error='" + error + '\'' +
                ", error_code='" + error_code + '\'' +
                '}';
    }
}
