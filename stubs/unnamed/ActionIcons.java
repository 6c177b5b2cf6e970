// Stand-in for the icon set's getters (a merged holder of Icons.* extension properties): placeholder icons.
package unnamed;

public final class ActionIcons {
    private static final VectorIcon READ_LATER = new VectorIcon();
    private static final VectorIcon MARK_AS_READ = new VectorIcon();

    public static VectorIcon readLaterIcon() {
        return READ_LATER;
    }

    public static VectorIcon markAsRead() {
        return MARK_AS_READ;
    }
}
