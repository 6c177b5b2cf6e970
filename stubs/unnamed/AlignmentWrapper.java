// Stand-in for the UI toolkit's alignment lambda of Arrangement.spacedBy(space, alignment): the offset of the content of a size within a space.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignmentWrapper implements Function2 {
    public final VerticalAlign alignment;
    public final byte kind;

    public AlignmentWrapper(VerticalAlign alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return alignment.align(0, (Integer) size, (DirectionMode) layoutDirection);
    }
}
