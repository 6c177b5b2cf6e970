// Stand-in for a merged helper class of the libraries: hexDigitValue is okio's decodeHexDigit, isErrorType kotlin-reflect's KotlinType.isError.
package unnamed;

public final class CoroutineScopes {
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static boolean isErrorType(UnwrappedType type) {
        return TypeSystemSupport.isError(type);
    }
}
