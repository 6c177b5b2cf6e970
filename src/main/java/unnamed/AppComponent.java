/*
 * Acts as a hand-built dependency container: the constructor builds one provider object per
 * dependency, each given this component and an integer id. The create and provide methods assemble
 * repositories, DAOs, preferences and caches from the values those providers return.
 * Database-backed objects all come from the AppDatabase held by databaseProvider, and remote
 * pieces are built around remoteClientProvider's value. Fields typed DependencySource are wrapped
 * with SelectorUtils.wrapFlow or LazyValue.of, while those typed DependencyProvider are kept bare.
 * The factory methods keep no state of their own and build fresh objects on each call.
 */
package unnamed;

import com.fibelatti.pinboard.core.persistence.database.AppDatabase;

/**
 * Implements five entry-point interfaces, so one instance serves every consumer typed by any of
 * them.
 */
public final class AppComponent implements AppEntryPoint, StorageEntryPoint, SyncEntryPoint, UiEntryPoint, ServiceEntryPoint {

    /**
     * Set to this as the constructor's first step, and passed to every provider created below.
     */
    public final AppComponent component;
    public final AppContextHolder context;
    
    public final DependencyProvider appDatabaseHolder;
    public final DependencyProvider dbHelperHolder;
    public final DependencyProvider featureFlagsHolder;
    public final DependencySource sharedPrefsHolder;
    public final DependencySource offlineCopyHolder;
    public final DependencySource exportHolder;
    public final DependencyProvider workManagerHolder;
    public final DependencyProvider notifierHolder;
    public final DependencyProvider analyticsHolder;
    
    
    public final DependencySource tagDaoProvider;
    public final DependencySource rawTagDaoProvider;
    public final DependencySource databaseProvider;
    public final DependencySource appSchedulerProvider;
    public final DependencySource bookmarkDaoProvider;
    public final DependencySource localRepositoryProvider;
    public final DependencySource remoteDataSourceProvider;
    public final DependencySource remoteClientProvider;
    public final DependencySource cacheProvider;
    public final DependencySource preferencesProvider;
    public final DependencySource httpClientProvider;
    public final DependencySource settingsProvider;
    public final DependencySource clockProvider;
    public final DependencySource offlineCopyProvider;
    public final DependencySource exportProvider;
    public final DependencySource exportDaoProvider;
    public final DependencySource syncStateProvider;
    public final DependencySource tagRepositoryProvider;
    public final DependencySource networkMonitorProvider;
    public final DependencySource syncWorkerProvider;
    public final DependencySource logProvider;
    public final DependencySource crashReporterProvider;
    public final DependencySource analyticsProvider;

    /**
     * Providers receive this component while the constructor is still running, and fields assigned
     * after a given provider is built are still null at that moment. Providers must therefore not
     * resolve dependencies until construction returns.
     */
    public AppComponent(AppContextHolder contextHolder) {
        component = this;
        context = contextHolder;
        localRepositoryProvider = SelectorUtils.wrapFlow(component, 1);
        bookmarkDaoProvider = SelectorUtils.wrapFlow(component, 3);
        remoteDataSourceProvider = SelectorUtils.wrapFlow(component, 2);
        remoteClientProvider = SelectorUtils.wrapFlow(component, 0);
        cacheProvider = SelectorUtils.wrapFlow(component, 4);
        preferencesProvider = SelectorUtils.wrapFlow(component, 5);
        syncWorkerProvider = SelectorUtils.wrapFlow(component, 10);
        tagRepositoryProvider = SelectorUtils.wrapFlow(component, 11);
        settingsProvider = SelectorUtils.wrapFlow(component, 9);
        databaseProvider = SelectorUtils.wrapFlow(component, 12);
        appSchedulerProvider = SelectorUtils.wrapFlow(component, 13);
        appDatabaseHolder = new DependencyProvider(component, 8);
        tagDaoProvider = SelectorUtils.wrapFlow(component, 15);
        dbHelperHolder = new DependencyProvider(component, 14);
        featureFlagsHolder = new DependencyProvider(component, 16);
        clockProvider = SelectorUtils.wrapFlow(component, 17);
        httpClientProvider = SelectorUtils.wrapFlow(component, 7);
        // Only the shared-preferences, offline-copy and export holders wrap a DependencyProvider
        // with LazyValue.of instead of using wrapFlow.
        sharedPrefsHolder = LazyValue.of(new DependencyProvider(component, 6));
        rawTagDaoProvider = SelectorUtils.wrapFlow(component, 19);
        offlineCopyProvider = SelectorUtils.wrapFlow(component, 20);
        offlineCopyHolder = LazyValue.of(new DependencyProvider(component, 18));
        exportProvider = SelectorUtils.wrapFlow(component, 23);
        exportDaoProvider = SelectorUtils.wrapFlow(component, 22);
        exportHolder = LazyValue.of(new DependencyProvider(component, 21));
        syncStateProvider = SelectorUtils.wrapFlow(component, 24);
        networkMonitorProvider = SelectorUtils.wrapFlow(component, 25);
        logProvider = SelectorUtils.wrapFlow(component, 26);
        crashReporterProvider = SelectorUtils.wrapFlow(component, 27);
        workManagerHolder = new DependencyProvider(component, 29);
        notifierHolder = new DependencyProvider(component, 30);
        analyticsHolder = new DependencyProvider(component,  31);
        analyticsProvider = SelectorUtils.wrapFlow(component, 28);
    }

    /**
     * Builds the local repository from the database's localDao, passed through
     * SharedFunctions.checkProvided, plus a new PostConverter; databaseProvider is consulted again
     * on every call.
     */
    public final DataHolder createLocalRepository() {
        AppDatabase database = (AppDatabase) databaseProvider.get();
        LocalDao dao = database.localDao();
        SharedFunctions.checkProvided(dao);
        PostConverter converter = new PostConverter((byte) 16);
        return new DataHolder(dao, converter, (byte) 28);
    }

    public final PostDao provideBookmarkDao() {
        AppDatabase database = (AppDatabase) databaseProvider.get();
        PostDao dao = database.postDao();
        SharedFunctions.checkProvided(dao);
        return dao;
    }

    /**
     * Pairs the remote client with the value from clockProvider, cast to AppConfig; either cast
     * throws ClassCastException if its provider yields another type.
     */
    public final DataHolder createRemoteRepository() {
        return new DataHolder((Database) remoteClientProvider.get(), (AppConfig) clockProvider.get());
    }

    public final UserPreferences createPreferences() {
        return new UserPreferences(context.applicationContext, (StringResources) preferencesProvider.get());
    }

    /**
     * Returns the database's bookmarkStore after the same checkProvided step used for the other
     * DAOs.
     */
    public final BookmarkStore provideTagDao() {
        AppDatabase database = (AppDatabase) databaseProvider.get();
        BookmarkStore store = database.bookmarkStore();
        SharedFunctions.checkProvided(store);
        return store;
    }

    /**
     * Builds a new remote data source on each call rather than reusing one, then wraps it in a
     * BookmarkDao.
     */
    public final BookmarkDao createBookmarksInteractor() {
        return new BookmarkDao(createRemoteDataSource(), (byte)0, false);
    }

    public final TypedHolder createRemoteDataSource() {
        return new TypedHolder((Database) remoteClientProvider.get());
    }

    /**
     * Combines the HTTP client provider's value, cast to PostsApi, with a newly created
     * ItemMapper.
     */
    public final CacheStore createCacheStore() {
        return new CacheStore((PostsApi) httpClientProvider.get(), new ItemMapper((byte) 23));
    }
}
