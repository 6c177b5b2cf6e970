package unnamed;

/**
 * A cache over the bookmarks repository, with the mapper of its entries; and the app's cached files by category (the
 * offline copies' pages), under the app's files folder for a store made with a context.
 */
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

    /** The store of the app's files: rootDir is the files folder. */
    public CacheStore(android.content.Context context) {
        this(null, new ItemMapper((byte) 23));
        rootDir = kotlin.LazyKt.lazy(context::getFilesDir);
    }
}
