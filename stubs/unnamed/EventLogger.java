// Stand-in for SLF4J's Logger: the logging calls that an event-recording logger queues.
package unnamed;

public interface EventLogger {
    String getName();

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void trace(String message);

    void debug(String message);

    void warn(String message, Throwable cause);

    /**
     * Takes Exception here, where SLF4J's error takes any Throwable.
     */
    void error(String message, Exception cause);

    void logWarning(String message);

    void logWarningWithCause(String message, Throwable cause);

    void logDebug(Object keyword, String message);

    void logFormatted(Object keyword, Object argument, String message);
}
