// Stand-in for the UI toolkit's DefaultScrollableState: the delta callback and whether the last scroll went forward or backward.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeltaScrollState {
    public final Function1 onDelta;
    public final MutableState lastScrollForward = new SnapshotState(Boolean.FALSE);
    public final MutableState lastScrollBackward = new SnapshotState(Boolean.FALSE);

    public DeltaScrollState(Function1 onDelta) {
        this.onDelta = onDelta;
    }
}
