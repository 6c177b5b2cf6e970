// Stand-in for the library's coroutine-context element type that ForwardingCoroutineContext looks up under TrackedElementKey.INSTANCE_FIVE.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TrackedElement extends CoroutineContext.Element {
}
