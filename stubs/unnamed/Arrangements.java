// Stand-in for the UI toolkit's Arrangement object: Arrangement.Top and its placement helpers.
package unnamed;

public final class Arrangements {
    /** Arrangement.Top (and Start): children packed from the start. */
    public static final HorizontalArrangement TOP = (density, totalSize, sizes, layoutDirection, outPositions) -> placeLeftOrTop(sizes, outPositions, false);

    /** Children packed from the start; with reverseInput the sizes are taken from the last. */
    public static void placeLeftOrTop(int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverseInput ? sizes.length - 1 - i : i;
            outPositions[index] = current;
            current += sizes[index];
        }
    }

    /** Children packed against the end of totalSize; with reverseInput the sizes are taken from the last. */
    public static void placeRightOrBottom(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverseInput ? sizes.length - 1 - i : i;
            outPositions[index] = current;
            current += sizes[index];
        }
    }
}
