/*
 * Runs a task and turns any Exception it throws into a failure event. The event is built through
 * the constructor that AsyncRunner supplies for this runner, with the exception as its single
 * argument. If the event is a ScopedEvent, it gets the runner's scope. The event is then posted to
 * the runner's event hub.
 */
package unnamed;

import android.util.Log;
import org.greenrobot.eventbus.EventBus;

public class FailureHandlingRunnable implements Runnable {
    public final AsyncRunner bus;
    public final AsyncRunner.Task runnable;

    public FailureHandlingRunnable(AsyncRunner eventBus, AsyncRunner.Task runnable) {
        this.bus = eventBus;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } catch (Exception e) {
            Object originalEvent = e;
            Object exceptionEvent;
            try {
                exceptionEvent = AsyncRunner.failureEventConstructor(this.bus).newInstance(originalEvent);
            } catch (Exception e1) {
                // The RuntimeException below carries only the construction error as its cause, so
                // the task's own exception is logged here so it is not lost.
                Log.e(EventBus.TAG, "Original exception:", e);
                throw new RuntimeException("Could not create failure event", e1);
            }
            if (exceptionEvent instanceof ScopedEvent) {
                ((ScopedEvent) exceptionEvent).setScope(AsyncRunner.scope(this.bus));
            }
            AsyncRunner.eventHub(this.bus).post(exceptionEvent);
        }
    }
}
