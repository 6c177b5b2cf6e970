// Stand-in for a holder of the UI toolkit's Material icons; dismissIcon is Icons.Default.Close (a placeholder icon).
package unnamed;

public final class TextScopeProvider {
    private static VectorIcon dismiss;

    public static VectorIcon dismissIcon() {
        if (dismiss == null) {
            dismiss = ActionIcons.placeholder("Close");
        }
        return dismiss;
    }

    /** Modifier.clickable under this name: Clickables.clickable. */
    public static Modifier3 clickable(Modifier3 modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** Kotlin's handleCoroutineException: the context's exception handler, else the thread's. */
    public static void reportException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The chip's close icon. */
    public static VectorIcon textScope() {
        return dismissIcon();
    }
}
