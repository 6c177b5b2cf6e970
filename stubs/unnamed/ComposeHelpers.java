// Stand-in for a merged helper class of the UI libraries; archiveIcon is an icon-set getter (placeholder icon).
package unnamed;

public final class ComposeHelpers {
    private static final VectorIcon ARCHIVE = new VectorIcon();

    public static VectorIcon archiveIcon() {
        return ARCHIVE;
    }
}
