/*
 * Function1 lambda that picks an animation spec for one transition segment. kind 0 reads
 * primaryEffect and every other kind reads secondaryEffect. A PreEnter to Visible segment takes
 * the spec from the enter transition's data, and a Visible to PostExit segment takes it from the
 * exit transition's data. Any other segment, or a missing effect or spec, gives
 * AnimationDefaults.DEFAULT_SPEC.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StateAwareResolver extends Lambda implements Function1 {
    public final byte kind;
    public final EnterTransition lookup;
    public final ExitTransition fallback;

    public StateAwareResolver(EnterTransition lookup, ExitTransition fallback, byte kind) {
        // An arity of 1 matches the single argument of Function1.
        super(1);
        this.kind = kind;
        this.lookup = lookup;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // An argument that is not a TransitionSegment throws ClassCastException.
                TransitionSegment transition = (TransitionSegment) obj;
                // For example, an entering segment whose primaryEffect is null falls through to
                // DEFAULT_SPEC instead of failing.
                if (transition.matches(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    PrimaryEffect shape = lookup.data.primaryEffect;
                    if (shape != null && (shape.animationSpec) != null) {
                        return shape.animationSpec;
                    }
                    return AnimationDefaults.DEFAULT_SPEC;
                } else if (transition.matches(EnterExitState.Visible, EnterExitState.PostExit)) {
                    PrimaryEffect shape = fallback.data.primaryEffect;
                    if (shape != null && shape.animationSpec != null) {
                        return shape.animationSpec;
                    }
                    return AnimationDefaults.DEFAULT_SPEC;
                }
                // Any other pair of states gets the default spec.
                return AnimationDefaults.DEFAULT_SPEC;
            }
            // Every kind other than 0 takes this branch, which reads secondaryEffect instead of
            // primaryEffect.
            default: {
                TransitionSegment transition = (TransitionSegment) obj;
                if (transition.matches(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    SecondaryEffect shape = lookup.data.secondaryEffect;
                    if (shape != null && shape.animationSpec != null) {
                        return shape.animationSpec;
                    }
                    return AnimationDefaults.DEFAULT_SPEC;
                } else if (transition.matches(EnterExitState.Visible, EnterExitState.PostExit)) {
                    SecondaryEffect shape = fallback.data.secondaryEffect;
                    if (shape != null && shape.animationSpec != null) {
                        return shape.animationSpec;
                    }
                    return AnimationDefaults.DEFAULT_SPEC;
                }
                return AnimationDefaults.DEFAULT_SPEC;
            }
        }
    }
}
