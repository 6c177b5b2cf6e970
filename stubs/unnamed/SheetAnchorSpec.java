// Stand-in for the UI toolkit's modal sheet anchors input: its draggable state, the values it may take and whether a partial expansion fits the content.
package unnamed;

import java.util.Set;

public final class SheetAnchorSpec {
    public final AnchoredDraggable draggable;
    public final Set allowedValues;
    public final boolean partialFitsContent;

    public SheetAnchorSpec(AnchoredDraggable draggable, Set allowedValues, boolean partialFitsContent) {
        this.draggable = draggable;
        this.allowedValues = allowedValues;
        this.partialFitsContent = partialFitsContent;
    }
}
