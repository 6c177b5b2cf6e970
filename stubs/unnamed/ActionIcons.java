// Stand-in for the icon set's getters (a merged holder of Icons.* extension properties): placeholder icons.
package unnamed;

public final class ActionIcons {
    private static final VectorIcon READ_LATER = placeholder("BookmarkAdd");
    private static final VectorIcon MARK_AS_READ = placeholder("Done");

    /** A placeholder icon: one filled square on the 24 x 24 grid of the icon set. */
    public static VectorIcon placeholder(String name) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder path = new PathBuilder((byte) 4);
        path.moveTo(4.0f, 4.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineTo(20.0f);
        path.horizontalLineTo(4.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(-72057594037927936L), null, 0.0f, 0, 0, 4.0f);
        return builder.build();
    }

    public static VectorIcon readLaterIcon() {
        return READ_LATER;
    }

    public static VectorIcon markAsRead() {
        return MARK_AS_READ;
    }
}
