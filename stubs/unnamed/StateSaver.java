// Stand-in for the UI toolkit's Saver (kinds by a byte): what rememberSaveable keeps of a value; here the value itself, as autoSaver does.
package unnamed;

public final class StateSaver {
    public final byte kind;

    public StateSaver(byte kind) {
        this.kind = kind;
    }

    public Object save(Object scope, Object value) {
        return value;
    }

    public Object restore(Object saved) {
        return saved;
    }
}
