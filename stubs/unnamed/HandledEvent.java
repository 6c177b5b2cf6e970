// Stand-in for the event type that EventHandlerBase handles (no members are called).
package unnamed;

public interface HandledEvent {
}
