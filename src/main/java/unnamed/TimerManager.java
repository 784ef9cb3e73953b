/*
 * Shared registry of named Counter objects. getInstance creates the single manager lazily. Every
 * timer call looks up its counter by name and creates it on first use, so start, stop, add and set
 * never fail on an unknown name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TimerManager {

    public static volatile TimerManager instance;
    public volatile Map<String, Counter> timers = new HashMap();

    public static TimerManager getInstance() {
        // The fast path skips locking. ensureInstance re-checks under its lock so only one manager
        // is created, and volatile publishes it to other threads.
        if (instance == null) {
            ensureInstance();
        }
        return instance;
    }
    private final Counter getOrCreateTimer(String str) {
        // A name seen for the first time gets a new Counter before the lookup, so the get below
        // never returns null.
        if (!this.timers.containsKey(str)) {
            this.timers.put(str, new Counter());
        }
        return this.timers.get(str);
    }
    //如果当前类的实例对象没有被初始化，则对此对象进行初始化
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new TimerManager();
        }
    }
    public final Counter startTimer(String str, long j) {
        Counter orCreateTimer = getOrCreateTimer(str);
        orCreateTimer.start(j);
        return orCreateTimer;
    }


    public final void stopTimer(String str) {
        // Stopping a name that was never started creates a fresh counter and stops it.
        getOrCreateTimer(str).stop();
    }

    public final void addTime(String str, long j) {
        getOrCreateTimer(str).add(j);
    }

    public final void setTime(String str, long j) {
        getOrCreateTimer(str).set(j);
    }
}
