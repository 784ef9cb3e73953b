package unnamed;

/**
 * A share platform's set-up, applied once the share SDK is ready (WeixinConfig).
 */
public interface ShareConfig {
    void configure();
}
