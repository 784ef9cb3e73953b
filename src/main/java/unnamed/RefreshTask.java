/*
 * Runnable that clears the refreshing state of the owner's target and then starts a new refresh on
 * it.
 */
package unnamed;

/**
 * 刷新任务
 */
public class RefreshTask implements Runnable {
    public final RefreshOwner owner;

    public RefreshTask(RefreshOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RefreshManager.setRefreshing(owner.target, false);
        RefreshManager.refresh(owner.target);
    }
}
