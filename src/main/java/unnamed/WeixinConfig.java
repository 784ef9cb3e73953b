/*
 * Holds a Weixin app id and secret, and registers both with Umeng's PlatformConfig each time
 * configure is called.
 */
package unnamed;

import com.umeng.socialize.PlatformConfig;

/**
 * Weixin 配置
 */
public class WeixinConfig implements ShareConfig {

    public String appId;
    public String appSecret;

    public WeixinConfig(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public void configure() {
        PlatformConfig.setWeixin(appId,appSecret);
    }
}
