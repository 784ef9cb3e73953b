/*
 * Task that sets the FloatWindowManager singleton visible when it reports showing; run never reads
 * the stored owner.
 */
package unnamed;

public class  ConnectionStateRunnable implements ConnectionTask {

    public final FloatWindowManager owner;

    public ConnectionStateRunnable(FloatWindowManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (FloatWindowManager.getInstance().isShowing()) {
            FloatWindowManager.getInstance().setVisible(true);
        }
    }
}
