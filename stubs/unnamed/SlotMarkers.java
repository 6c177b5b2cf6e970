// Stand-in for the UI toolkit's composer Empty marker: what a slot that holds no remembered value reads as.
package unnamed;

public final class SlotMarkers {
    public static final EmptyMarker empty = new EmptyMarker();
}
