/*
 * Carries an event id and payload so they can be delivered later on whichever thread runs it; run
 * reads the dispatcher's callback at that moment, not at construction, and calls onEvent.
 */
package unnamed;

public class DispatchRunnable3 implements Runnable {
    public final EventPayload payload;
    public final Dispatcher2 dispatcher;
    public final int id;

    public DispatchRunnable3(Dispatcher2 dispatcher, int id, EventPayload payload) {
        this.dispatcher = dispatcher;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.dispatcher.callback.onEvent(this.id, this.payload);
    }
}
