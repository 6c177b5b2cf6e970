package unnamed;

/** The mapper of a CacheStore's entries; kind picks the mapping. */
public final class ItemMapper {
    public final byte kind;

    public ItemMapper(byte kind) {
        this.kind = kind;
    }
}
