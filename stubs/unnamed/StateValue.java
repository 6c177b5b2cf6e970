// Stand-in for the UI toolkit's State as some callers name it: the supertype of ValueState.
package unnamed;

public interface StateValue {
}
