/*
 * Owns one listening SocketServer, started in the constructor on the given port (4203 by default),
 * and at most one outgoing SocketSession. connect replaces the session after stopping and joining
 * the old one, and disconnect and stop also join before returning. The listener passed to
 * setOnSocketListener goes to the server and the current session, and each later session receives
 * it too. Sending goes only through the session and returns false when there is none.
 */
package unnamed;

import java.io.File;

public class ConnectionManager {
    public static final int DEFAULT_PORT = 4203;
    public String TAG = ConnectionManager.class.getSimpleName();
    public String rootDir;
    public SocketListener listener;
    public SocketSession session;
    public SocketServer server;
    public String host;
    public int port;

    public ConnectionManager(String rootDir) {
        this(rootDir, DEFAULT_PORT);
    }

    public ConnectionManager(String rootDir, int listen_port) {
        // Creates the root directory and any missing parents before the server is given the path;
        // the result of mkdirs is ignored.
        new File(rootDir).mkdirs();
        this.rootDir = rootDir;
        listener = null;
        server = new SocketServer(this.rootDir, listen_port);
        // The listener is still null here, so the server gets a real one only when
        // setOnSocketListener is called.
        server.setOnSocketListener(listener);
        server.start();
        session = null;
    }

    public void setOnSocketListener(SocketListener l) {
        this.listener = l;
        if (server != null) {
            server.setOnSocketListener(listener);
        }
        if (session != null) {
            session.setOnSocketListener(listener);
        }
    }

    public void connect(String host) {
        connect(host, DEFAULT_PORT);
    }

    public void connect(String host, int remote_port) {
        this.host = host;
        this.port = remote_port;
        if (session != null) {
            // Stops and waits for the previous session so that two sessions never run at once.
            session.stopAndJoin();
        }
        session = new SocketSession(rootDir, host, remote_port);
        session.setOnSocketListener(listener);
        session.start();
    }

    public void disconnect() {
        if (session != null) {
            session.stopAndJoin();
        }
        session = null;
    }

    public boolean sendText(String text) {
        if (session != null) {
            return session.sendText(text);
        }
        return false;
    }

    public boolean sendBytes(byte[] bytes, int size) {

        if (session != null) {
            return session.sendBytes(bytes, size);
        }

        return false;
    }

    /**
     * Unlike disconnect, this leaves the session field set after joining it.
     */
    public void stop() {
        if (server != null) {
            server.stopAndJoin();
        }
        if (session != null) {
            session.stopAndJoin();
        }
    }

}
