// Stand-in for kotlin's copyOfRange bounds check: toIndex must not pass the size.
package unnamed;

public final class UiHelpers {
    public static void checkSize(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Icons.Default.Clear. */
    public static VectorIcon clearIcon() {
        return ActionIcons.placeholder("Clear");
    }

    /** Modifier.clickable under this name: Clickables.clickable. */
    public static Modifier3 clickable(Modifier3 modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
