// Stand-in for the UI toolkit's empty placement block ({ }): a layout with nothing to place.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final byte kind;

    public PlacementAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placer) {
        return Unit.INSTANCE;
    }
}
