package unnamed;

/**
 * Told when the share SDK is set up, with the name of the platform it was registered for.
 */
public interface PlatformCallback {
    void onReady(String platformName);
}
