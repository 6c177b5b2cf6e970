// Stand-in for the UI toolkit's sheet drag controller: its coroutine scope and the settle at a velocity after a drag.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface SheetController {
    CoroutineScope scope();

    void settle(float velocity);
}
