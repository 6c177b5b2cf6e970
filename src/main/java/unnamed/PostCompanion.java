package unnamed;

/**
 * Post's companion: its serializer.
 */
public final class PostCompanion {
    public ValueSerializer serializer() {
        return PostSerializer.INSTANCE;
    }
}
