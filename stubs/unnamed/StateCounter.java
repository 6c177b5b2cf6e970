// Stand-in for the UI toolkit's composition state counter: an atomic int whose 4 bits at bit 27 hold a layout index.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class StateCounter extends AtomicInteger {
}
