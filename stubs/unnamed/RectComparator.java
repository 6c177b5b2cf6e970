// Stand-in for the UI toolkit's text granularity test of two rectangles (mode 6: they overlap; else the first's centre is in the second).
package unnamed;

public final class RectComparator {
    public final int mode;

    public RectComparator(int mode) {
        this.mode = mode;
    }
}
