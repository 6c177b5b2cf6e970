// Stand-in for the library base class of indexed, labelled entries that IndexedNameHolder extends (no members are called).
package unnamed;

public abstract class NamedEntry {
}
