// Stand-in for the UI toolkit's SemanticsPropertyReceiver as StoreQueryFunction's semantics blocks name it: sets a property by its key.
package unnamed;

public interface SqlBinder {
    void bindValue(Object key, Object value);
}
