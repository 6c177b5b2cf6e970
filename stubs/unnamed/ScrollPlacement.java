// Stand-in for the UI toolkit's scroll node placement block: the content shifted back by the scroll offset (within 0..range).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollPlacement implements Function1 {
    public final int range;
    public final OrientedScrollNode node;
    public final Placeable child;

    public ScrollPlacement(byte kind, int range, OrientedScrollNode node, Placeable child) {
        this.range = range;
        this.node = node;
        this.child = child;
    }

    @Override
    public Object invoke(Object placer) {
        int offset = -Math.max(0, Math.min(range, node.scrollState.value.getIntValue()));
        Placer.placeRelative((Placer) placer, child, node.vertical ? 0 : offset, node.vertical ? offset : 0);
        return Unit.INSTANCE;
    }
}
