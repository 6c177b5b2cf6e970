// Stand-in for the UI toolkit's MutableState: a state whose write recomposes the bodies that read it.
package unnamed;

public interface MutableState extends ValueState, MutableValueState {
    void setValue(Object value);

    /** Sets update if the value is still expect. */
    default boolean compareAndSet(Object expect, Object update) {
        if (getValue() != expect) return false;
        setValue(update);
        return true;
    }
}
