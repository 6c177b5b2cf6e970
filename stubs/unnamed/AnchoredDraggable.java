// Stand-in for the UI toolkit's AnchoredDraggableState: the current value and the anchors in force.
package unnamed;

import java.util.Collections;

public final class AnchoredDraggable {
    public final MutableState currentValue;
    public AnchorSet anchors = new AnchorSet(Collections.EMPTY_LIST, new float[0]);

    /** The drag's offset, the value moved to, and whether a change to a value is allowed. */
    public final FloatValue offset = new FloatValue(Float.NaN);
    public final MutableState targetValue;
    public kotlin.jvm.functions.Function1 confirmChange = value -> Boolean.TRUE;

    public AnchoredDraggable(Object initial) {
        this.currentValue = new SnapshotState(initial);
        this.targetValue = new SnapshotState(initial);
    }

    public AnchorSet anchors() {
        return anchors;
    }
}
