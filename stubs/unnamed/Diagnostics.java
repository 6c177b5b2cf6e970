// Stand-in for the Kotlin stdlib's error(message) as kotlin-reflect's type checker reports an unknown kind: throws IllegalStateException.
package unnamed;

public final class Diagnostics {
    public static void reportUnknown(StringBuilder message, Object kind) {
        throw new IllegalStateException(message.append(", ").append(kind).toString());
    }
}
