/*
 * Four input modes; their ordinal values follow declaration order, 0 to 3.
 */
package unnamed;

public enum InputMode {

    AUTO,
    TEXT,
    BYTE,
    NUMERIC

}
