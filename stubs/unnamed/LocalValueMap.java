// Stand-in for the UI toolkit's PersistentCompositionLocalMap as a type: LocalsMap is the one.
package unnamed;

public interface LocalValueMap {
}
