// Stand-in for the UI toolkit's IntrinsicsMeasureScope: an intrinsic scope with a given layout direction, used as a measure scope.
package unnamed;

public final class DirectionalMeasureScope implements LayoutScope {
    public final IntrinsicScope scope;
    public final DirectionMode layoutDirection;

    public DirectionalMeasureScope(IntrinsicScope scope, DirectionMode layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public DirectionMode getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }
}
