/*
 * Immutable pair of a string label and an int index; note the constructor takes the index first.
 */
package unnamed;

public final class IndexedNameHolder extends NamedEntry {
    public final String label;
    public final int index;

    public IndexedNameHolder(int i, String str) {
        this.label = str;
        this.index = i;
    }
}
