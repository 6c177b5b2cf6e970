// Stand-in for java.util.UUID.randomUUID as compiled Kotlin reaches it (kotlin.uuid's Uuid.random in the app's build).
package unnamed;

import java.util.UUID;

public final class UuidSource {
    private UuidSource() {
    }

    public static UUID generate() {
        return UUID.randomUUID();
    }

    public static UUID next() {
        return UUID.randomUUID();
    }
}
