/*
 * Single-argument function that places the non-null items of a VectorData onto a Grid. Mode 0
 * walks verticalItems against the extent, and every other mode walks horizontalItems against the
 * origin. For each item, its coordinates and the reference pair are packed into longs, aligned
 * left-to-right by the layout's alignment, and the unpacked result goes to Grid.place. Null slots
 * are skipped, and the function returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Dispatcher extends Lambda implements Function1 {
	public final byte mode;
	public final VectorData data;

	public Dispatcher(VectorData data, byte mode) {
		super(1);
		this.mode = mode;
		this.data = data;
	}

	public final Object invoke(Object objectInstance) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		int i = 0;
		VectorData data = this.data;
		switch (mode) {
			case 0: {
				Grid grid = (Grid) objectInstance;
				Item[] items = data.verticalItems;
				int extentX = data.extentX;
				int extentY = data.extentY;
				int length = items.length;
				for (; i < length; i++) {
					Item item = items[i];
					if (item != null) {
						// x and y are packed into the high and low 32 bits
						long position = data.layout.alignment.align((long) item.x << 32 | item.y & 4294967295L,
								(long) extentX << 32 | extentY & 4294967295L, DirectionMode.Ltr);
						// Unpacking takes the high 32 bits as x and the low 32 bits as y, so
						// 0x0000000500000003 gives x 5 and y 3; the mask while packing keeps a
						// negative y from spilling into x.
						Grid.place(grid, item, (int) (position >> 32), (int) (position & 4294967295L));
					}
				}
				return unit;
			}
			default: {
				Grid grid = (Grid) objectInstance;
				Item[] items = data.horizontalItems;
				int originX = data.originX;
				int originY = data.originY;
				int length = items.length;
				for (; i < length; i++) {
					Item item = items[i];
					if (item != null) {
						HorizontalAlign alignment = data.layout.alignment;
						int x = item.x;
						long position = alignment.align(item.y & 4294967295L | (long) x << 32,
								(long) originX << 32 | originY & 4294967295L, DirectionMode.Ltr);
						Grid.place(grid, item, (int) (position >> 32), (int) (position & 4294967295L));
					}
				}
				return unit;
			}
		}
	}
}
