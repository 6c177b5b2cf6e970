// Stand-in for the UI toolkit's RoundedCornerShape: corners rounded by radii in dp (top start, top end, bottom end, bottom start).
package unnamed;

import android.graphics.Path;

public final class RoundedShape implements ShapeSpec {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public RoundedShape(float radius) {
        this(radius, radius, radius, radius);
    }

    /** Each radius is capped at half the shorter side, as the toolkit does. */
    @Override
    public Path outline(float width, float height, DensityScope density) {
        // Start corners are always drawn on the left here, while the toolkit's rounded shape swaps
        // start and end corners for right-to-left layouts.
        float max = Math.min(width, height) / 2.0f;
        float a = Math.min(density.toPx(topStart), max);
        float b = Math.min(density.toPx(topEnd), max);
        float c = Math.min(density.toPx(bottomEnd), max);
        float d = Math.min(density.toPx(bottomStart), max);
        Path path = new Path();
        path.addRoundRect(0.0f, 0.0f, width, height, new float[] {a, a, b, b, c, c, d, d}, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape shape = (RoundedShape) other;
        return shape.topStart == topStart && shape.topEnd == topEnd && shape.bottomEnd == bottomEnd && shape.bottomStart == bottomStart;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31 + Float.hashCode(bottomStart);
    }
}
