// Stand-in for the UI toolkit's WindowInsetsRulers type (its companion registry is only read).
package unnamed;

public class InsetsType {
    public static final Object registry = new Object();
}
