package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.Closeable;
import java.util.Collections;

/**
 * kind 0 builds a view-model creator from the application's component. Any other kind resolves a
 * view model by class name from the provider map.
 */
public final class HiltViewModelFactory implements ViewModelFactory {
	public final byte kind;
	public final Object dependencies;

    public HiltViewModelFactory(Object dependencies, byte kind) {
		this.kind = kind;
		this.dependencies = dependencies;
    }

	@Override
	public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
		switch (this.kind) {
			case 0: {
				final ExtrasBinding extras = new ExtrasBinding(creationExtras, (byte) 4);
				final HostContext handle = (HostContext) this.dependencies;
				AppComponent appComponent = ((AppComponent) (AppEntryPoint) Casts.cast(CssEscaper.unwrap(handle.getApplicationContext()), AppEntryPoint.class)).component;
				ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appComponent);

				return new ViewModelCreatorImpl(builder, extras);
			}
			default: {
				final MainThreadTaskQueue unsafeExecutor = new MainThreadTaskQueue();
				final TypedHolder holder = (TypedHolder) this.dependencies;
				final ModuleKey params = ModuleFactory.createFor(creationExtras);

				ViewModelComponent component = new ViewModelComponent((AppComponent) holder.extra, (ViewModelComponentBuilder) holder.target, params);
				ViewModelComponent providers = (ViewModelComponent) (ViewModelEntryPoint) Casts.cast(component, ViewModelEntryPoint.class);

				// Looked up by modelClass.getName(), so a model is found only if its name equals
				// one of these keys. A miss leaves p null.
				MapBuilder map = new MapBuilder(17);
				map.put("g3", providers.g3Provider);
				map.put("bn", providers.bnProvider);
				map.put("qr", providers.linkdingAuthViewModelProvider);
				map.put("i91", providers.closeableScopeProvider);
				map.put("dg1", providers.dg1Provider);
				map.put("pa3", providers.pa3Provider);
				map.put("lp3", providers.lp3Provider);
				map.put("eq3", providers.eq3Provider);
				map.put("ds3", providers.ds3Provider);
				map.put("q94", providers.q94Provider);
				map.put("la4", providers.la4Provider);
				map.put("wa4", providers.wa4Provider);
				map.put("rz4", providers.rz4Provider);
				map.put("s35", providers.s35Provider);
				map.put("u95", providers.shareSaveViewModelProvider);
				map.put("hp5", providers.settingsViewModelProvider);
				map.put("cd6", providers.cd6Provider);

				Provider p = (Provider) map.build().get(modelClass.getName());
				// The optional creation callback is read from the creation extras.
				Function1 callback = (Function1) creationExtras.map.get(ViewModelKeys.CREATION_CALLBACK);

				Casts.cast(component, ViewModelEntryPoint.class);
				// No assisted view-model factories are registered, so this lookup always misses.
				final Object factory = Collections.EMPTY_MAP.get(modelClass);

				// Without an assisted factory, a callback is an error, a missing provider is an
				// error, and otherwise the provider creates the model. With a factory, a provider
				// is a duplicate and a missing callback is an error. Every error path returns null
				// after reporting.
				ViewModel vm = null;
				if (factory == null) {
					if (callback != null) {
						ErrorReporter.throwError(modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.", "Found creation callback but class ");
						return vm;
					}
					if (p == null) {
						ErrorReporter.throwError(modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.", "Expected the @HiltViewModel-annotated class ");
						return vm;
					}
					vm = (ViewModel) p.get();
				} else {
					if (p != null) {
						ErrorReporter.throwDuplicate(modelClass.getName(), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.", "Found the @HiltViewModel-annotated class ");
						return vm;
					}
					if (callback == null) {
						ErrorReporter.throwError(modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ");
						return vm;
					}
					vm = (ViewModel) callback.create(factory);
				}

				// Ties the task queue's main-thread run to the model's lifetime. If the registry
				// is already closed, it is closed at once instead of added.
				final Closeable closeable = unsafeExecutor::runOnMainThread;
				final CloseableRegistry registry = vm.closeableRegistry;
				if (registry.closed) {
					CloseableRegistry.closeQuietly(closeable);
				} else {
					// Adding is guarded by the registry lock, because closeables may be added
					// concurrently.
					synchronized (registry.lock) {
						registry.closeables.add(closeable);
					}
				}
				return vm;
			}
		}
	}

}
