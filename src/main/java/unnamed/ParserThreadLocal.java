/*
 * Gives each thread its own EventBus.ParserState, created on that thread's first get.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class ParserThreadLocal extends ThreadLocal<EventBus.ParserState> {
    public final EventBus eventBusHelper;

    public ParserThreadLocal(EventBus eventBusHelper) {
        this.eventBusHelper = eventBusHelper;
    }

    @Override
    public EventBus.ParserState initialValue() {
        // A new object per thread, so no ParserState is shared between threads.
        return new EventBus.ParserState();
    }
}
