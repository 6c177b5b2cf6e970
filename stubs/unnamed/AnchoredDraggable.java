// Stand-in for the UI toolkit's AnchoredDraggableState: the current value and the anchors in force.
package unnamed;

import java.util.Collections;

public final class AnchoredDraggable {
    public final MutableState currentValue;
    public AnchorSet anchors = new AnchorSet(Collections.EMPTY_LIST, new float[0]);

    public AnchoredDraggable(Object initial) {
        this.currentValue = new SnapshotState(initial);
    }

    public AnchorSet anchors() {
        return anchors;
    }
}
