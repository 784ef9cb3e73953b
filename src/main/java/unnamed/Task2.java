package unnamed;

/**
 * A marker type: a Runnable that adds no members of its own.
 */
public interface Task2 extends Runnable {
}
