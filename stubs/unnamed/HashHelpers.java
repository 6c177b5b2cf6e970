// Stand-in for the hash-step outlines of compiled Kotlin data classes: (hash + the value's hash) * multiplier.
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int addString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
