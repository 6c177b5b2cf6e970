// Stand-in for the UI toolkit's placement blocks that place at the origin: kind 1 each placeable of a list, any other kind one placeable.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final Object placeables;
    public final byte kind;

    public PlacementBlock(Object placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placer) {
        if (kind == 1) {
            for (Object placeable : (List) placeables) {
                ((Placer) placer).place((Placeable) placeable, 0, 0, 0.0f);
            }
        } else {
            ((Placer) placer).place((Placeable) placeables, 0, 0, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
