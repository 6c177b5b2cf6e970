/*
 * Singleton menu action labeled with the sorting menu string and carrying a 24-by-24 "Sort" vector
 * icon. The icon is built from stroked path commands the first time the class initializes, unless
 * SortIconCache.cached already holds one, and the result is stored there for reuse. equals treats
 * any two SortBookmarks as equal, and hashCode and toString return constants.
 */
package unnamed;

import com.fibelatti.pinboard.R;

public final class SortBookmarks extends MenuAction {
    public static final SortBookmarks Instance;

    static {
        VectorIcon sortIcon;
        // Reuses a previously built icon so the path is not rebuilt.
        if (SortIconCache.cached != null) {
            sortIcon = SortIconCache.cached;
        } else {
            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            SolidBrush solidColor = new SolidBrush(-72057594037927936L);
            PathBuilder pathBuilder = new PathBuilder((byte) 4);

            // Left part: a vertical stroke from (7,3) to (7,21) with two strokes from (7,21) out
            // to (3,17) and (11,17).
            pathBuilder.moveTo(7.0f, 3.0f);
            pathBuilder.verticalLineTo(21.0f);

            pathBuilder.moveTo(7.0f, 21.0f);
            pathBuilder.lineTo(3.0f, 17.0f);

            pathBuilder.moveTo(7.0f, 21.0f);
            pathBuilder.lineTo(11.0f, 17.0f);

            // Right part: a Z-shaped stroke spanning y 14 to 21, then a crossbar from (16,9) to
            // (20,9) and a peaked stroke from (15,10) through (18,3) to (21,10).
            pathBuilder.moveTo(15.5f, 14.0f);
            pathBuilder.horizontalLineTo(20.5f);
            pathBuilder.lineTo(15.5f, 21.0f);
            pathBuilder.horizontalLineTo(20.5f);
            pathBuilder.moveTo(16.0f, 9.0f);
            pathBuilder.horizontalLineTo(20.0f);
            pathBuilder.moveTo(15.0f, 10.0f);
            pathBuilder.lineTo(18.0f, 3.0f);
            pathBuilder.lineTo(21.0f, 10.0f);

            ImageVectorBuilder.addPath(iconBuilder, pathBuilder.nodes, null, solidColor, 2.0f, 1, 1, 4.0f);
            sortIcon = iconBuilder.build();
            // Stores the freshly built icon so later initializers can reuse it.
            SortIconCache.cached = sortIcon;
        }

        Instance = new SortBookmarks(R.string.menu_main_sorting, sortIcon);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity or any other SortBookmarks instance counts as equal, consistent with the
        // constant hashCode.
        if (this != other) {
            return other instanceof SortBookmarks;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1343940978;
    }

    @Override
    public final String toString() {
        return "SortBookmarks";
    }

    public SortBookmarks(int i, VectorIcon icon) {
        super(i, icon);
    }
}
