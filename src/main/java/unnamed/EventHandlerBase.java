/*
 * An abstract RepeatedChar subclass whose subclasses must handle each HandledEvent.
 */
package unnamed;

public abstract class EventHandlerBase extends RepeatedChar {
    public abstract void handleEvent(HandledEvent event);
}
