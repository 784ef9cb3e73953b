/*
 * Holds a start and end position with a priority, and orders items by priority alone, ascending.
 */
package unnamed;

public class RankedItem implements Comparable<RankedItem> {
    public int startPos;
    public int endPos;

    public int getPriority() {
        return priority;
    }

    public int getEndPos() {
        return endPos;
    }

    public int getStartPos() {
        return startPos;
    }

    public int priority;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    @Override
    public int compareTo(RankedItem other) {
        // Positions are ignored, so equal priorities compare as 0 even when ranges differ;
        // comparing instead of subtracting cannot overflow for extreme priorities.
        if (priority > other.priority) {
            return 1;
        }
        if (priority < other.priority) {
            return -1;
        }
        return 0;
    }
}
