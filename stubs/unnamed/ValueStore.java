// Stand-in for the value store that ConfigHolder keeps (its library is not named by the code; no members are called).
package unnamed;

public final class ValueStore {
}
