/*
 * A layout policy that measures every child with the same constraints and takes the largest child
 * width and largest child height as its own size. It passes the placeables to a PlacementBlock. It
 * also publishes that size to the holder's size state as a packed long; once a lookahead pass has
 * run, only lookahead passes update it. Each intrinsic query returns the largest matching child
 * intrinsic, or 0 when there are no children.
 */
package unnamed;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl implements IntrinsicMeasurePolicy {

	/**
	 * Set by the first lookahead pass and never cleared; after that, non-lookahead passes stop
	 * writing the size.
	 */
	public boolean measured;

	public final SizeHolder stateHolder;


	public MeasurePolicyImpl(SizeHolder stateHolder) {
		this.stateHolder = stateHolder;
	}

	@Override
	public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
		MutableState sizeState = this.stateHolder.size;
		ArrayList placeables = new ArrayList<>(measurables.size());
		int count = measurables.size();
		int width = 0;
		int height = 0;
		for (int i = 0; i < count; i++) {
			Placeable placeable = ((Measurable) measurables.get(i)).measure(constraints);
			// Width and height can come from different children; for example, children of 100x20
			// and 40x60 give 100x60.
			width = Math.max(width, placeable.width);
			height = Math.max(height, placeable.height);
			placeables.add(placeable);
		}
		// The lookahead pass fixes the size; later passes only report it until that has happened.
		if (scope.isLookingAhead()) {
			this.measured = true;
			// Width goes in the high 32 bits and height in the low 32, and the mask keeps a
			// negative height from filling the high bits. For 100x60 the value is 100 << 32 | 60.
			sizeState.setValue(new PackedSize((long) width << 32 | height & 0xffffffffL));
		} else if (!this.measured) {
			sizeState.setValue(new PackedSize((long) width << 32 | height & 0xffffffffL));
		}
		PlacementBlock placement = new PlacementBlock(placeables, (byte) 1);
		return scope.layout(width, height, Collections.EMPTY_MAP, placement);
	}

	@Override
	public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
		if (measurables.isEmpty()) {
			return 0;
		}
		// The remaining children are compared against the first; with one child, lastIndex is 0,
		// so that child's value is returned directly.
		int max = ((Measurable) measurables.get(0)).maxIntrinsicWidth(height);
		int index = 1;
		int lastIndex = measurables.size() - 1;
		if (1 <= lastIndex) {
			while (true) {
				int value = ((Measurable) measurables.get(index)).maxIntrinsicWidth(height);
				if (value > max) {
					max = value;
				}
				if (index == lastIndex) {
					return max;
				}
				index++;
			}
		}
		return max;
	}

	@Override
	public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
		if (measurables.isEmpty()) {
			return 0;
		}
		// This is the same maximum over the children, taken from each child's minimum intrinsic
		// width.
		int max = ((Measurable) measurables.get(0)).minIntrinsicWidth(height);
		int index = 1;
		int lastIndex = measurables.size() - 1;
		if (1 <= lastIndex) {
			while (true) {
				int value = ((Measurable) measurables.get(index)).minIntrinsicWidth(height);
				if (value > max) {
					max = value;
				}
				if (index == lastIndex) {
					return max;
				}
				index++;
			}
		}
		return max;
	}

	@Override
	public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
		if (measurables.isEmpty()) {
			return 0;
		}
		int max = ((Measurable) measurables.get(0)).maxIntrinsicHeight(width);
		int index = 1;
		int lastIndex = measurables.size() - 1;
		if (1 <= lastIndex) {
			while (true) {
				int value = ((Measurable) measurables.get(index)).maxIntrinsicHeight(width);
				if (value > max) {
					max = value;
				}
				if (index == lastIndex) {
					return max;
				}
				index++;
			}
		}
		return max;
	}

	@Override
	public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
		if (measurables.isEmpty()) {
			return 0;
		}
		int max = ((Measurable) measurables.get(0)).minIntrinsicHeight(width);
		int index = 1;
		int lastIndex = measurables.size() - 1;
		if (1 <= lastIndex) {
			while (true) {
				int value = ((Measurable) measurables.get(index)).minIntrinsicHeight(width);
				if (value > max) {
					max = value;
				}
				if (index == lastIndex) {
					return max;
				}
				index++;
			}
		}
		return max;
	}
}
