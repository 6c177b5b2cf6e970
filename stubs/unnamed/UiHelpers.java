// Stand-in for kotlin's copyOfRange bounds check: toIndex must not pass the size.
package unnamed;

public final class UiHelpers {
    public static void checkSize(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
