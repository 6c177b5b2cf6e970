// Stand-in for the UI toolkit's StateObjectImpl check: whether a changed state object was read as the given kind of reader.
package unnamed;

public interface Removable {
    boolean canRemove(int readerKind);
}
