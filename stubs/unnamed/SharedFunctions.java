// Stand-in for Dagger's Preconditions.checkNotNullFromProvides: a binding may not give null.
package unnamed;

public final class SharedFunctions {
    public static Object checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** The app's step of a list (W7AppComposables.kt). */
    public static void stepContent(StepItem step, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, ComposerScope composer, int changed) {
        W7AppComposablesKt.stepContent(step, onClick, onLongClick, composer, changed);
    }

    /** A suspend function of the libraries: yields once (ResumingContinuation4 is its frame). */
    public static Object suspend(Object argument, kotlin.coroutines.Continuation continuation) {
        return SuspendFrames.yieldOnce(continuation);
    }

    /** The UI toolkit's clickable Surface(onClick, ..., modifier, enabled, shape, ..., content): a tap runs onClick while enabled (defaults: bit 4 no modifier, bit 8 enabled). */
    public static void compose(kotlin.jvm.functions.Function0 onClick, ConfigA color, Modifier3 modifier, boolean enabled, CornerRadii shape, ConfigB border, ConfigC elevation,
            ConfigD interactions, ComposeLambda content, ComposerScope composer, int changed, int defaults) {
        Modifier3 base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        W7Columns.column(Clickables.clickable(base, (defaults & 8) != 0 || enabled, null, null, onClick, 0), composer, () -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
