package unnamed;

/** GetPostDto's companion: its serializer. */
public final class GetPostDtoCompanion {
    public final ValueSerializer serializer() {
        return GetPostDtoSerializer.INSTANCE;
    }
}
