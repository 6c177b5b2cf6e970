package unnamed;

/** Stand-in for the string-concatenation helpers that the compiled code calls (R8's outlined concatenations). */
public final class StringConcat {
    /** prefix + value + middle + hash, as a toString of the form "Name(value=1)@1234". */
    public static String join(int value, int hash, String prefix, String middle) {
        return prefix + value + middle + hash;
    }
}
