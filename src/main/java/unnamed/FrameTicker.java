/*
 * On each tick, starts or resumes a clock and reports elapsed and per-tick time to an optional
 * ProgressListener. The first tick with playingState 0 sets startTime, shifting it back by any
 * pending seekTime.
 */
package unnamed;

public class FrameTicker extends TickerBase {
    /**
     * -1 means no tick has been reported yet, so the first reported delta is 0.
     */
    public long lastTimeMs = -1L;

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public ProgressListener progressListener;

    @Override
    public boolean onTick(long currentTime) {
        // First tick: start now, or resume from the seek position
        if (playingState == 0) {
            playingState = 1;
            if (seekTime < 0L) {
                startTime = currentTime;
            } else {
                // For example, currentTime 5000 with seekTime 2000 gives startTime 3000, so
                // elapsed time starts at 2000; seekTime is reset so it is applied once.
                startTime = currentTime - seekTime;
                seekTime = -1L;
            }
        }

        if (this.progressListener != null) {
            long elapsedTime = currentTime - this.startTime;
            long deltaTime = 0;

            if (lastTimeMs >= 0) {
                deltaTime = currentTime - lastTimeMs;
            }

            // Updated only while a listener is set.
            lastTimeMs = currentTime;

            this.progressListener.onProgress(this, elapsedTime, deltaTime);
        }
        return false;
    }

    @Override
    public void setSpeed(float speed) {

    }

    @Override
    public void onStop() {

    }

    public interface ProgressListener {
        void onProgress(FrameTicker frameTicker, long totalTimeNs, long deltaTimeNs);
    }
}
