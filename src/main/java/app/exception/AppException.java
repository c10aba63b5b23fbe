/*
 * Checked exception with an optional message, which callers must catch or declare.
 */
package app.exception;

public class AppException extends Exception {
    private static final long serialVersionUID = 1234;

    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }
}
