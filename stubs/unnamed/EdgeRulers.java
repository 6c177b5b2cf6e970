// Stand-in for the UI toolkit's RectRulers: the four edge rulers of an insets type.
package unnamed;

public final class EdgeRulers {
    public final Object left = new Object();
    public final Object top = new Object();
    public final Object right = new Object();
    public final Object bottom = new Object();

    public Object leftRuler() {
        return left;
    }

    public Object topRuler() {
        return top;
    }

    public Object rightRuler() {
        return right;
    }

    public Object bottomRuler() {
        return bottom;
    }
}
