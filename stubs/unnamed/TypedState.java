// Stand-in for the UI toolkit's typed Modifier.Node that a generic modifier element updates.
package unnamed;

public interface TypedState {
}
