/*
 * Static lookups of single fields from cached configuration entries. Each reader resolves an entry
 * through findItem, first by cache id and then by key, and returns that entry's field. When either
 * level is missing, it returns a fixed default instead.
 */
package unnamed;

public abstract class ConfigReader {

    /**
     * This text reader and the ones below return the empty string when no entry is found.
     */
    public static String readName(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        return entry != null ? entry.getName() : "";
    }

    public static String readUrl(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        return entry != null ? entry.getUrl() : "";
    }

    public static String readIcon(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        return entry != null ? entry.getIcon() : "";
    }

    public static String readDescription(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        return entry != null ? entry.getDescription() : "";
    }

    public static String readLink(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        return entry != null ? entry.getLink() : "";
    }

    public static String readSummary(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        return entry != null ? entry.getSummary() : "";
    }

    public static int readRetryCount(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        // Defaults for a missing entry are retry count 7, max retries 10 and enabled true, so an
        // unknown entryId reads as enabled with these limits.
        return entry != null ? entry.getRetryCount() : 7;
    }

    public static int readMaxRetries(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        return entry != null ? entry.getMaxRetries() : 10;
    }

    public static boolean readEnabled(String entryId, String key) {
        ConfigEntry entry = findItem(entryId, key);
        return entry != null ? entry.isEnabled() : true;
    }

    /**
     * Returns null when the registry holds no cache entry for entryId; otherwise returns whatever
     * that cache entry gives for key, which the readers still null-check.
     */
    public static ConfigEntry findItem(String entryId, String key) {
        // Get the singleton instance
        GlobalRegistry registry = GlobalRegistry.getInstance();

        // Get the cache entry for the given entryId
        CacheEntry cacheEntry = registry.getCached(entryId);

        // If cache entry exists, try to get the item with the given key
        return (cacheEntry != null) ? cacheEntry.getEntry(key) : null;
    }
}
