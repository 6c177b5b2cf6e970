// Stand-in for Compose's LeftCompositionCancellationException: cancels an effect's job when it leaves the composition.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelSignal extends CancellationException {
    public CancelSignal() {
        super("The coroutine scope left the composition");
    }
}
