// Stand-in for the string-concatenation helpers that the compiled code calls (R8's outlined concatenations).
package unnamed;

public final class StringConcat {
    /** prefix + value + middle + hash, as a toString of the form "Name(value=1)@1234". */
    public static String join(int value, int hash, String prefix, String middle) {
        return prefix + value + middle + hash;
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding a + b + c, for more to be appended. */
    public static StringBuilder builder(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
