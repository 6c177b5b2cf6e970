// Stand-in for java.util.UUID.randomUUID as compiled Kotlin reaches it (kotlin.uuid's Uuid.random in the app's build).
package unnamed;

import java.util.UUID;

public final class UuidSource {
    private UuidSource() {
    }

    private static VectorIcon tags;

    /** The tags icon of a merged icon holder (a placeholder icon). */
    public static VectorIcon getTagsIcon() {
        if (tags == null) {
            tags = ActionIcons.placeholder("Tags");
        }
        return tags;
    }

    public static UUID generate() {
        return UUID.randomUUID();
    }

    public static UUID next() {
        return UUID.randomUUID();
    }
}
