/*
 * Holds a QQ app id and key and registers them with Umeng's PlatformConfig only when apply is
 * called.
 */
package unnamed;

import com.umeng.socialize.PlatformConfig;

public class QqZoneConfig implements ShareCallback {
    public String qqAppId;
    public String qqAppKey;

    public QqZoneConfig(String qqAppId, String qqAppKey) {
        this.qqAppId = qqAppId;
        this.qqAppKey = qqAppKey;
    }

    @Override
    public void apply() {
        PlatformConfig.setQQZone(qqAppId, qqAppKey);
    }
}
