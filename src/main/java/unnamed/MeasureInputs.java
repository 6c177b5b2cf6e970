/*
 * Bundles density, layout direction, font resolver and packed constraints for a measure call, and
 * copies the density and font-scale numbers out of the density scope at construction.
 */
package unnamed;

/**
 * Wrapper class that can hold inputs into a measure call.
 *
 */
public final class MeasureInputs {

    public final DensityScope density;
    public final DirectionMode layoutDirection;
    public final FontResolver fontFamilyResolver;
    public final long constraints;
    public final float densityValue;
    public final float fontScale;

    public MeasureInputs(DensityScope density, DirectionMode layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        // These are snapshots: later changes inside the density object do not update them.
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    /**
     * Only toString is overridden, so two instances holding equal values are still unequal under
     * equals.
     */
    @Override
    public final String toString() {
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + ConstraintsUtils.describe(this.constraints) + ')';
    }

    
    public static final KeyFactory measureKeyFactory = new KeyFactory((byte)21);
}
