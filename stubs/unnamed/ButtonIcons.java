// Stand-in for the icon set's getters (a merged holder of Icons.* extension properties): placeholder icons.
package unnamed;

public final class ButtonIcons {
    private static final VectorIcon PRIMARY = ActionIcons.placeholder("Edit");

    public static VectorIcon primary() {
        return PRIMARY;
    }
}
