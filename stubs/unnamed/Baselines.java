// Stand-in for the UI toolkit's FirstBaseline and LastBaseline alignment lines.
package unnamed;

public final class Baselines {
    public static final Object FIRST = new Object();
    public static final Object LAST = new Object();
}
