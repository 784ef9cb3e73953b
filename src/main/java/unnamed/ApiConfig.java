/*
 * Holds the base API URL list and the ordinal of the online server state.
 */
package unnamed;

public class ApiConfig {
    public static final String[] baseUrls = new String[]{
            "https://store.hispace.hicloud.com/hwmarket/api/",
    };
    public static final int onlineMode = ServerEnvironment.ServerState.ONLINE.ordinal();
}
