/*
 * Schedules HTTP calls. Asynchronous calls run on an executor while no more than maxRequests run
 * in total and no more than maxRequestsPerHost run per host; the rest wait in readyAsyncCalls in
 * arrival order. Synchronous calls are only recorded in runningSyncCalls while in flight, so they
 * count as running and can be cancelled. Each finished call must be reported through finishAsync
 * or finishSync, which removes it, moves waiting async calls into free slots, and runs
 * idleCallback once nothing is running. All deque access happens under the instance lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class Dispatcher {
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    @Nullable
    public Runnable idleCallback;
    @Nullable
    public ExecutorService executorService;
    /**
     * Waiting async calls in arrival order; promoteCalls scans them front to back.
     */
    public final Deque<CallImpl.AsyncRunnable> readyAsyncCalls = new ArrayDeque();
    public final Deque<CallImpl.AsyncRunnable> runningAsyncCalls = new ArrayDeque();
    public final Deque<CallImpl> runningSyncCalls = new ArrayDeque();

    public Dispatcher(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public Dispatcher() {
    }

    public synchronized void setMaxRequests(int maxRequests) {
        if (maxRequests < 1) {
            throw new IllegalArgumentException("max < 1: " + maxRequests);
        } else {
            this.maxRequests = maxRequests;
            // Raising a limit may free slots, so waiting calls are promoted at once.
            this.promoteCalls();
        }
    }

    public synchronized ExecutorService getExecutorService() {
        if (this.executorService == null) {
            // Created lazily with no core threads, an unbounded maximum, a 60 second idle
            // keep-alive and a SynchronousQueue, so each execute hands the call straight to a free
            // or new thread instead of queuing it. The dispatcher's own limits do the throttling.
            this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), HttpUtil.threadFactory("OkHttp Dispatcher", false));
        }

        return this.executorService;
    }

    public synchronized int getMaxRequests() {
        return this.maxRequests;
    }

    public synchronized int getMaxRequestsPerHost() {
        return this.maxRequestsPerHost;
    }

    public synchronized List<HttpCall> queuedCalls() {
        List result = new ArrayList();
        Iterator iterator = this.readyAsyncCalls.iterator();

        while(iterator.hasNext()) {
            CallImpl.AsyncRunnable call = (CallImpl.AsyncRunnable)iterator.next();
            result.add(call.call());
        }

        return Collections.unmodifiableList(result);
    }

    public synchronized int queuedAsyncCallsCount() {
        return this.readyAsyncCalls.size();
    }

    public synchronized List<HttpCall> runningCalls() {
        List result = new ArrayList();
        result.addAll(this.runningSyncCalls);
        Iterator iterator = this.runningAsyncCalls.iterator();

        while(iterator.hasNext()) {
            CallImpl.AsyncRunnable call = (CallImpl.AsyncRunnable)iterator.next();
            result.add(call.call());
        }

        return Collections.unmodifiableList(result);
    }

    public synchronized int runningCallsCount() {
        return this.runningAsyncCalls.size() + this.runningSyncCalls.size();
    }

    public synchronized void setMaxRequestsPerHost(int maxRequestsPerHost) {
        if (maxRequestsPerHost < 1) {
            throw new IllegalArgumentException("max < 1: " + maxRequestsPerHost);
        } else {
            this.maxRequestsPerHost = maxRequestsPerHost;
            this.promoteCalls();
        }
    }

    public synchronized void setIdleCallback(@Nullable Runnable idleCallback) {
        this.idleCallback = idleCallback;
    }

    public synchronized void enqueue(CallImpl.AsyncRunnable call) {
        // Example with the defaults 64 and 5: a sixth call to a host that already has 5 running
        // calls goes to readyAsyncCalls, even if only 5 calls run overall. Only running async
        // calls are counted, so sync calls never take up these limits.
        if (this.runningAsyncCalls.size() < this.maxRequests && this.runningCallsForHost(call) < this.maxRequestsPerHost) {
            this.runningAsyncCalls.add(call);
            this.getExecutorService().execute(call);
        } else {
            this.readyAsyncCalls.add(call);
        }

    }

    private int runningCallsForHost(CallImpl.AsyncRunnable call) {
        int result = 0;
        Iterator iterator = this.runningAsyncCalls.iterator();

        while(iterator.hasNext()) {
            CallImpl.AsyncRunnable c = (CallImpl.AsyncRunnable)iterator.next();
            // Calls marked exemptFromHostLimit are left out of every host's count.
            if (!c.call().exemptFromHostLimit && c.host().equals(call.host())) {
                ++result;
            }
        }

        return result;
    }

    public synchronized void cancelAll() {
        Iterator iterator = this.readyAsyncCalls.iterator();

        CallImpl.AsyncRunnable call;
        while(iterator.hasNext()) {
            call = (CallImpl.AsyncRunnable)iterator.next();
            call.call().cancel();
        }

        iterator = this.runningAsyncCalls.iterator();

        while(iterator.hasNext()) {
            call = (CallImpl.AsyncRunnable)iterator.next();
            call.call().cancel();
        }

        iterator = this.runningSyncCalls.iterator();

        while(iterator.hasNext()) {
            CallImpl syncCall = (CallImpl)iterator.next();
            syncCall.cancel();
        }

    }

    public synchronized void executed(CallImpl call) {
        this.runningSyncCalls.add(call);
    }

    public void finishAsync(CallImpl.AsyncRunnable call) {
        this.finish(this.runningAsyncCalls, call, true);
    }

    public void finishSync(CallImpl call) {
        this.finish(this.runningSyncCalls, call, false);
    }

    /**
     * A call missing from the deque was either finished twice or never registered, hence the
     * AssertionError. The idle callback is read under the lock but run outside it, so it can call
     * back into the dispatcher without the monitor being held.
     */
    private <T> void finish(Deque<T> calls, T call, boolean promoteCalls) {
        int runningCallsCount;
        Runnable idleCallback;
        synchronized(this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }

            // Only async completions promote, because a finished sync call frees no slot that the
            // limits track.
            if (promoteCalls) {
                this.promoteCalls();
            }

            runningCallsCount = this.runningCallsCount();
            idleCallback = this.idleCallback;
        }

        if (runningCallsCount == 0 && idleCallback != null) {
            idleCallback.run();
        }

    }

    private void promoteCalls() {
        // Stops as soon as the total limit is reached. Calls whose host is at its limit are
        // skipped and keep their place, so later calls for other hosts can start ahead of them.
        if (this.runningAsyncCalls.size() < this.maxRequests) {
            if (!this.readyAsyncCalls.isEmpty()) {
                Iterator i = this.readyAsyncCalls.iterator();

                while(i.hasNext()) {
                    CallImpl.AsyncRunnable call = (CallImpl.AsyncRunnable)i.next();
                    if (this.runningCallsForHost(call) < this.maxRequestsPerHost) {
                        i.remove();
                        this.runningAsyncCalls.add(call);
                        this.getExecutorService().execute(call);
                    }

                    if (this.runningAsyncCalls.size() >= this.maxRequests) {
                        return;
                    }
                }

            }
        }
    }
}
