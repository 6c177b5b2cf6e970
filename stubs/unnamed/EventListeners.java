// Stand-in for the image loader's (Coil's) EventListener.Factory.NONE: the listener factory in force (no members are called).
package unnamed;

public final class EventListeners {
    public static final EventListeners factory = new EventListeners();
}
