// Stand-in for the UI toolkit's animation defaults: the spring that enter/exit transitions use when they name no spec.
package unnamed;

public final class AnimationDefaults {
    /** spring(stiffness = Spring.StiffnessMediumLow). */
    public static final SpringSpec DEFAULT_SPEC = new SpringSpec(1.0f, 400.0f, null);
    /** The animation's default durations (ms): short, medium, long. */
    public static final int[] DEFAULTS = {150, 300, 500};

    private AnimationDefaults() {
    }
}
