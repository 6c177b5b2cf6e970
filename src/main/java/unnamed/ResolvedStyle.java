/*
 * Value object bundling an enabled flag, an alpha, and shape, color, border, shadow and ripple
 * specs. equals and hashCode cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedStyle {
    public final float alpha;
    public final boolean enabled;
    public final RippleSpec ripple;
    public final ShapeSpec shape;
    public final ColorSpec colors;
    public final BorderSpec border;
    public final ShadowSpec shadow;

    public ResolvedStyle(boolean enabled, float f, ShapeSpec shape, ColorSpec colors, BorderSpec border, ShadowSpec shadow, RippleSpec ripple) {
        this.enabled = enabled;
        this.alpha = f;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.shadow = shadow;
        this.ripple = ripple;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResolvedStyle) {
                ResolvedStyle other = (ResolvedStyle) obj;
                // alpha is compared with DpValue.areEqual, and shape with null-safe areEqual. The
                // other specs are dereferenced directly and must be non-null.
                if (this.enabled == other.enabled && DpValue.areEqual(this.alpha, other.alpha) && Intrinsics.areEqual(this.shape, other.shape) && this.colors.equals(other.colors) && this.border.equals(other.border) && this.shadow.equals(other.shadow) && this.ripple.equals(other.ripple)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from enabled's hash times 31, folds in alpha through hashFloat, then
        // adds each spec in order with a multiplier of 31, so field order affects the result.
        int m = HashHelpers.hashFloat(this.alpha, Boolean.hashCode(this.enabled) * 31, 31);

        int hashCode = ((this.shape.hashCode() + m) * 31);
        int hashCode2 = (this.colors.hashCode() + hashCode) * 31;

        int hashCode3 = (this.border.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.shadow.hashCode() + hashCode3) * 31;

        return this.ripple.hashCode() + hashCode4;
    }
}
