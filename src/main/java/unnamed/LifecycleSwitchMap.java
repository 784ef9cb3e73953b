/*
 * Builds tables that map the ordinal of a Lifecycle.State or Lifecycle.Event to a small case
 * number, starting at 1, and leaves 0 for any constant not listed. Each array is sized to its
 * enum's value count at runtime, so code can switch on the table entry rather than on the ordinal.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;

// Switch tables for the lifecycle state and event enums.
public class LifecycleSwitchMap {
    public static final int[] stateSwitchMap = new int[Lifecycle.State.values().length];
    public static final int[] eventSwitchMap;

    static {
        // Each assignment has its own try, so a constant missing at runtime, which throws
        // NoSuchFieldError, only leaves its slot at 0 and the rest of the table is still filled.
        try {
            stateSwitchMap[Lifecycle.State.INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateSwitchMap[Lifecycle.State.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateSwitchMap[Lifecycle.State.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateSwitchMap[Lifecycle.State.RESUMED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateSwitchMap[Lifecycle.State.DESTROYED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Event numbers follow this listing, not the enum order: ON_STOP gets 2 and ON_START gets
        // 3.
        eventSwitchMap = new int[Lifecycle.Event.values().length];
        try {
            eventSwitchMap[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventSwitchMap[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventSwitchMap[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventSwitchMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventSwitchMap[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventSwitchMap[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventSwitchMap[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
