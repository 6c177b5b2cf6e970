/*
 * Builds view models on demand. Each Provider field is a lambda that constructs a new instance on
 * every get(). It gathers dependencies through the private accessors, each of which casts whatever
 * the matching AppComponent provider returns. Nothing is cached here, so two gets give two view
 * models and share only what the app's providers share. The lambdas read app only when called,
 * after the constructor has set it.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * The component of one view model being made: each provider makes its view model from the application
 * component's bindings; the view models share the app-state store and run on the default dispatcher.
 */
public final class ViewModelComponent implements ViewModelEntryPoint {
    public final AppComponent app;
    public final ViewModelComponentBuilder retained;
    public final ModuleKey savedState;

    /**
     * The event channel is built over the same store() as the view models.
     */
    public final Provider g3Provider = () -> new EventChannel(Defaults2.defaultSpec, store());
    public final Provider bnProvider = () -> new ExportViewModel(context(), posts());
    public final Provider linkdingAuthViewModelProvider = () -> new LinkdingAuthViewModel(Defaults2.defaultSpec, store(),
            new LinkdingApiClient(preferences(), settings(), client()), (StringResources) app().preferencesProvider.get(), config(), settings());
    /**
     * Each CloseableScope gets a fresh EventChannel from g3Provider, not one shared with other
     * consumers.
     */
    public final Provider closeableScopeProvider = () -> new CloseableScope(Defaults2.defaultSpec, Dispatchers.getIO(), store(),
            () -> { }, (EventSink) this.g3Provider.get(), posts());
    public final Provider dg1Provider = () -> new OfflineViewModel(Defaults2.defaultSpec, store(),
            ((com.fibelatti.pinboard.core.persistence.database.AppDatabase) app().databaseProvider.get()).localDao(), (ExportHelper) app().exportProvider.get(), config());
    /**
     * The HTTP client and the offline-copy agent go into an inner DataHolder, which an outer one
     * pairs with the export DAO. A new SyncScheduler is made per view model here and in
     * la4Provider and settingsViewModelProvider.
     */
    public final Provider pa3Provider = () -> new PostsViewModel(posts(), store(),
            new DataHolder(new DataHolder(client(), (UserAgent) app().offlineCopyProvider.get()), (ExportRepository) app().exportDaoProvider.get()), new SyncScheduler(context(), preferences()), pinboard());
    public final Provider lp3Provider = () -> new SavedFiltersViewModel(Defaults2.defaultSpec, store(), preferences());
    /**
     * These are built through no-argument constructors and take no binding from app.
     */
    public final Provider eq3Provider = SearchViewModel::new;
    public final Provider ds3Provider = SourceViewModel::new;
    public final Provider q94Provider = () -> new ToolbarViewModel(Defaults2.defaultSpec, store(), (StringResources) app().preferencesProvider.get());
    /**
     * The posts() result is cast again to SuspendingDelegate, so whatever httpClientProvider
     * returns must implement both PostsApi and SuspendingDelegate.
     */
    public final Provider la4Provider = () -> new AppStateViewModel(Defaults2.defaultSpec, store(), config(), new SyncScheduler(context(), preferences()), (SuspendingDelegate) posts());
    public final Provider wa4Provider = () -> new PostListViewModel(Defaults2.defaultSpec, store(), new PostsUseCase(posts()));
    /**
     * analyticsProvider must yield a SyncDelegate, which picks Pinboard, Linkding or local tags
     * from the app mode.
     */
    public final Provider rz4Provider = () -> new TagListViewModel(Defaults2.defaultSpec, store(), (SyncDelegate) app().analyticsProvider.get(), preferences());
    public final Provider s35Provider = () -> new TagsViewModel(Defaults2.defaultSpec, store(), posts());
    public final Provider cd6Provider = () -> new NotesViewModel(Defaults2.defaultSpec, store(), pinboard());
    /**
     * posts() is passed twice, and each call fetches from httpClientProvider again.
     */
    public final Provider shareSaveViewModelProvider = () -> new ShareSaveViewModel(Defaults2.defaultSpec, store(),
            (StringResources) app().preferencesProvider.get(), new UrlCleaner(settings()),
            new LinkPreviewLoader(client(), settings(), (UserAgent) app().offlineCopyProvider.get()), posts(), posts(), settings(), config());
    public final Provider settingsViewModelProvider = () -> new SettingsViewModel(new PreferencesRepository(preferences()),
            new SyncScheduler(context(), preferences()));

    public ViewModelComponent(AppComponent app, ViewModelComponentBuilder retained, ModuleKey savedState) {
        this.app = app;
        this.retained = retained;
        this.savedState = savedState;
    }

    private AppComponent app() {
        return app;
    }

    private android.content.Context context() {
        return app.context.applicationContext;
    }

    /**
     * Every accessor below reads its AppComponent provider on each call, and a provider returning
     * another type fails with a ClassCastException when the view model is built.
     */
    private ViewModelDataSource store() {
        return (ViewModelDataSource) app.networkMonitorProvider.get();
    }

    private PostsApi posts() {
        return (PostsApi) app.httpClientProvider.get();
    }

    private Database settings() {
        return (Database) app.remoteClientProvider.get();
    }

    private PreferencesStore preferences() {
        return (PreferencesStore) app.localRepositoryProvider.get();
    }

    private AppConfig config() {
        return (AppConfig) app.clockProvider.get();
    }

    private HttpClient client() {
        return (HttpClient) app.rawTagDaoProvider.get();
    }

    /**
     * Returns a new Config on each call, wrapping the ApiService from settingsProvider with kind
     * 3, so PostsViewModel and NotesViewModel never share one.
     */
    private Config pinboard() {
        return new Config((ApiService) app.settingsProvider.get(), (byte) 3);
    }
}
