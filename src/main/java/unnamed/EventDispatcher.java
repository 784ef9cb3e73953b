package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Another name for the app's one event bus ({@link EventBusHelper}).
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBusHelper.getDefault();
    }
}
