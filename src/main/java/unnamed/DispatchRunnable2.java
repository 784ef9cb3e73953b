/*
 * Defers one dispatch to whatever thread runs it: run() takes the dispatcher's delegate and passes
 * it the wrapped item together with listener.
 */
package unnamed;

public class DispatchRunnable2 implements Runnable {
    public final ExecutorDelegate dispatcher;
    public final TransferListener item;
    public final EventPayload listener;

    public DispatchRunnable2(ExecutorDelegate dispatcher, TransferListener item, EventPayload listener) {
        this.dispatcher = dispatcher;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void run() {
        ExecutorDelegate.getDelegate(dispatcher).dispatch(ExecutorDelegate.wrap(item), listener);
    }
}
