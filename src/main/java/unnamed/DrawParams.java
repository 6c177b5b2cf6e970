/*
 * Mutable bundle of density, layout direction, canvas and packed size for drawing, with value
 * equality over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public DensityScope density;
    public DirectionMode layoutDirection;
    public android.graphics.Canvas canvas;
    public long size;


    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DrawParams) {
                final DrawParams other = (DrawParams) o;
                // Density and canvas use null-tolerant equality, direction is compared by
                // identity, and the packed long size goes through SizeUtils.areEqual.
                if (Intrinsics.areEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection && Intrinsics.areEqual(this.canvas, other.canvas) && SizeUtils.areEqual(this.size, other.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on density, layoutDirection and canvas directly, so all three must be set
        // before hashing. The fields are folded together with multiplier 31.
        return (31 * (31 * (31 * this.density.hashCode() + this.layoutDirection.hashCode()) + this.canvas.hashCode()) + Long.hashCode(this.size));
    }

    @Override
    public final String toString() {
        final DensityScope density = this.density;
        final DirectionMode layoutDirection = this.layoutDirection;
        final android.graphics.Canvas canvas = this.canvas;
        // The size is shown through SizeUtils.sizeToString rather than as the raw packed long.
        final String sizeText = SizeUtils.sizeToString(this.size);
        final StringBuilder sb = new StringBuilder();
        sb.append("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", size=");
        sb.append(sizeText);
        sb.append(')');
        return sb.toString();
    }
}
