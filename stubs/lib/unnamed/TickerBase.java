// Stand-in for the frame-ticker base that FrameTicker extends (an outside animation library's class,
// not in the tree): the play state and times that onTick reads and sets.
package unnamed;

public abstract class TickerBase {
    /** 0 until the first tick, then 1. */
    public int playingState;
    /** Position to resume from, or -1 for none. */
    public long seekTime = -1L;
    public long startTime;

    /** Called once a frame with the current time; true ends the ticking. */
    public abstract boolean onTick(long currentTime);

    public abstract void setSpeed(float speed);

    public abstract void onStop();
}
