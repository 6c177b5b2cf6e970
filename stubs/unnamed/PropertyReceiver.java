// Stand-in for the UI toolkit's SemanticsPropertyReceiver: takes a semantics property's value by its key.
package unnamed;

public interface PropertyReceiver {
    void set(Object key, Object value);
}
