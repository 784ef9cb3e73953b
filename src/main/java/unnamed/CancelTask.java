/*
 * A task bound to a ServiceProxy that, on cancel, asks the owner's callbacks to approve the parsed
 * task id and ids, then sends CANCEL for that id and drops it from the owner's task set.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class CancelTask extends xta {
    public final ServiceProxy owner;
    public final int taskId;
    public final List ids;

    public CancelTask(final ServiceProxy sp, final String id, final Object[] ids, final int parsedId, final List parsedIds) {
        super(id, ids);
        owner = sp;
        taskId = parsedId;
        this.ids = parsedIds;
    }

    @Override
    public void cancel() {
        //回调同意时发送 CANCEL 并从所有者的任务集合中移除
        if (owner.callbacks.checkOwner(taskId, ids)) {
            try {
                // Removal happens only after send returns; if send throws IOException, the task
                // stays in the set and the exception is ignored.
                owner.dispatcher.send(taskId, mua.CANCEL);
                synchronized (owner) {
                    owner.tasks.remove(taskId);
                }
            } catch (final IOException e) {
            }
        }
    }
}
