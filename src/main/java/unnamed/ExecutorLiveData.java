package unnamed;

/**
 * onActive fires each time the active observer count rises from zero, so the refresh task can be
 * queued more than once.
 */
public class ExecutorLiveData extends ObservableLiveData {
    public final ComputableLiveData owner;
    public ExecutorLiveData(ComputableLiveData owner) {
        this.owner = owner;
    }
    // Runs the owner's refresh task on its executor once an observer becomes active.
    @Override
    public void onActive() {
        ComputableLiveData.executorOf(owner).execute(owner.refreshRunnable);
    }
}
