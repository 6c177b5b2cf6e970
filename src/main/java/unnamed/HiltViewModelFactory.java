/*
 * Creates view models in one of two roles, chosen by kind. Kind 0 treats dependencies as a
 * Context, reaches the application's component through an entry-point cast, and returns a creator
 * bound to the creation extras. Any other kind treats dependencies as a holder of that component
 * and a builder. It builds a per-request view-model component, picks a provider by the requested
 * class name, and rejects classes that have no binding or an unexpected creation callback. The new
 * view model then gets a closeable tied to a main-thread queue in its scope registry.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import java.io.Closeable;
import java.util.Collections;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
	public final byte kind;
	public final Object dependencies;

    public HiltViewModelFactory(Object dependencies, byte kind) {
		this.kind = kind;
		this.dependencies = dependencies;
    }

	@Override
	public final BaseViewModel create(Class modelClass, CreationExtras creationExtras) {
		switch (this.kind) {
			case 0: {
				final ExtrasBinding extras = new ExtrasBinding(creationExtras, (byte) 4);
				final Context handle = (Context) this.dependencies;
				// After unwrapping, the application context must implement the entry point, or the
				// cast fails.
				AppComponent appComponent = ((AppComponent) (AppEntryPoint) Casts.cast(CssEscaper.unwrap(handle.getApplicationContext()), AppEntryPoint.class)).component;
				ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appComponent);

				return new ViewModelCreatorImpl(builder, extras);
			}
			default: {
				final MainThreadTaskQueue unsafeExecutor = new MainThreadTaskQueue();
				final TypedHolder holder = (TypedHolder) this.dependencies;
				final ModuleKey params = ModuleFactory.createFor(creationExtras);

				ViewModelComponent component = new ViewModelComponent((AppComponent) holder.getExtra(), (ViewModelComponentBuilder) holder.getTarget(), params);
				ViewModelComponent providers = (ViewModelComponent) (ViewModelEntryPoint) Casts.cast(component, ViewModelEntryPoint.class);

				// Capacity 17 matches the entries below. The keys are class names, so the lookup
				// must use modelClass.getName() and not the Class itself.
				MapBuilder map = new MapBuilder(17);
				map.put(EventChannel.class.getName(), providers.g3Provider);
				map.put(ExportViewModel.class.getName(), providers.bnProvider);
				map.put(LinkdingAuthViewModel.class.getName(), providers.linkdingAuthViewModelProvider);
				map.put(CloseableScope.class.getName(), providers.closeableScopeProvider);
				map.put(OfflineViewModel.class.getName(), providers.dg1Provider);
				map.put(PostsViewModel.class.getName(), providers.pa3Provider);
				map.put(SavedFiltersViewModel.class.getName(), providers.lp3Provider);
				map.put(SearchViewModel.class.getName(), providers.eq3Provider);
				map.put(SourceViewModel.class.getName(), providers.ds3Provider);
				map.put(ToolbarViewModel.class.getName(), providers.q94Provider);
				map.put(AppStateViewModel.class.getName(), providers.la4Provider);
				map.put(PostListViewModel.class.getName(), providers.wa4Provider);
				map.put(TagListViewModel.class.getName(), providers.rz4Provider);
				map.put(TagsViewModel.class.getName(), providers.s35Provider);
				map.put(ShareSaveViewModel.class.getName(), providers.shareSaveViewModelProvider);
				map.put(SettingsViewModel.class.getName(), providers.settingsViewModelProvider);
				map.put(NotesViewModel.class.getName(), providers.cd6Provider);

				Provider p = (Provider) map.build().get(modelClass.getName());
				// A creation callback in the extras is only accepted for classes that have an
				// assisted factory.
				Function1 callback = (Function1) creationExtras.map.get(ViewModelKeys.CREATION_CALLBACK);

				Casts.cast(component, ViewModelEntryPoint.class);
				// No assisted view-model factories are registered, so this lookup always misses.
				final Object factory = Collections.EMPTY_MAP.get(modelClass);

				BaseViewModel vm = null;
				// Without an assisted factory, a callback is an error and a missing provider is an
				// error; otherwise the provider supplies the instance.
				if (factory == null) {
					if (callback != null) {
						ErrorReporter.throwError(modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.", "Found creation callback but class ");
						return vm;
					}
					if (p == null) {
						ErrorReporter.throwError(modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.", "Expected the @HiltViewModel-annotated class ");
						return vm;
					}
					vm = (BaseViewModel) p.get();
				} else {
					// With an assisted factory, also having a plain provider is a duplicate
					// binding. The callback is then required to build the instance from the
					// factory.
					if (p != null) {
						ErrorReporter.throwDuplicate(modelClass.getName(), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.", "Found the @HiltViewModel-annotated class ");
						return vm;
					}
					if (callback == null) {
						ErrorReporter.throwError(modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ");
						return vm;
					}
					vm = (BaseViewModel) callback.invoke(factory);
				}

				final Closeable closeable = unsafeExecutor::runOnMainThread;
				final ScopeRegistry registry = vm.registry;
				// When the registry is sealed, the closeable is handed to ScopeRegistry.register
				// instead of being appended. The append holds the registry lock so concurrent
				// additions to the scope list do not interleave.
				if (registry.sealed) {
					ScopeRegistry.register(closeable);
				} else {
					synchronized (registry.lock) {
						registry.scopes.add(closeable);
					}
				}
				return vm;
			}
		}
	}

}
