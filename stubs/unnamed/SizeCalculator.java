// Stand-in for the UI toolkit's size calculation that a list item's measure policy keeps (no member of it is called there).
package unnamed;

public interface SizeCalculator {
    /** The anchors' bounds for a size (packed) within the draggable's defaults. */
    long compute(long start, long size, AnchoredDraggableDefaults defaults);
}
