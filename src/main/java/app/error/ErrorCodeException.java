/*
 * Checked exception that carries an integer error code next to its message, read back through
 * getErrorCode.
 */
package app.error;

public class ErrorCodeException extends Exception {
    public ErrorCodeException(int errorCode, String message){
        super(message);
        this.errorCode = errorCode;
    }
    private final int errorCode;
    public int getErrorCode() {
        return errorCode;
    }
}
