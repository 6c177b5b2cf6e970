// Stand-in for the UI toolkit's IntrinsicMeasureScope: density and layout direction while measuring.
package unnamed;

public interface IntrinsicScope extends DensityScope {
    DirectionMode getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }

    default float spToPx(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale() * getDensity();
    }
}
