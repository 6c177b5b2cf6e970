// Stand-in for the UI toolkit's Measurable: a child (or the rest of a modifier chain) that a policy measures.
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    default Object getParentData() {
        return null;
    }

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** maxIntrinsicWidth as some callers name it. */
    default int intrinsicWidth(int height) {
        return maxIntrinsicWidth(height);
    }
}
