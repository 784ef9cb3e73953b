package unnamed;

/**
 * A share platform's set-up, applied once the share SDK is ready (QqZoneConfig).
 */
public interface ShareCallback {
    void apply();
}
