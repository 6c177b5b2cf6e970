// Stand-in for the UI toolkit's VisualTransformation; the stand-in text field only passes it on.
package unnamed;

public interface VisualStyle {
}
