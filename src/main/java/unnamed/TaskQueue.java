/*
 * Runs queued callbacks one at a time and reports a final code and message when none are left.
 * runTasks looks at the head of the list. If the list is empty it calls onFinished, a null head is
 * dropped and the next entry is tried, and otherwise the head is started with a TaskResultCallback
 * that carries this queue and the final callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务队列
 */
public class TaskQueue {

    public static final String TAG = "gK";

    /**
     * Guarded by its own monitor in addTask and runTasks.
     */
    public List<BaseCallback> tasks = new ArrayList<>();
    public String message = null;
    public int code = 0;

    public static String getTag() {
        return TAG;
    }

    public static List getTasks(TaskQueue queue) {
        return queue.tasks;
    }

    /**
     * These static setters return the value they store.
     */
    public static String setMessage(TaskQueue queue, String message) {
        queue.message = message;
        return message;
    }

    public static int setCode(TaskQueue queue, int code) {
        queue.code = code;
        return code;
    }

    public void addTask(BaseCallback task) {
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    public void runTasks(final TaskCallback taskCallback) {
        AppLog.debug(TAG, "start to run task");
        synchronized (tasks) {
            AppLog.debug(TAG, "is there any task in the list");
            // An empty queue finishes at once with code 0 and a null message unless those were
            // set.
            if (tasks.size() == 0) {
                AppLog.debug(TAG, "there is no task");
                taskCallback.onFinished(this.code, this.message);
            } else {
                BaseCallback task = tasks.get(0);
                if (task == null) {
                    tasks.remove(0);
                    // The recursive call takes the same lock again, which works because Java
                    // monitors are reentrant.
                    runTasks(taskCallback);
                } else {
                    task.onResult(new TaskResultCallback(this, taskCallback));
                }
            }
        }
    }

    public interface TaskCallback {
        void onFinished(int code, String message);
    }
}
