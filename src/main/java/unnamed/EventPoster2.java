/*
 * Delivers events on the dispatcher's executor with one worker at a time. post queues the event
 * and starts a run only when no worker is running. run drains the queue, waiting up to a second
 * for more work, then checks again under the lock before clearing the running flag.
 */
package unnamed;

import android.util.Log;
import org.greenrobot.eventbus.EventBus;

public final class EventPoster2 implements Runnable {

    public final PostQueue queue;
    public final EventBus dispatcher;
    public volatile boolean running;

    public EventPoster2(EventBus dispatcher) {
        this.dispatcher = dispatcher;
        queue = new PostQueue();
    }

    public void post(CacheKey subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        // Enqueueing and checking the flag under the same lock means a post cannot slip in between
        // the worker's last empty poll and its clearing of running.
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!running) {
                running = true;
                dispatcher.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean drained = false;
        try {
            while (true) {
                PendingPost pendingPost = queue.poll(1000);
                if (pendingPost == null) {
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            running = false;
                            drained = true;
                            return;
                        }
                    }
                }
                dispatcher.dispatch(pendingPost);
            }
        } catch (InterruptedException e) {
            Log.w("Event", Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // After an interrupt the flag is still cleared, so the next post starts a new worker.
            if (!drained) {
                running = false;
            }
        }
    }

}
