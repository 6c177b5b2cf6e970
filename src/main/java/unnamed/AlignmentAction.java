/*
 * Places one child through a Placer, with the kind byte choosing among three placements: at a
 * fixed offset, centred using integer division, or centred with rounding. In kind 0 and any
 * unknown kind, the stored left and top values are the offset. In kinds 1 and 2, they are the
 * available width and height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;

public final class AlignmentAction implements Function1 {
    public final byte kind;
    public final int left;
    public final Placeable placement;
    public final int top;

    /**
     * This three-argument form always selects kind 2, the rounded centring.
     */
    public AlignmentAction(int i, Placeable child, int i2) {
        this.kind = 2;
        this.left = i;
        this.placement = child;
        this.top = i2;
    }

    public AlignmentAction(Placeable child, int i, int i2, byte b) {
        this.kind = b;
        this.placement = child;
        this.left = i;
        this.top = i2;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.top;
        int i2 = this.left;
        Placeable child = this.placement;
        Placer context = (Placer) receiver;
        switch (b) {
            case 0:
                Placer.placeRelative(context, child, i2, i);
                return unit;
            case 1:
                Placer.placeRelative(context, child, (i2 - child.width) / 2, (i - child.height) / 2);
                return unit;
            case 2:
                // For a space of 11 and a child width of 4, (11 - 4) / 2.0 = 3.5 rounds to 4. Kind
                // 1's integer division gives 3 for the same input.
                Placer.placeRelative(context, child, MathKt.roundToInt((i2 - child.width) / 2.0f), MathKt.roundToInt((i - child.height) / 2.0f));
                return unit;
            default:
                Placer.placeRelative(context, child, i2, i);
                return unit;
        }
    }
}
