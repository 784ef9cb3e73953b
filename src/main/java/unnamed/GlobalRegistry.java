/*
 * Lazily created singleton holding the current session, a device info store, a tracker and a
 * key-to-entry cache. The session and its active flag are read and written under one static lock,
 * so they change together. setSession marks the session active, and clearSession nulls it and
 * clears the flag. The cache map is static, so every instance shares it, and its accessors take no
 * lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GlobalRegistry {
    public Session session;
    public static GlobalRegistry instance;

    public boolean sessionActive;
    public DeviceInfo2 store;
    public TriValueHolder tracker;
    public static Map<String, CacheEntry> cache = new HashMap<>();
    public static final Object lock = new Object();

    /**
     * The unlocked null check skips synchronization once the instance exists; initInstance checks
     * again under the class lock, so two racing first callers create only one instance.
     */
    public static GlobalRegistry getInstance() {
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    public GlobalRegistry() {
        store = new DeviceInfo2();
        session = null;
        tracker = new TriValueHolder();
        sessionActive = false;
    }

    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new GlobalRegistry();
        }
    }

    public CacheEntry getCached(String s) {
        return cache.get(s);
    }

    public void setSession(Session session) {
        synchronized (lock) {
            this.session = session;
            sessionActive = true;
        }
    }

    public void putCached(String s, CacheEntry cacheEntry) {
        cache.put(s, cacheEntry);
    }

    public Set<String> getCachedKeys() {
        return cache.keySet();
    }

    public void clearSession() {
        synchronized (lock) {
            session = null;
            sessionActive = false;
        }
    }

    public boolean isSessionActive() {
        synchronized (lock) {
            return sessionActive;
        }
    }

    public Session getSession() {
        synchronized (lock) {
            return session;
        }
    }

    public DeviceInfo2 getStore() {
        return store;
    }

    public TriValueHolder getTracker() {
        return tracker;
    }
}
