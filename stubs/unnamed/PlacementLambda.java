// Stand-in for a UI toolkit placement lambda class (kinds by a byte): kind 14 places the measured content at the origin.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public PlacementLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placer) {
        Placer.placeRelative((Placer) placer, (Placeable) target, 0, 0);
        return Unit.INSTANCE;
    }
}
