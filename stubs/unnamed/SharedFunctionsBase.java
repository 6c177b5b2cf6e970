// Stand-in for the libraries' members of the merged class SharedFunctions (src/main's SharedFunctions, which holds the app's, extends it): Dagger's Preconditions.checkNotNullFromProvides (a binding may not give null), a yield, a clickable Surface.
package unnamed;

public class SharedFunctionsBase {
    public static Object checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** A suspend function of the libraries: yields once (ResumingContinuation4 is its frame). */
    public static Object suspend(Object argument, kotlin.coroutines.Continuation continuation) {
        return SuspendFrames.yieldOnce(continuation);
    }

    /** The UI toolkit's clickable Surface(onClick, ..., modifier, enabled, shape, ..., content): a tap runs onClick while enabled (defaults: bit 4 no modifier, bit 8 enabled). */
    public static void compose(kotlin.jvm.functions.Function0 onClick, ConfigA color, Modifier3 modifier, boolean enabled, CornerRadii shape, ConfigB border, ConfigC elevation,
            ConfigD interactions, ComposeLambda content, ComposerScope composer, int changed, int defaults) {
        Modifier3 base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Columns.column(Clickables.clickable(base, (defaults & 8) != 0 || enabled, null, null, onClick, 0), composer, () -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
