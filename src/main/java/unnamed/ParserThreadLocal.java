package unnamed;

/**
 * Each thread gets its own ParserState, created on its first get().
 */
public class ParserThreadLocal extends ThreadLocal<EventBusHelper.ParserState> {
    public final EventBusHelper eventBusHelper;

    public ParserThreadLocal(EventBusHelper eventBusHelper) {
        this.eventBusHelper = eventBusHelper;
    }

    @Override
    public EventBusHelper.ParserState initialValue() {
        return new EventBusHelper.ParserState();
    }
}
