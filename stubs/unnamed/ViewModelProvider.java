// Stand-in for androidx.lifecycle.ViewModelProvider: the view model of a class from its owner's store, made by the factory the first time.
package unnamed;

import java.util.Map;

public final class ViewModelProvider {
    /** ViewModelProvider.Factory: makes the view model of a class. */
    public interface Factory {
        BaseViewModel create(Class modelClass, CreationExtras extras);
    }

    private final Map<Class, BaseViewModel> store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(Map<Class, BaseViewModel> store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public BaseViewModel get(Class modelClass) {
        synchronized (store) {
            BaseViewModel model = store.get(modelClass);
            if (model == null) {
                model = factory.create(modelClass, extras);
                store.put(modelClass, model);
            }
            return model;
        }
    }
}
