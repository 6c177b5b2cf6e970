// Stand-in for the UI toolkit's NestedScrollConnection; no members are called.
package unnamed;

public interface NestedScrollConnection {
}
