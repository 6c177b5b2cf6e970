// Stand-in for the UI toolkit's Brush: what an area is painted with (SolidBrush: one colour).
package unnamed;

public interface Brush {
}
