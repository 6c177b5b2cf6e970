// Stand-in for the UI toolkit's list-item placement: the two leading slots side by side, each centred vertically, and the three stacked slots (2, 4, 3) after them, the stack centred vertically.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacement implements Function1 {
    public final Placeable slot0;
    public final Placeable slot1;
    public final Placeable slot2;
    public final Placeable slot3;
    public final Placeable slot4;
    public final int height;
    public final int width;

    /**
     * The policy argument is not kept and width is never read, so placement starts at x 0 with no
     * padding, while the toolkit's list item insets its content by its horizontal padding.
     */
    public RowPlacement(Placeable slot0, RowMeasurePolicy policy, int height, Placeable slot4, Placeable slot2, Placeable slot3, Placeable slot1, int width) {
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.height = height;
        this.width = width;
    }

    @Override
    public Object invoke(Object scope) {
        Placer placer = (Placer) scope;
        int x = 0;
        for (Placeable leading : new Placeable[] {slot0, slot1}) {
            if (leading != null) {
                Placer.placeRelative(placer, leading, x, (height - leading.height) / 2);
                x += leading.width;
            }
        }
        int stacked = 0;
        for (Placeable slot : new Placeable[] {slot2, slot4, slot3}) {
            stacked += slot != null ? slot.height : 0;
        }
        int y = (height - stacked) / 2;
        for (Placeable slot : new Placeable[] {slot2, slot4, slot3}) {
            if (slot != null) {
                Placer.placeRelative(placer, slot, x, y);
                y += slot.height;
            }
        }
        return Unit.INSTANCE;
    }
}
