/*
 * A lazily computed DependencySource: of() stores a provider alongside a sentinel value, and the
 * first get() calls the provider, caches its result and drops the provider so later calls return
 * the cached value directly.
 */
package unnamed;

public final class LazyValue implements DependencySource {

    public volatile Object value;
    public volatile DependencyProvider initializer;

    public LazyValue() {}

    public static DependencySource of(DependencyProvider initializer) {
        LazyValue lazy = new LazyValue();
        lazy.value = UNINITIALIZED;
        lazy.initializer = initializer;
        return lazy;
    }

    public static final Object UNINITIALIZED = new Object();

    /** The value as kotlin.Lazy reads it. */
    public Object getValue() {
        return get();
    }

    @Override
    public Object get() {
        Object current = value;
        if (current == UNINITIALIZED) {
            DependencyProvider typedValue = initializer;
            // With no provider left, whatever value holds is returned as is.
            if (typedValue == null) return value;

            current = typedValue.get();
            value = current;
            initializer = null;
        }
        return current;
    }
}
