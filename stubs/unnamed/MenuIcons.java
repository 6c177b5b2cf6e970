// Stand-in for the icon set's getters (a merged holder of Icons.* extension properties): placeholder icons.
package unnamed;

public final class MenuIcons {
    private static final VectorIcon UNARCHIVE = ActionIcons.placeholder("Unarchive");

    public static VectorIcon unarchiveIcon() {
        return UNARCHIVE;
    }
}
