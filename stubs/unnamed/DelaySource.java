// Stand-in for what TimedDelayContinuation waits through: a dispatcher that takes a two-part amount (packed as an Offset) and suspends until it is handled.
package unnamed;

public interface DelaySource {
    interface Dispatcher {
        /** Returns the handled amount as a PackedOffset, or the suspended marker (continuation: the caller's Continuation). */
        Object dispatch(long first, long second, Object continuation);
    }

    Dispatcher getDispatcher();
}
