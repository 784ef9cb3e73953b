/*
 * Runs requests either synchronously through a RequestTask's runSync or asynchronously, wrapping
 * the request with its callback and running it on the pool the request selects.
 */
package unnamed;

/**
 * 任务调度器
 */
public class TaskDispatcher {
    // 同步执行调用接口
    public static BaseResponse runTask(TaskRequest task) {
        return new RequestTask(task, null).runSync();
    }
    // 异步调用
    public static RequestTask submitTask(final StoreRequest task,
                                  final PairCallback callback) {
        RequestTask wrapper = new RequestTask(task, callback);
        executeTask(wrapper, task);
        return wrapper;
    }
    // 执行异步任务
    public static void executeTask(RequestTask wrapper, StoreRequest task) {
        // The logged counts always come from DEFAULT_POOL, even when the task goes to
        // SECONDARY_POOL.
        ErrorLog.log("StoreAgent", "executeTask, ActiveCount:" + TaskExecutors.DEFAULT_POOL.getActiveCount()
                + ", TaskCount:" + TaskExecutors.DEFAULT_POOL.getTaskCount());
        wrapper.runOn(task.useSecondaryPool() ? TaskExecutors.SECONDARY_POOL : TaskExecutors.DEFAULT_POOL);
    }
}
