// Stand-in for the UI toolkit's text field selection state as its gesture code sees it: the suspend loop that LoopContinuation re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SelectionController {
    Object loop(Continuation continuation);
}
