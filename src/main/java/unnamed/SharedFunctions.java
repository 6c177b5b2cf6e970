package unnamed;

/**
 * The app's members of the merged class SharedFunctions: a step of a list under the name that TagStepAction re-invokes it by.
 * The libraries' members are the stand-in SharedFunctionsBase's.
 */
public final class SharedFunctions extends SharedFunctionsBase {
    /** The app's step of a list (AppComposables.kt). */
    public static void stepContent(StepItem step, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, ComposerScope composer, int changed) {
        AppComposablesKt.stepContent(step, onClick, onLongClick, composer, changed);
    }
}
