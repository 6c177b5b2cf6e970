// Stand-in for the UI toolkit's SemanticsPropertyReceiver: takes a semantics property's value by its key.
package unnamed;

public interface PropertyReceiver extends SqlBinder {
    void set(Object key, Object value);

    @Override
    default void bindValue(Object key, Object value) {
        set(key, value);
    }
}
