/*
 * Loops asking the scheduler how long to wait, and returns when it answers -1. Otherwise it waits
 * on the scheduler's monitor for that many nanoseconds, so a notify on the scheduler wakes it
 * early; a zero wait loops at once.
 */
package unnamed;

public class ScheduleRunner implements Runnable {
        public final TaskScheduler scheduler;

        public ScheduleRunner(TaskScheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public void run() {
            do {
                long wait = scheduler.nextWaitNanos(System.nanoTime());

                if (wait == -1) return;

                if (wait > 0) {
                    // Splits nanoseconds into milliseconds plus a remainder for Object.wait. For
                    // example, 2,500,000 ns becomes 2 ms and 500,000 ns.
                    long msWait = wait / 1000000;

                    wait -= msWait * 1000000;

                    synchronized (scheduler) {
                        try {
                            // An interrupt is ignored, and the loop simply asks for the next wait.
                            scheduler.wait(msWait, (int) wait);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
            while (true);
        }
    }
