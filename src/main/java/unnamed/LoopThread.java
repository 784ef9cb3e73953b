package unnamed;

/**
 * Subclasses supply work(), which run() repeats until requestStop() clears runner; onStart and
 * onExit each run once on the worker thread, before and after the loop.
 */
public abstract class LoopThread extends Thread {
    // running as long as this matches the current thread; 'volatile' to ensure it is read from memory each loop.
    public volatile Thread    runner = this;

    public void requestStop() {
        runner = null; // signals the thread to exit the loop (gracefully)
    }

    // stops the thread & waits until it's finished with the current loop and has exited
    public void stopAndJoin() {
        requestStop();
        try {
            if (this != Thread.currentThread()) { // no self-join
                // Wakes anything in wait() on this object, so a work() blocked there can see the
                // cleared runner before join() waits for the loop to end.
                synchronized (this) {
                    notifyAll();
                }
                join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Captured once, so the loop ends as soon as runner is changed to anything but this
        // thread, including null.
        Thread thisThread = Thread.currentThread();
        onStart();
        while (runner == thisThread) {
            work();
        }
        onExit();
    }

    public abstract void work();
    public abstract void onExit();
    public abstract void onStart();
}
