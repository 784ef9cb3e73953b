package unnamed;

/**
 * A serial line that bytes can be written to, and whose received bytes go to a listener.
 */
public interface SerialPort {

    void setListener(SerialListener listener);

    boolean writeBytes(byte[] buffer);
}
