/*
 * Measures a list row built from five slot lists, using only the first child of each slot. measure
 * sizes slot 0, then slot 1 in the width left beside it. It then sizes slots 2, 4 and 3 in the
 * remaining width, each one below the height of those measured before it. The number of text lines
 * is derived from which of slots 2 and 3 exist and whether slot 3 wraps. resolveHeight turns that
 * line count into a minimum height. The intrinsic methods repeat this estimate with a measuring
 * lambda instead of real measurement.
 */
package unnamed;

import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out five slots: two leading slots side by side, followed by three slots stacked
 * vertically. The height depends on how many lines the stacked slots need.
 */
public final class RowMeasurePolicy implements IntrinsicMeasurePolicy {
	public final SizeCalculator sizeCalc;
	public final float padding;

	public RowMeasurePolicy(SizeCalculator sizeCalc, float padding) {
		this.sizeCalc = sizeCalc;
		this.padding = padding;
	}

	/** Widest stacked slot plus both leading slots, unless the width is bounded. */
	public static int intrinsicWidth(ArrayList list, int i, Function2 measure) {
		// The list must hold at least five slot lists, or get throws IndexOutOfBoundsException. An
		// empty slot contributes width 0.
		List slot0 = (List) list.get(0);
		List slot1 = (List) list.get(1);
		List slot2 = (List) list.get(2);
		List slot3 = (List) list.get(3);
		List slot4 = (List) list.get(4);
		Measurable child0 = (Measurable) CollectionsKt.firstOrNull(slot0);
		int width0 = child0 != null ? ((Number) measure.invoke(child0, Integer.valueOf(i))).intValue() : 0;
		Measurable child1 = (Measurable) CollectionsKt.firstOrNull(slot1);
		int width1 = child1 != null ? ((Number) measure.invoke(child1, Integer.valueOf(i))).intValue() : 0;
		Measurable child2 = (Measurable) CollectionsKt.firstOrNull(slot2);
		int width2 = child2 != null ? ((Number) measure.invoke(child2, Integer.valueOf(i))).intValue() : 0;
		Measurable child3 = (Measurable) CollectionsKt.firstOrNull(slot3);
		int width3 = child3 != null ? ((Number) measure.invoke(child3, Integer.valueOf(i))).intValue() : 0;
		Measurable child4 = (Measurable) CollectionsKt.firstOrNull(slot4);
		int width4 = child4 != null ? ((Number) measure.invoke(child4, Integer.valueOf(i))).intValue() : 0;
		// These constraints come from constant arguments, not from the caller.
		long constraints = ConstraintsUtils.create(0, 0, 0, 0, 15);
		if (ConstraintsUtils.hasBoundedWidth(constraints)) {
			return ConstraintsUtils.maxWidth(constraints);
		}
		// Example: leading widths 10 and 20 with stacked widths 100, 80 and 60 give 100 + 10 + 20
		// = 130.
		return Math.max(width4, Math.max(width2, width3)) + width0 + width1;
	}

	@Override
	public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
		// Each intrinsic override pairs the shared routine with the lambda matching its kind.
		IntrinsicLambda lambda = IntrinsicLambda.MAX_HEIGHT;
		return intrinsicHeight(scope, (ArrayList) list, i, lambda);
	}

	/** Height for the given line count (1, 2 or 3), at least the tallest content, within the constraints. */
	public final int resolveHeight(IntrinsicScope scope, int height0, int height1, int height2, int height3, int height4, long l, int lineCount) {
		// Leading slots count alone, while the stacked slots 2, 3 and 4 add up. For example,
		// heights 40, 30 and 20, 18, 16 give max(40, 54, 30) = 54.
		int max = Math.max(height0, Math.max(height4 + height2 + height3, height1));
		// Line counts other than 1 and 2 take 88. For example, two lines with padding 8 give 64.
		float f = (lineCount == 1 ? 56.0F : lineCount == 2 ? 72.0F : 88.0F) - padding;
		DpValue minHeight = new DpValue(f);
		DpValue zero = new DpValue(0.0F);
		// A padding larger than the line height would give a negative minimum, so it is clamped to
		// zero.
		if (minHeight.compareTo(zero) < 0) {
			minHeight = zero;
		}
		int resolvedMinHeight;
		// Without a caller minimum, the line-based minimum is used, capped at maxHeight. For
		// example, 64 against maxHeight 50 gives 50. A caller minimum always wins.
		if (ConstraintsUtils.minHeight(l) == 0) {
			int px = scope.roundToPx(minHeight.value);
			resolvedMinHeight = ConstraintsUtils.maxHeight(l);
			if (px < 0) {
				px = 0;
			}
			if (px <= resolvedMinHeight) {
				resolvedMinHeight = px;
			}
		} else {
			resolvedMinHeight = ConstraintsUtils.minHeight(l);
		}
		// The tallest content is raised to the resolved minimum and limited by maxHeight. For
		// example, content 54 with minimum 64 gives 64.
		return ConstraintsUtils.constrainHeight(max, ConstraintsUtils.create(ConstraintsUtils.minWidth(l), ConstraintsUtils.maxWidth(l), resolvedMinHeight, ConstraintsUtils.maxHeight(l)));
	}

	@Override
	public final LayoutResult measure(LayoutScope scope, List list, long l) {
		ArrayList slots = (ArrayList) list;
		int i = 0;
		List slot0 = (List) slots.get(0);
		List slot1 = (List) slots.get(1);
		List slot2 = (List) slots.get(2);
		List slot3 = (List) slots.get(3);
		List slot4 = (List) slots.get(4);
		long looseConstraints = ConstraintsUtils.copy(l, 0, 0, 0, 0, 10);
		Measurable child0 = (Measurable) CollectionsKt.firstOrNull(slot0);
		Placeable placed3 = null;
		Placeable placed0;
		if (child0 != null) {
			placed0 = child0.measure(looseConstraints);
		} else {
			placed0 = null;
		}
		int width0;
		if (placed0 != null) {
			width0 = placed0.width;
		} else {
			width0 = 0;
		}
		Measurable child1 = (Measurable) CollectionsKt.firstOrNull(slot1);
		Placeable placed1;
		if (child1 != null) {
			// Slot 1 gets the width left after slot 0.
			placed1 = child1.measure(ConstraintsUtils.offset(looseConstraints, -width0, 0));
		} else {
			placed1 = null;
		}
		int leadingWidth = width0 + (placed1 != null ? placed1.width : 0);
		Measurable child2 = (Measurable) CollectionsKt.firstOrNull(slot2);
		Placeable placed2;
		if (child2 != null) {
			// Slot 2 gets the width left after both leading slots.
			placed2 = child2.measure(ConstraintsUtils.offset(looseConstraints, -leadingWidth, 0));
		} else {
			placed2 = null;
		}
		int height2;
		if (placed2 != null) {
			height2 = placed2.height;
		} else {
			height2 = 0;
		}
		Measurable child4 = (Measurable) CollectionsKt.firstOrNull(slot4);
		Placeable placed4;
		if (child4 != null) {
			// Slot 4 is also limited in height by what slot 2 already used. This offset overload
			// takes its arguments in a different order than the one above.
			placed4 = child4.measure(ConstraintsUtils.offset(-leadingWidth, -height2, looseConstraints));
		} else {
			placed4 = null;
		}
		int stackedHeight = height2 + (placed4 != null ? placed4.height : 0);
		Measurable child3 = (Measurable) CollectionsKt.firstOrNull(slot3);
		if (child3 != null) {
			// Slot 3 is measured last, with the heights of slots 2 and 4 removed.
			placed3 = child3.measure(ConstraintsUtils.offset(-leadingWidth, -stackedHeight, looseConstraints));
		}
		// Slot 3 spans several lines when its first and last baselines differ
		int multiLine = placed3 != null && placed3.alignmentPosition(Baselines.FIRST) != placed3.alignmentPosition(Baselines.LAST) ? 1 : 0;
		int hasSlot2;
		if (placed2 != null) {
			hasSlot2 = 1;
		} else {
			hasSlot2 = 0;
		}
		int hasSlot3;
		if (placed3 != null) {
			hasSlot3 = 1;
		} else {
			hasSlot3 = 0;
		}
		// Three lines when slots 2 and 3 are both present or slot 3 wraps, one when neither is
		// present, otherwise two. For example, slot 2 alone on one line gives 2.
		int lineCount = hasSlot2 != 0 && hasSlot3 != 0 || multiLine != 0 ? 3 : hasSlot2 == 0 && hasSlot3 == 0 ? 1 : 2;
		int slot0Width = placed0 != null ? placed0.width : 0;
		int slot1Width = placed1 != null ? placed1.width : 0;
		int slot2Width = placed2 != null ? placed2.width : 0;
		int slot3Width = placed3 != null ? placed3.width : 0;
		int slot4Width = placed4 != null ? placed4.width : 0;
		int width;
		// A bounded width fills its maximum. Otherwise the row is as wide as its widest stacked
		// slot plus the leading slots.
		if (ConstraintsUtils.hasBoundedWidth(l)) {
			width = ConstraintsUtils.maxWidth(l);
		} else {
			width = Math.max(slot4Width, Math.max(slot2Width, slot3Width)) + slot0Width + slot1Width;
		}
		// i is still 0 here, so a missing slot 4 contributes height 0.
		int height = resolveHeight(scope, placed0 != null ? placed0.height : 0, placed1 != null ? placed1.height : 0, placed2 != null ? placed2.height : 0,
				placed3 != null ? placed3.height : 0, placed4 != null ? placed4.height : i, l, lineCount);
		// RowPlacement receives all five placeables, some possibly null, together with the final
		// size.
		RowPlacement placement = new RowPlacement(placed0, this, height, placed4, placed2, placed3, placed1, width);
		return scope.layout(width, height, Collections.EMPTY_MAP, placement);
	}

	/**
	 * i is the available width. It is reduced by each leading slot's max intrinsic width before
	 * the stacked slots are measured, as in measure.
	 */
	public final int intrinsicHeight(IntrinsicScope scope, ArrayList list, int i, Function2 measure) {
		List slot0 = (List) list.get(0);
		List slot1 = (List) list.get(1);
		List slot2 = (List) list.get(2);
		List slot3 = (List) list.get(3);
		List slot4 = (List) list.get(4);
		Measurable child0 = (Measurable) CollectionsKt.firstOrNull(slot0);
		int height0;
		if (child0 != null) {
			height0 = ((Number) measure.invoke(child0, i)).intValue();
			i = ComposeUtils.subtractSize(i, child0.maxIntrinsicWidth(Integer.MAX_VALUE));
		} else {
			height0 = 0;
		}
		Measurable child1 = (Measurable) CollectionsKt.firstOrNull(slot1);
		int height1;
		if (child1 != null) {
			height1 = ((Number) measure.invoke(child1, i)).intValue();
			i = ComposeUtils.subtractSize(i, child1.maxIntrinsicWidth(Integer.MAX_VALUE));
		} else {
			height1 = 0;
		}
		Measurable child2 = (Measurable) CollectionsKt.firstOrNull(slot2);
		int height2;
		if (child2 != null) {
			// Slots 2, 3 and 4 are all measured at the same remaining width. Their heights are not
			// subtracted from one another here.
			height2 = ((Number) measure.invoke(child2, i)).intValue();
		} else {
			height2 = 0;
		}
		Measurable child3 = (Measurable) CollectionsKt.firstOrNull(slot3);
		int height3;
		if (child3 != null) {
			height3 = ((Number) measure.invoke(child3, i)).intValue();
		} else {
			height3 = 0;
		}
		Measurable child4 = (Measurable) CollectionsKt.firstOrNull(slot4);
		int height4 = child4 != null ? ((Number) measure.invoke(child4, Integer.valueOf(i))).intValue() : 0;
		// Slot 3 taller than 30sp counts as multi-line
		int multiLine = height3 > scope.spToPx(TextUnits.sp(30)) ? 1 : 0;
		int hasSlot2;
		// Presence is inferred from a positive height, so a child that reports height 0 counts as
		// absent, unlike in measure.
		if (height2 > 0) {
			hasSlot2 = 1;
		} else {
			hasSlot2 = 0;
		}
		int hasSlot3;
		if (height3 > 0) {
			hasSlot3 = 1;
		} else {
			hasSlot3 = 0;
		}
		int lineCount = hasSlot2 != 0 && hasSlot3 != 0 || multiLine != 0 ? 3 : hasSlot2 == 0 && hasSlot3 == 0 ? 1 : 2;
		// Constant constraints are used, so the result depends only on content heights and the
		// line-based minimum.
		return resolveHeight(scope, height0, height1, height2, height3, height4, ConstraintsUtils.create(0, 0, 0, 0, 15), lineCount);
	}

	@Override
	public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
		IntrinsicLambda lambda = IntrinsicLambda.MAX_WIDTH;
		return intrinsicWidth((ArrayList) list, i, lambda);
	}

	@Override
	public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
		IntrinsicLambda lambda = IntrinsicLambda.MIN_HEIGHT;
		return intrinsicHeight(scope, (ArrayList) list, i, lambda);
	}

	@Override
	public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
		IntrinsicLambda lambda = IntrinsicLambda.MIN_WIDTH;
		return intrinsicWidth((ArrayList) list, i, lambda);
	}
}
