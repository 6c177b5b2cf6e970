package unnamed;

/** A cache over the bookmarks repository, with the mapper of its entries. */
public final class CacheStore {
    public final PostsApi repository;
    public final ItemMapper mapper;

    public CacheStore(PostsApi repository, ItemMapper mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }
}
