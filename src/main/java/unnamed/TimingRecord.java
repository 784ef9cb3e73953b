/*
 * Plain holder of timing values as longs, all starting at 0. The getters and setters only store
 * and return values, with no computation or checks between fields.
 */
package unnamed;

public class TimingRecord {


    public long startTime = 0L;
    public long endTime = 0L;
    public long duration = 0L;
    public long lastTime = 0L;

    public TimingRecord() {
    }


    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
    /**
     * elapsedTime has no accessor and is read or written directly.
     */
    public long elapsedTime = 0L;

}
