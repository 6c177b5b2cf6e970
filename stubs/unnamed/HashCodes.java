// Stand-in for the hash-step outlines of compiled Kotlin data classes: (hash + the value's hash) * multiplier.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A nullable string (0 for null). */
    public static int combine(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
