/*
 * Stores update and store client settings in one named preferences file, reached through a lazily
 * created singleton, and also holds a session id in memory only. Each setter and getter pair
 * shares a fixed key, and getters return an empty string or 0 when nothing is stored. setStoreUrl
 * builds a backup store address from the scheme, host and port of a reported URL joined with the
 * path of the configured store URL.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URL;

/**
 * Description: SDK公用设备信息管理类<br/>
 */
public final class DeviceSessionManager {

    /**
     * 空字节数组
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final Object LOCK = new Object();

    public static DeviceSessionManager instance;

    public SharedPreferencesWrapper storage;

    /**
     * Not written to storage, so it is lost when the process restarts.
     */
    public String sessionId;

    public DeviceSessionManager(final Context context){
        this.storage = SharedPreferencesWrapper.open("DeviceSessionUpdateSDK_V1", context);
    }

    /**
     * Creates the instance on first use from the application context; LOCK ensures that concurrent
     * first calls build only one instance.
     */
    public static DeviceSessionManager getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new DeviceSessionManager(AppContext.getInstance().getContext());
            }
            return instance;
        }
    }
    
    /**
     * Only status 3 records the URL as the store backup address; every other status is ignored.
     */
    public void onUpdateStatus(final int status, final String url){
        if(status == 3){
            setStoreUrl(url);
        }
    }

    public void setLastCheckDate(final long date){
        storage.putLong("updatesdk.lastCheckDate", date);
    }

    public void setSignParam(String signParam){
        storage.putString("appstore.client.sign.param", signParam);
    }

    public String getSignParam(){
        return storage.getString("appstore.client.sign.param", "");
    }

    public void setLanguageKey(String languageKey){
        storage.putString("updatesdk.language.key.param", languageKey);
    }

    public String getLanguageKey(){
        return storage.getString("updatesdk.language.key.param", "");
    }

    public void setAccountZone(String accountZone){
        storage.putString("updatesdk.accountZone", accountZone);
    }

    public long getLastCheckDate(){
        return storage.getLong("updatesdk.lastCheckDate", 0L);
    }

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAccountZone(){
        return storage.getString("updatesdk.accountZone", "");
    }

    /**
     * An empty input changes nothing. A malformed input or config URL is logged, and the stored
     * value stays as it was.
     */
    public void setStoreUrl(String storeUrl) {
        if(TextUtils.isEmpty(storeUrl)){
            return;
        }
        try {
            String path = UrlConfig.Store.getUrl();
            path = new URL(path).getPath();
            URL url = new URL(storeUrl);
            storeUrl = url.getProtocol() + "://" + url.getHost();
            int port = url.getPort();
            // getPort returns -1 when the URL names no port, so a port is appended only when the
            // input gave one explicitly.
            if(port > -1) {
                storeUrl = storeUrl + ':' + port;
            }
            storeUrl = storeUrl + path;
            storage.edit().putString("appstore.client.storeBackupUrl.param", storeUrl).commit();
        }catch (Exception e) {
            ErrorLog.error("DeviceSession", "setStoreUrl error:" + e.toString());
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStoreBackupUrl() {
        return storage.getString("appstore.client.storeBackupUrl.param", "");
    }
}
