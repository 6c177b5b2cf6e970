// Stand-in for SLF4J's SubstituteLoggingEvent: a logging call kept for later (level, source logger, arguments).
package unnamed;

public final class QueuedEvent {
    public int level;
    public EventSource source;
    public Object[] arguments;
}
