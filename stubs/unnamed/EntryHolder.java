// Stand-in for a library holder of one entry; TypeSystemDispatcher keeps an empty one (no members are read).
package unnamed;

public final class EntryHolder {
    public final Object entry;

    public EntryHolder(Object entry) {
        this.entry = entry;
    }
}
