// Stand-in for the JPush client (cn.jpush.android), written from its callers in this app: the result
// of an alias, tag or mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public String tags;
    public String mobileNumber;
    public int errorCode;
    public int sequence;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags='" + tags + "', mobileNumber='" + mobileNumber
                + "', errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}
