/*
 * Draws the children, then fills the canvas with a packed value that the timeline animates,
 * starting from the state's stored last value; an active state may swap in an enabled override and
 * keeps the result.
 */
package unnamed;

public final class AnimationFrame extends State implements DrawHandler {
    public StartSpec startSpec;
    public Transition timeline;
    public EndSpec endSpec;
    public FrameState state;
    @Override
    public final void draw(CanvasScope scope) {
        scope.drawChildren();

        // Passes null as the start value when the state has none stored; the two callbacks differ
        // only in their tag byte.
        AnimatedValue animated = timeline.animate(
                new FrameCallback(this, (byte) 0),
                state.hasLastValue() ? new PackedValue(state.lastValue) : null,
                null,
                new FrameCallback(this, (byte) 1));

        FrameState frameState = state;
        long animatedValue = ((PackedValue) animated.getValue()).value;
        ValueOverride override = frameState.override;
        // An enabled override replaces the animated value while the state is active
        long resolved = frameState.isActive() && ((Boolean) override.enabled.getValue()).booleanValue()
                ? ((PackedValue) override.value.getValue()).value
                : animatedValue;
        if(frameState.isActive()){
            frameState.lastValue = resolved;
        }

        // Zero magnitude skips the fill, but lastValue has already been stored above.
        if(PackedValue.magnitude(resolved) == 0.0F) {
            return;
        }

        SpecValue var_rush = endSpec.spec;
        SpecValue var_usual = startSpec.spec;

        Surface.drawFill(scope, resolved, 0L, 0.0F, null, 126);
    }
}
