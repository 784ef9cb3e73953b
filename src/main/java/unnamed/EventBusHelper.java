package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: greenrobot's default EventBus. EventCenter, EventDispatcher and EventHub
 * hand out the same instance, so a post under any name reaches every subscriber.
 */
public final class EventBusHelper {
    public static final String TAG = EventBus.TAG;

    private EventBusHelper() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
