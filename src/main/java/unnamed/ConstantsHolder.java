/*
 * Exposes Loggers.DEFAULT as a shared static default HttpLogger for all users.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final HttpLogger defaultLogger = Loggers.DEFAULT;
}
