// Stand-in for a holder of the UI toolkit's Material icons; dismissIcon is Icons.Default.Close (a placeholder icon).
package unnamed;

public final class TextScopeProvider {
    private static VectorIcon dismiss;

    public static VectorIcon dismissIcon() {
        if (dismiss == null) {
            dismiss = ActionIcons.placeholder("Close");
        }
        return dismiss;
    }
}
