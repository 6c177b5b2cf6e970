// Stand-in for the UI toolkit's Modifier.background(color, shape).
package unnamed;

public final class UiElements {
    public static Modifier3 background(Modifier3 modifier, long color, ShapeSpec shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }
}
