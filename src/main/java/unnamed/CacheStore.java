package unnamed;

/** A cache over the bookmarks repository, with the mapper of its entries. */
public final class CacheStore {
    public final PostsApi repository;
    public final ItemMapper mapper;

    /** The folder of the cached files, made when first used. */
    public kotlin.Lazy rootDir;

    /** A cached file: rootDir/category/name. */
    public java.io.File fileFor(CacheCategory category, String name) {
        return new java.io.File(new java.io.File((java.io.File) rootDir.getValue(), category.name()), name);
    }

    public CacheStore(PostsApi repository, ItemMapper mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }
}
