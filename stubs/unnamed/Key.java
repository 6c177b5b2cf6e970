// Stand-in for the library base class of the keys that EmptyMarkerImpl and TypeParameterKey extend (no members of its own).
package unnamed;

public abstract class Key {
}
