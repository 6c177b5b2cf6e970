// Stand-in for Compose's attachComposeStackTrace: adds the composition trace to a failure as a suppressed exception.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceUtils {
    public static void attachHandler(Throwable exception, Function0 trace) {
        exception.addSuppressed(new Exception("Composition stack when thrown:\n" + trace.invoke()));
    }

    /** The UI toolkit's LazyColumn(modifier, state, ..., userScrollEnabled, ..., content): every item composed in a column (bit 1 of defaults: no modifier). */
    public static void run(Modifier3 modifier, IntPair state, Dispatcher padding, ChannelOwner arrangement, Scheduler alignment, ContextZero fling,
            boolean scrollEnabled, LayoutOption overscroll, kotlin.jvm.functions.Function1 content, ComposerScope composer, int changed, int defaults) {
        Columns.lazyColumn((defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier, content, composer);
    }

    /** The job of a context. */
    public static kotlinx.coroutines.Job open(kotlin.coroutines.CoroutineContext context) {
        return JobHandles.open(context);
    }

    public static kotlinx.coroutines.DisposableHandle wrap(kotlinx.coroutines.Job job, boolean onCancelling, SyncState handler) {
        return JobHandles.wrap(job, onCancelling, handler);
    }

    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        JobHandles.cancel(context, cause);
    }

    /** Modifier.onKeyEvent: the host hands no key events to nodes, so the modifier is unchanged. */
    public static Modifier3 clickable(Modifier3 modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return modifier;
    }
}
