// Stand-in for the libraries' argument checks (the HTML library's Validate): each fails with CheckFailedException.
package unnamed;

public final class Checks {
    public static void notNull(Object obj) {
        if (obj == null) throw new CheckFailedException("Object must not be null");
    }

    public static void isTrue(boolean value) {
        if (!value) throw new CheckFailedException("Must be true");
    }

    public static void isFalse(String message, boolean value) {
        if (value) throw new CheckFailedException(message);
    }

    public static void notEmpty(String str) {
        if (str == null || str.isEmpty()) throw new CheckFailedException("String must not be empty");
    }

    /** A failed check with no message (an outlined throw). */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** The UI toolkit's failed precondition (throwIllegalArgumentException). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void notNull(Object obj, String message) {
        if (obj == null) throw new CheckFailedException(message);
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalArgumentException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check whose message is made of parts. */
    public static void fail(String first, Object second, String third, Object fourth, String fifth) {
        fail(first + second + third + fourth + fifth);
    }
}
