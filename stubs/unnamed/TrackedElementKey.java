// Stand-in for the library's context key (one of its merged key singletons, INSTANCE_FIVE) under which a TrackedElement sits in a coroutine context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TrackedElementKey implements CoroutineContext.Key<TrackedElement> {
    public static final TrackedElementKey INSTANCE_FIVE = new TrackedElementKey();

    private TrackedElementKey() {
    }
}
