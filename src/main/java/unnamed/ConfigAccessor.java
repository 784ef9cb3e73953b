/*
 * Each accessor resolves the key to a cached entry in GlobalRegistry, then the description to a
 * ConfigEntry. If any step finds nothing, the accessor returns an empty string or false. Most
 * accessors read a field or flag of the entry's OptionItem. isEnabled and isVisible read flags on
 * the ConfigEntry itself.
 */
package unnamed;

public abstract class ConfigAccessor {
    /**
     * Returns the item's label, not a separate value field.
     */
    public static String getValue(String key, String desc) {
        OptionItem item = findItem(key, desc);
        return item != null ? item.getLabel() : "";
    }

    /**
     * Returns the item's hint.
     */
    public static String getLabel(String key, String desc) {
        OptionItem item = findItem(key, desc);
        return item != null ? item.getHint() : "";
    }

    /**
     * Returns the item's tag.
     */
    public static String getExtra(String key, String desc) {
        OptionItem item = findItem(key, desc);
        return item != null ? item.getTag() : "";
    }

    public static String getDescription(String key, String desc) {
        OptionItem item = findItem(key, desc);
        return item != null ? item.getDescription() : "";
    }

    /**
     * An entry counts here even if it has no OptionItem, unlike the item-based accessors.
     */
    public static boolean isEnabled(String key, String desc) {
        CacheEntry cache = GlobalRegistry.getInstance().getCached(key);
        ConfigEntry entry = cache != null ? cache.getEntry(desc) : null;
        return entry != null && entry.isEnabled();
    }

    public static boolean isVisible(String key, String desc) {
        CacheEntry cache = GlobalRegistry.getInstance().getCached(key);
        ConfigEntry entry = cache != null ? cache.getEntry(desc) : null;
        return entry != null && entry.isVisible();
    }

    /**
     * Reports the item's enabled flag.
     */
    public static boolean isRequired(String key, String desc) {
        OptionItem item = findItem(key, desc);
        return item != null && item.isEnabled();
    }

    /**
     * Reports the item's checked flag.
     */
    public static boolean isLocked(String key, String desc) {
        OptionItem item = findItem(key, desc);
        return item != null && item.isChecked();
    }

    /**
     * Reports the item's visible flag.
     */
    public static boolean isReadOnly(String key, String desc) {
        OptionItem item = findItem(key, desc);
        return item != null && item.isVisible();
    }

    /**
     * Reports the item's selected flag.
     */
    public static boolean isDefault(String key, String desc) {
        OptionItem item = findItem(key, desc);
        return item != null && item.isSelected();
    }

    /**
     * Returns null when the key has no cache, the description has no entry, or the entry has no
     * item.
     */
    public static OptionItem findItem(String key, String desc) {
        CacheEntry cache = GlobalRegistry.getInstance().getCached(key);
        ConfigEntry entry = cache != null ? cache.getEntry(desc) : null;
        return entry != null ? entry.getItem() : null;
    }

}
