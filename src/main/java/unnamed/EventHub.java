package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Another name for the app's one event bus ({@link EventBusHelper}).
 */
public final class EventHub {
    public static final String TAG = EventBusHelper.TAG;

    private EventHub() {
    }

    public static EventBus getInstance() {
        return EventBusHelper.getDefault();
    }
}
