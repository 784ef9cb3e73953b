// Stand-in for the JPush client (cn.jpush.android), written from its callers in this app: a custom
// (in-app) message, its text and its JSON extras.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
