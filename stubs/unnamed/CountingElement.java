// Stand-in for the library's counting context element: a TrackedElement with a counter that ForwardingCoroutineContext resets when the element leaves the context.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class CountingElement extends AbstractCoroutineContextElement implements TrackedElement {
    public int flag;

    public CountingElement() {
        super(TrackedElementKey.INSTANCE_FIVE);
    }
}
