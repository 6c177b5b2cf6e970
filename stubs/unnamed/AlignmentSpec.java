// Stand-in for the UI toolkit's alignment callback of a wrap-content element: where content of a size goes within a space (kind 0x10: one axis, 0x11: both).
package unnamed;

public final class AlignmentSpec {
    public final Object alignment;
    public final byte kind;

    public AlignmentSpec(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

}
