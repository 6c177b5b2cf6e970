// Stand-in for the Kotlin runtime's throw helpers (what compiled Kotlin calls to fail).
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    /** An index out of range (a negative builder size). */
    public static void fatal(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A failed requirement whose message is made of four parts. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String a, String b, String c, Object d) {
        throw new IllegalArgumentException(a + b + c + d);
    }

    /** An iterator's next() past the end. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** Fails with IllegalStateException (declared as returning it so that callers may throw it). */
    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with IllegalArgumentException. */
    public static IllegalArgumentException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An exhaustive when over a sealed type met none of its cases. */
    public static void failUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A when over an action type that matched none of its cases. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A when over all cases that matched none (kotlin.NoWhenBranchMatchedException). */
    public static kotlin.NoWhenBranchMatchedException unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Fails with UnsupportedOperationException. */
    public static UnsupportedOperationException unsupported() {
        throw new UnsupportedOperationException();
    }

    /** Fails with IllegalArgumentException: the message followed by the class. */
    public static void failForClass(Class cls, String message) {
        throw new IllegalArgumentException(message + cls);
    }

    /** kotlin-reflect's internal error: the message followed by what it is about. */
    public static void failWith(Object subject, String message) {
        throw new PropertyException(message + subject);
    }

    /** A when over an enum or sealed type met none of its cases. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A function returning Nothing returned. */
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** androidx.collection's throwIndexOutOfBoundsException. */
    public static void report(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A when over an action type that matched none of its cases (no action at all included). */
    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
