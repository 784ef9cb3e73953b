/*
 * Checked exception that carries only a message; callers must catch or declare it.
 */
package unnamed;

public class ValidationException extends Exception {

    public static final long serialVersionUID = 2300850367412457719L;

    public ValidationException(String message) {
        super(message);
    }

}
