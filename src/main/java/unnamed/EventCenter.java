package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Another name for the app's one event bus ({@link EventBusHelper}).
 */
public final class EventCenter {
    private EventCenter() {
    }

    public static EventBus getInstance() {
        return EventBusHelper.getDefault();
    }
}
