// Stand-in for the library exception base that ChainedException extends: an exception with a message and a cause.
package unnamed;

public class ExceptionBase extends Exception {
    public ExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }
}
