// Stand-in for the libraries' members of the merged class CoroutineScopes (src/main's CoroutineScopes, which holds the app's, extends it): hexDigitValue is okio's decodeHexDigit, isErrorType kotlin-reflect's KotlinType.isError.
package unnamed;

public class CoroutineScopesBase {
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /** coroutineScope(block) as compiled code calls it. */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return lk0.CoN(block, continuation);
    }

    public static boolean isErrorType(UnwrappedType type) {
        return TypeSystemSupport.isError(type);
    }
}
