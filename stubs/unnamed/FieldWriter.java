// Stand-in for the UI toolkit's SemanticsPropertyReceiver: takes semantics properties by key.
package unnamed;

public interface FieldWriter {
    void write(Object key, Object value);
}
