// Stand-in for a merged helper class of the libraries: hexDigitValue is okio's decodeHexDigit, isErrorType kotlin-reflect's KotlinType.isError.
package unnamed;

public final class CoroutineScopes {
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /** remember { the app's bottom sheet navigator } (the app's rememberNavigator). */
    public static Navigator rememberNavigator(Object key, ComposerScope composer, int changed) {
        return MergedScreenPartsKt.rememberSheet(composer);
    }

    /** The export screen's messages (the app's composable). */
    public static void bindExport(ExportState state, kotlin.jvm.functions.Function1 onExport, kotlin.jvm.functions.Function1 onHandled, ComposerScope composer, int changed) {
        MergedScreenPartsKt.exportMessages(state, onExport, onHandled, composer);
    }

    /** coroutineScope(block) as compiled code calls it. */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return lk0.CoN(block, continuation);
    }

    public static boolean isErrorType(UnwrappedType type) {
        return TypeSystemSupport.isError(type);
    }
}
