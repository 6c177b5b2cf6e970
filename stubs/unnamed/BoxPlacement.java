// Stand-in for the UI toolkit's Box placeInBox: a child at the position its alignment (or the box's) gives within the box.
package unnamed;

public final class BoxPlacement {
    public static void placeInBox(Placer placer, Placeable placeable, Object parentData, DirectionMode layoutDirection, int boxWidth, int boxHeight, HorizontalAlign alignment) {
        HorizontalAlign childAlignment = parentData instanceof HorizontalAlign ? (HorizontalAlign) parentData : alignment;
        long position = childAlignment.align((long) placeable.width << 32 | placeable.height & 0xffffffffL, (long) boxWidth << 32 | boxHeight & 0xffffffffL, layoutDirection);
        placer.place(placeable, (int) (position >> 32), (int) position, 0.0f);
    }
}
