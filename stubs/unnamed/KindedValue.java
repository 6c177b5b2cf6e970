// Stand-in for a merged value class of the UI toolkit that PolicyKind keeps one instance of (kind 27); no members are called.
package unnamed;

public final class KindedValue {
    public final byte kind;

    public KindedValue(byte kind) {
        this.kind = kind;
    }
}
