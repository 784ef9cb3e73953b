/*
 * Produces sockets limited to TLS 1.2 whose enabled cipher suites drop any name containing certain
 * substrings. Each createSocket overload delegates to an SSLContext initialised with default key
 * managers, trust managers and randomness, then passes the socket through applyTlsSettings.
 * getSocketFactory lazily builds one shared instance while holding lock, and falls back to the
 * platform default SSL factory if construction throws.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {

  public static final String TAG = "TLSSocketFactory";

  /**
   * Built during field initialisation, so a platform without TLSv1.2 throws
   * NoSuchAlgorithmException out of the constructor.
   */
  public final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");

  /**
   * getSocketFactory reads and writes this shared instance only while holding lock.
   */
  public static SocketFactory defaultFactory;

  public static final Object lock = new Object();

  public TlsSocketFactory()
      throws NoSuchAlgorithmException, KeyManagementException {
    sslContext.init(null, null, null);
  }

  @Override
  public String[] getDefaultCipherSuites() {
    // Reports no suites here; the suites actually enabled are decided per socket in
    // removeWeakCipherSuites.
    return new String[0];
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return new String[0];
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    Socket ssl = sslContext.getSocketFactory().createSocket(host, port);
    applyTlsSettings(ssl);
    return ssl;
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
      throws IOException {
    Socket ssl = sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
    applyTlsSettings(ssl);
    return ssl;
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    Socket ssl = sslContext.getSocketFactory().createSocket(host, port);
    applyTlsSettings(ssl);
    return ssl;
  }

  @Override
  public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort)
      throws IOException {
    Socket ssl = sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
    applyTlsSettings(ssl);
    return ssl;
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {
    Socket ssl = sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
    applyTlsSettings(ssl);
    return ssl;
  }

  private void applyTlsSettings(Socket socket) {
    // Sockets that are not SSLSocket are returned unchanged; for SSL sockets, protocols are
    // restricted before cipher suites are filtered.
    if (socket instanceof SSLSocket) {
      SSLSocket sslSocket = (SSLSocket) socket;
      setTls12Only(sslSocket);
      removeWeakCipherSuites(sslSocket);
    }
  }

  private void setTls12Only(SSLSocket sslSocket) {
    sslSocket.setEnabledProtocols(new String[] { "TLSv1.2" });
  }

  /**
   * Filters by substring of the suite name, so a name containing 3DES_EDE matches "DES" and is
   * dropped. A socket reporting no enabled suites is left untouched. If every suite matches, the
   * socket ends up with an empty enabled list.
   */
  public static void removeWeakCipherSuites(SSLSocket sslSocket) {
    String[] cipherSuites = sslSocket.getEnabledCipherSuites();
    if (cipherSuites == null || cipherSuites.length == 0) {
      return;
    }

    List<String> result = new ArrayList<>();
    for (String cipherSuite : cipherSuites) {
      // 这里粗略地根据是否含有某些字符认为该密码算法是弱算法
      boolean isWeak =
          cipherSuite.contains("RC2")
              || cipherSuite.contains("RC4")
              || cipherSuite.contains("DES")
              || cipherSuite.contains("MD2")
              || cipherSuite.contains("MD4")
              || cipherSuite.contains("MD5")
              || cipherSuite.contains("ANON")
              || cipherSuite.contains("NULL")
              || cipherSuite.contains("SKIPJACK")
              || cipherSuite.contains("SHA1")
              || cipherSuite.contains("TEA")
              || cipherSuite.contains("SHA0")
              || cipherSuite.contains("RIPEMD")
              || cipherSuite.contains("TLS_EMPTY_RENEGOTIATION_INFO_SCSV");

      // 非弱算法保留
      if (!isWeak) {
        result.add(cipherSuite);
      }
    }

    // Kept suites stay in the order the socket reported them.
    sslSocket.setEnabledCipherSuites(result.toArray(new String[result.size()]));
  }

  public static SocketFactory getSocketFactory() {
    // Holding the lock makes the null check and creation one step, so concurrent first callers
    // share a single instance.
    synchronized (lock) {
      try {
        if (null == defaultFactory) {
          defaultFactory = new TlsSocketFactory();
        }
        return defaultFactory;
      } catch (KeyManagementException | NoSuchAlgorithmException e) {
        AppLog.error("TLSSocketFactory", "Failed to new TLSSocketFactory instance");
        // Nothing is cached on failure, so the next call tries construction again.
        return SSLSocketFactory.getDefault();
      }
    }
  }
}
