package unnamed;

/**
 * Finds a share platform by its name (ShareMedia's constant name, e.g. "WEIXIN"); null if none.
 */
public class SharePlatformBase {
    public static ShareMedia getPlatform(String platformName) {
        for (ShareMedia media : ShareMedia.values()) {
            if (media.name().equalsIgnoreCase(platformName)) {
                return media;
            }
        }
        return null;
    }
}
