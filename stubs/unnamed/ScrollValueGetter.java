// Stand-in for the UI toolkit's scroll-range getters: kind 0 reads the scroll node's value, any other kind its greatest value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollValueGetter implements Function0 {
    public final OrientedScrollNode node;
    public final byte kind;

    public ScrollValueGetter(OrientedScrollNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (float) (kind == 0 ? node.scrollState.value.getIntValue() : node.scrollState.maxValue);
    }
}
