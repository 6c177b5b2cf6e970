/*
 * Provides a single shared value whose left, top, right and bottom outsets are all zero, checked
 * to be non-negative once when the class loads.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets INSTANCE;

    static {
        LayerOutsets layerOutsets = new LayerOutsets();
        if (DpValue.compare(0.0F, 0.0F) < 0 || DpValue.compare(0.0F, 0.0F) < 0 || DpValue.compare(0.0F, 0.0F) < 0 || DpValue.compare(0.0F, 0.0F) < 0) {
            Preconditions.requirementFailed("Layer outsets must be non-negative");
        }
        INSTANCE = layerOutsets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerOutsets)) {
            return false;
        }
        // Every outset is zero, so any two LayerOutsets compare equal, and hashCode can return the
        // constant 0 without breaking the equals contract.
        return DpValue.areEqual(0.0F, 0.0F) && DpValue.areEqual(0.0F, 0.0F) && DpValue.areEqual(0.0F, 0.0F) && DpValue.areEqual(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        String left = DpValue.format(0.0F);
        String top = DpValue.format(0.0F);
        String right = DpValue.format(0.0F);
        String bottom = DpValue.format(0.0F);
        // Produces LayerOutsets(left=..., top=..., right=..., bottom=...), with each side
        // formatted by DpValue.
        return Strings.builder("LayerOutsets(left=", left, ", top=", top, ", right=").append(right).append(", bottom=").append(bottom)
                .append(")").toString();
    }
}
