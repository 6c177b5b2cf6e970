// Stand-in for the UI toolkit's MutableState: a state whose write recomposes the bodies that read it.
package unnamed;

public interface MutableState extends ValueState {
    void setValue(Object value);
}
