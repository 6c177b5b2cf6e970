// Stand-in for the UI toolkit's value that a modifier node holds and its element compares (no members are called).
package unnamed;

public interface NodeValue {
}
