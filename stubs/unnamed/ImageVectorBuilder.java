// Stand-in for the UI toolkit's ImageVector.Builder: a vector icon's size and viewport, and its paths.
package unnamed;

import java.util.List;

public final class ImageVectorBuilder {
    private final VectorIcon icon = new VectorIcon();

    /** Bits 5, 6 and 7 of defaults leave the tint unspecified, the blend mode SrcIn and autoMirror off. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        icon.name = name;
        icon.defaultWidth = defaultWidth;
        icon.defaultHeight = defaultHeight;
        icon.viewportWidth = viewportWidth;
        icon.viewportHeight = viewportHeight;
        icon.tintColor = (defaults & 0x20) != 0 ? 16L : tintColor;
        icon.autoMirror = (defaults & 0x80) == 0 && autoMirror;
    }

    /** Adds a path with its fill, its stroke and the stroke's width, cap (0 butt, 1 round, 2 square), join (0 miter, 1 round, 2 bevel) and miter. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, SolidBrush fill, SolidBrush stroke,
            float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter) {
        VectorIcon.IconPath path = new VectorIcon.IconPath();
        path.nodes = nodes;
        path.fill = fill;
        path.stroke = stroke;
        path.strokeWidth = strokeWidth;
        path.strokeCap = strokeCap;
        path.strokeJoin = strokeJoin;
        path.strokeMiter = strokeMiter;
        builder.icon.paths.add(path);
        return builder;
    }

    public VectorIcon build() {
        return icon;
    }
}
