package unnamed;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class SslHelper {

    /**
     * Leaves the connection's factory unchanged when TlsSocketFactory returns anything other than
     * an SSLSocketFactory, including null.
     */
    public static void applySslSocketFactory(HttpsURLConnection connection) {
        // Get the socket factory instance
        SocketFactory socketFactory = TlsSocketFactory.getSocketFactory();

        // Check if it's an SSLSocketFactory
        if (socketFactory instanceof SSLSocketFactory) {
            // Set the custom SSL socket factory on the connection
            connection.setSSLSocketFactory((SSLSocketFactory) socketFactory);
        }
    }
}
