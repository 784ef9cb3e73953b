/*
 * Counts down on mTvcode of the activity held by forgotCallback, showing whole seconds on each
 * tick and restoring its label, clickability and enabled state when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

public class VerifyCodeTimer extends CountDownTimer{
    public final ForgotCallback forgotCallback;

    public VerifyCodeTimer(ForgotCallback forgotCallback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.forgotCallback = forgotCallback;
    }

    @Override
    public void onFinish() {
        forgotCallback.activity.mTvcode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        forgotCallback.activity.mTvcode.setClickable(true);
        forgotCallback.activity.mTvcode.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59999 ms shows "59s".
        forgotCallback.activity.mTvcode.setText( millisUntilFinished / 1000L +"s");
    }

}
