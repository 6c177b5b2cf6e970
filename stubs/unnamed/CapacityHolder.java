// Stand-in for the library base class that IndexedHolder extends: it is sized once by an initial capacity (no members are called).
package unnamed;

public class CapacityHolder {
    public CapacityHolder(int initialCapacity) {
    }
}
