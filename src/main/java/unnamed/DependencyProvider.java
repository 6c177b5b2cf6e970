/*
 * Builds the application's shared objects on demand. Each instance is bound to one numeric id and,
 * when get is called, constructs the object for that id. Most cases pull their dependencies from
 * other provider fields on the shared AppComponent, so the object graph is assembled by chaining
 * get calls across providers. Some cases instead hand a provider itself, such as
 * appDatabaseHolder, to the object being built, leaving the call to get to that object. Ids 0 to
 * 23 are handled by the outer switch and 24 to 31 by a nested one; any other id fails.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import com.fibelatti.pinboard.core.persistence.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DependencyProvider implements Provider {
    public final AppComponent container;
    public final byte id;

    public DependencyProvider(AppComponent appComponent, int id) {
        this.container = appComponent;
        // Stored as a byte; the ids get handles run from 0 to 31, so they fit without wrapping.
        this.id = (byte) id;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.container;
        // Every branch reads the same container, so the objects built here are wired to whatever
        // its providers return.
        switch (this.id) {
            case 0:
                // Pairs the preferences store from localRepositoryProvider with the key repository
                // from remoteDataSourceProvider.
                return new DatabaseImpl((PreferencesStore) appComponent.localRepositoryProvider.get(), (KeyRepository) this.container.remoteDataSourceProvider.get());
            case 1: {
                // Mode 0 is Context.MODE_PRIVATE, so the user_preferences file is private to the
                // app; requireNonNull turns a null result into a NullPointerException here rather
                // than later.
                SharedPreferences sharedPreferences = ContextUtils.getApplication(this.container.context.applicationContext).getSharedPreferences("user_preferences", 0);
                return new PreferencesStore(Objects.requireNonNull(sharedPreferences));
            }
            case 2:
                return new KeyRepository((KeyChainKeyManager) this.container.bookmarkDaoProvider.get());
            case 3:
                // The key manager needs both the application context and the preferences store
                // from localRepositoryProvider.
                return new KeyChainKeyManager(this.container.context.applicationContext, (PreferencesStore) this.container.localRepositoryProvider.get());
            case 4:
                return new AppContextHolder(this.container.context.applicationContext);
            case 5: {
                Context context = this.container.context.applicationContext;
                StringResources stringResources = new StringResources();
                Configuration configuration = context.getResources().getConfiguration();
                // The configuration is copied before setLocale, so the resources' own
                // Configuration is left unchanged and only the derived context uses the default
                // locale.
                Configuration configuration2 = new Configuration(configuration);
                configuration2.setLocale(Locale.getDefault());
                Context createConfigurationContext = context.createConfigurationContext(configuration2);
                // getClass throws a NullPointerException if no context was created, before it is
                // stored.
                createConfigurationContext.getClass();
                stringResources.context = createConfigurationContext;
                // The receiver is given the same StringResources, so locale-change broadcasts
                // reach the instance being returned.
                context.registerReceiver(new SwitchReceiver(stringResources, (byte) 1), new IntentFilter("android.intent.action.LOCALE_CHANGED"));
                return stringResources;
            }
            case 6:
                // Cases 6, 18 and 21 return FlagsOwnerPair objects holding this provider,
                // differing only in the tag byte 0, 1 or 2.
                return new FlagsOwnerPair(this, (byte) 0);
            case 7: {
                DependencyProvider dependencyProvider = this.container.appDatabaseHolder;
                AppComponent appComponent2 = this.container;
                // appDatabaseHolder is passed as a provider, not its product, so the delegate
                // decides when it is built; only the AppConfig is fetched now.
                SuspendingDelegate suspendingDelegate = new SuspendingDelegate(dependencyProvider, appComponent2.dbHelperHolder, appComponent2.featureFlagsHolder, (AppConfig) appComponent2.clockProvider.get());
                return suspendingDelegate;
            }
            case 8:
                // createRemoteDataSource is called twice, once for the BookmarkDao and once for
                // the repository itself.
                return new PostRepository((Database) this.container.remoteClientProvider.get(), new Config((ApiService) this.container.settingsProvider.get(), (byte) 3), this.container.provideTagDao(), new BookmarkDao(this.container.createRemoteDataSource(), (byte) 3), new PostConverter((byte) 13), this.container.createRemoteDataSource(), (NetworkMonitor) this.container.appSchedulerProvider.get());
            case 9: {
                StoreFactory storeFactory = (StoreFactory) this.container.syncWorkerProvider.get();
                Database database = (Database) this.container.remoteClientProvider.get();
                UnauthorizedHandler stateHolder = (UnauthorizedHandler) this.container.tagRepositoryProvider.get();
                // Cases 9 and 15 share one pattern: the StoreFactory, database and
                // UnauthorizedHandler are fetched and passed to create. They differ in the
                // initializer's mode byte (1 here, 0 in case 15) and in the second argument.
                return storeFactory.create(new ByteSwitchInitializer(stateHolder, database, (byte) 1), new DbOperation((byte) 6));
            }
            case 10: {
                // Builds a new StoreFactory whose first argument is lazy, so the SelectorLambda
                // runs only when that value is first needed.
                StoreFactory storeFactory = new StoreFactory(LazyKt.lazy(new SelectorLambda((byte) 11)), this.container.context.applicationContext, new BuilderOptions());
                return storeFactory;
            }
            case 11:
                return new UnauthorizedHandler();
            case 12: {
                Application application = ContextUtils.getApplication(this.container.context.applicationContext);
                DatabaseCallback callback = new DatabaseCallback((DatabaseImpl) this.container.remoteClientProvider.get());
                // The DatabaseImpl from remoteClientProvider is wrapped as a database callback and
                // registered on the builder before build.
                DatabaseBuilder builder = RoomHelper.databaseBuilder(application, AppDatabase.class, "com.fibelatti.pinboard.db");
                // Start versions 1 and 2 are recorded one by one in fallbackStartVersions before
                // fallback is switched on.
                int[] versions = {1, 2};
                for (int i = 0; i < 2; i++) {
                    builder.fallbackStartVersions.add(versions[i]);
                }
                builder.fallbackEnabled = true;
                builder.callbacks.add(callback);
                return (AppDatabase) builder.build();
            }
            case 13:
                return new NetworkMonitor(this.container.context.applicationContext.getSystemService(ConnectivityManager.class));
            case 14:
                return new BookmarkRepository2(new Config((ApiService) this.container.tagDaoProvider.get(), (byte) 1), this.container.provideBookmarkDao(), new BookmarkDao(this.container.createRemoteDataSource(), (byte) 1, false), this.container.createBookmarksInteractor(), this.container.createRemoteDataSource(), (NetworkMonitor) this.container.appSchedulerProvider.get());
            case 15: {
                StoreFactory storeFactory = (StoreFactory) this.container.syncWorkerProvider.get();
                Database database = (Database) this.container.remoteClientProvider.get();
                UnauthorizedHandler stateHolder = (UnauthorizedHandler) this.container.tagRepositoryProvider.get();
                KeyRepository keyRepository = (KeyRepository) this.container.remoteDataSourceProvider.get();
                return storeFactory.create(new ByteSwitchInitializer(stateHolder, database, (byte) 0), new ByteSwitchMapper(keyRepository, (byte) 16));
            }
            case 16:
                return new PostRepository2(this.container.provideTagDao(), new BookmarkDao(this.container.createRemoteDataSource(), (byte) 3), this.container.createRemoteDataSource());
            case 17: {
                Database database = (Database) this.container.remoteClientProvider.get();
                DefaultDispatcher dispatcher = Defaults2.defaultSpec;
                Objects.requireNonNull(dispatcher);
                Objects.requireNonNull(dispatcher);
                // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
                // other children.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
                return new AppConfig(database, dispatcher, scope);
            }
            case 18:
                return new FlagsOwnerPair(this, (byte) 1);
            case 19:
                return ((StoreFactory) this.container.syncWorkerProvider.get()).create(new SelectorLambda((byte) 12), new SelectorLambda((byte) 13));
            case 20:
                return new UserAgent();
            case 21:
                return new FlagsOwnerPair(this, (byte) 2);
            case 22: {
                // The export DAO comes from the AppDatabase produced by databaseProvider and must
                // not be null.
                ExportDao exportDao = ((AppDatabase) this.container.databaseProvider.get()).exportDao();
                Objects.requireNonNull(exportDao);
                return new ExportRepository(exportDao, (ExportHelper) this.container.exportProvider.get(), new PostConverter((byte) 11), this.container.createRemoteDataSource());
            }
            case 23: {
                Context context = this.container.context.applicationContext;
                DefaultDispatcher dispatcher = Defaults2.defaultSpec;
                // ExportHelper runs on the IO dispatcher rather than the default one read on the
                // line before.
                CoroutineDispatcher sharedDispatcher = Dispatchers.getIO();
                Objects.requireNonNull(sharedDispatcher);
                return new ExportHelper(context, sharedDispatcher);
            }
            default:
                // Ids 24 to 31 continue here; an id outside 0 to 31 reaches the inner default and
                // throws an AssertionError carrying the id.
                switch (id) {
                    case 24: {
                        Context context = this.container.context.applicationContext;
                        BuilderOptions options = new BuilderOptions();
                        LoaderBuilder loaderBuilder = new LoaderBuilder(context);
                        // Five component lists are created but only list3 receives an entry; each
                        // is copied with toList into the ComponentSet.
                        ArrayList list = new ArrayList<>();
                        ArrayList list1 = new ArrayList<>();
                        ArrayList list2 = new ArrayList<>();
                        ArrayList list3 = new ArrayList<>();
                        ArrayList list4 = new ArrayList<>();
                        SelectorWrapper innerWrapper = new SelectorWrapper(options, (byte) 16);
                        // The factory for RequestModel wraps options twice, with selector tags 16
                        // and then 21, and is registered as a TypedEntry.
                        SelectorWrapper outerWrapper = new SelectorWrapper(innerWrapper, (byte) 21);
                        WrappedFactory factory = new WrappedFactory(outerWrapper);
                        KClass classRef = Reflection.getOrCreateKotlinClass(RequestModel.class);
                        list3.add(new TypedEntry(factory, classRef, (byte) 20));
                        List list5 = CollectionsKt.toList(list);
                        List list6 = CollectionsKt.toList(list1);
                        List list7 = CollectionsKt.toList(list2);
                        List list8 = CollectionsKt.toList(list3);
                        List list9 = CollectionsKt.toList(list4);
                        loaderBuilder.components = new ComponentSet(list5, list6, list7, list8, list9);
                        ContextLambda primaryLambda = new ContextLambda(context, (byte) 0);
                        // Both factories are lazy, so each ContextLambda runs on first use rather
                        // than while the loader is built.
                        loaderBuilder.primaryFactory = LazyKt.lazy(primaryLambda);
                        ExtraKey fractionBaseKey = FractionKeys.BASE_KEY;
                        Map extras = ((ExtrasBuilder) loaderBuilder.extras).values;
                        // Extras are written straight into the builder's map: a fraction of 0.25,
                        // the flag false and the value 200, all in place before build.
                        extras.put(FractionKeys.FRACTION_KEY, 0.25);
                        ContextLambda secondaryLambda = new ContextLambda(context, (byte) 1);
                        loaderBuilder.secondaryFactory = LazyKt.lazy(secondaryLambda);
                        DefaultDispatcher dispatcher = Defaults2.defaultSpec;
                        CoroutineDispatcher sharedDispatcher = Dispatchers.getIO();
                        // Defaults are replaced by a copy carrying the IO dispatcher; the other
                        // arguments are passed as given.
                        loaderBuilder.defaults = RequestDefaults.copy((RequestDefaults) loaderBuilder.defaults, sharedDispatcher, null, 16381);
                        extras.put(RequestKeys.FLAG_KEY, Boolean.FALSE);
                        ExtraKey valueBaseKey = ValueKeys.BASE_KEY;
                        Integer value = 200;
                        extras.put(RequestKeys.VALUE_KEY, value);
                        return loaderBuilder.build();
                    }
                    case 25: {
                        DefaultDispatcher dispatcher = Defaults2.defaultSpec;
                        Objects.requireNonNull(dispatcher);
                        // As in case 17, the scope combines the default dispatcher with a
                        // SupervisorJob.
                        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
                        Objects.requireNonNull(dispatcher);
                        // Capacity 7 matches the seven model classes registered below, each mapped
                        // to the object that handles it.
                        MapBuilder mapBuilder = new MapBuilder(7);
                        mapBuilder.put(ActionModel.class, new ActionTransformer((Database) this.container.remoteClientProvider.get(), (PostsApi) this.container.httpClientProvider.get(), (ExportRepository) this.container.exportDaoProvider.get(), (AppConfig) this.container.clockProvider.get(), (NetworkMonitor) this.container.appSchedulerProvider.get(), this.container.createRemoteRepository()));
                        mapBuilder.put(EffectModel.class, new EffectReducer((Database) this.container.remoteClientProvider.get(), (NetworkMonitor) this.container.appSchedulerProvider.get()));
                        mapBuilder.put(QueryModel.class, new QueryTransform(this.container.createRemoteRepository()));
                        mapBuilder.put(TypeModel.class, new TypeTransformer((Database) this.container.remoteClientProvider.get(), (NetworkMonitor) this.container.appSchedulerProvider.get(), this.container.createRemoteRepository()));
                        // The two network entries share the QueryTransform class over the
                        // NetworkMonitor and are told apart by mode byte 0 or 1.
                        mapBuilder.put(NetworkQueryModel.class, new QueryTransform((NetworkMonitor) this.container.appSchedulerProvider.get(), (byte) 0));
                        mapBuilder.put(NetworkStatusModel.class, new QueryTransform((NetworkMonitor) this.container.appSchedulerProvider.get(), (byte) 1));
                        mapBuilder.put(StaticModel.class, new StaticTransformer());
                        Map factories = mapBuilder.build();
                        // The view-model source receives the scope, dispatcher and factory map
                        // together with further objects fetched from the same providers.
                        return new ViewModelDataSource(scope, dispatcher, factories, (Database) this.container.remoteClientProvider.get(), (NetworkMonitor) this.container.appSchedulerProvider.get(), (AppConfig) this.container.clockProvider.get(), (UnauthorizedHandler) this.container.tagRepositoryProvider.get(), this.container.createRemoteRepository(), (ExportRepository) this.container.exportDaoProvider.get());
                    }
                    case 26:
                        return new ContextService(this.container.context.applicationContext);
                    case 27:
                        return ((StoreFactory) this.container.syncWorkerProvider.get()).create(new ByteSwitchFunction((byte) 0), new ByteSwitchFunction((byte) 1));
                    case 28:
                        // The three holder fields are passed as they stand; only AppConfig is
                        // fetched through get.
                        return new SyncDelegate(this.container.workManagerHolder, this.container.notifierHolder, this.container.analyticsHolder, (AppConfig) this.container.clockProvider.get());
                    case 29:
                        // Cases 29 and 30 build SyncRepository from different sources:
                        // settingsProvider with the tag DAO and Config mode 4 here, tagDaoProvider
                        // with the bookmark DAO and mode 1 next.
                        return new SyncRepository(new Config((ApiService) this.container.settingsProvider.get(), (byte) 4), this.container.provideTagDao(), (NetworkMonitor) this.container.appSchedulerProvider.get());
                    case 30:
                        return new SyncRepository(new Config((ApiService) this.container.tagDaoProvider.get(), (byte) 1), this.container.provideBookmarkDao(), (NetworkMonitor) this.container.appSchedulerProvider.get());
                    case 31:
                        return new TagReader(this.container.provideTagDao());
                    default:
                        throw new AssertionError(this.id);
                }
        }
    }
}
