/*
 * Final exception type that passes a message and cause to ExceptionBase.
 */
package unnamed;

public final class ChainedException extends ExceptionBase {
    public ChainedException(String str, Throwable throwable) {
        super(str, throwable);
    }
}
