// Stand-in for the string-template builders that compiled Kotlin outlines: a StringBuilder started with the parts given.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The parts joined in order. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /** kotlin.text's equals(other, ignoreCase). */
    public static boolean matchesIgnoreCase(String a, String b, boolean ignoreCase) {
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
