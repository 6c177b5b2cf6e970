// Stand-in for Compose's attachComposeStackTrace: adds the composition trace to a failure as a suppressed exception.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceUtils {
    public static void attachHandler(Throwable exception, Function0 trace) {
        exception.addSuppressed(new Exception("Composition stack when thrown:\n" + trace.invoke()));
    }
}
