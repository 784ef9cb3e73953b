/*
 * A Runnable that moves posts onto the object from bus.d(). post enqueues one PendingPost and
 * calls execute once, and each run polls exactly one entry and hands it to bus.a. Since enqueue
 * happens before execute, a run has an entry to take.
 */
package unnamed;

public class EventPoster implements Runnable {

    public final EventBus bus;
    public final PostQueue queue;

    public EventPoster(EventBus bPresenter) {
        this.bus = bPresenter;
        queue = new PostQueue();
    }

    public void post(CacheKey cacheKey, Object value) {
        PendingPost pendingPost = PendingPost.a(cacheKey, value);
        queue.enqueue(pendingPost);
        bus.d().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        bus.a(pendingPost);
    }
}
