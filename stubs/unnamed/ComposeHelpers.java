// Stand-in for a merged helper class of the UI libraries; archiveIcon is an icon-set getter (placeholder icon).
package unnamed;

public final class ComposeHelpers {
    private static final VectorIcon ARCHIVE = ActionIcons.placeholder("Archive");

    public static VectorIcon archiveIcon() {
        return ARCHIVE;
    }

    /** Material's MaterialAttributes.resolveBoolean: the theme's boolean attribute, or the default when it is unset. */
    public static boolean resolveContextBoolean(android.content.Context context, int attr, boolean defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == android.util.TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
