/*
 * Receives an update-check result for UpdatePresenter. It pauses the presenter's view and plays
 * its feedback, then wraps the result in a DelayedResultTask that is posted on the presenter's
 * handler to run 150 ms later.
 */
package unnamed;

import java.util.List;

public class UpdatePresenterCallback implements CheckCallback {

    public final UpdatePresenter presenter;

    public UpdatePresenterCallback(UpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUpdateCheck(CheckResult result) {
        UpdatePresenter.getView(this.presenter).pause();
        UpdatePresenter.getFeedback(this.presenter).play();

        // Post a delayed task to the presenter's handler
        DelayedResultTask helper = new DelayedResultTask(this, result);
        UpdatePresenter.getHandler(this.presenter).postDelayed(helper, 150L); // 150 milliseconds delay

    }

    @Override
    public void onListUpdate(List<ur> list) {
    }
}
