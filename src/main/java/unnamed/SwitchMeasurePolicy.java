/*
 * Measures and places a switch-like item built from children whose layout ids are icon, label,
 * indicatorRipple and indicator. The item morphs between a collapsed layout and an expanded one as
 * the progress fraction moves from 0 to 1. The two Function0 values are read during measure, so
 * every pass uses the current progress and checked fraction. maxIntrinsicWidth sizes only from the
 * icon and label. measure sizes those two under loose constraints, derives the ripple and
 * indicator sizes from them and the track padding, and hands all the positions to
 * SwitchPlacementBlock. A missing child with a required id ends in a thrown error.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SwitchMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * A nonzero int at construction makes this true. It selects between the two width formulas and
     * affects the label offset.
     */
    public final boolean checked;
    public final Function0 progress;
    public final Function0 checkedState;
    public final PaddingSpec trackPadding;

    public SwitchMeasurePolicy(final int checked, final Function0 cancelableTask, final Function0 cancelableTask2, final PaddingSpec trackPadding) {
        this.checked = checked != 0;
        this.progress = cancelableTask;
        this.checkedState = cancelableTask2;
        this.trackPadding = trackPadding;
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope intrinsicContext, final List list, final int height) {
        final int size = list.size();
        int j = 0;
        for (int i = 0; i < size; i++) {
            final Measurable iconMeasurable = (Measurable) list.get(i);
            if (Intrinsics.areEqual(IntrinsicLayoutIds.layoutIdOf(iconMeasurable), "icon")) {
                final int iconWidth = iconMeasurable.intrinsicWidth(height);
                final int size2 = list.size();
                for (; j < size2; j++) {
                    final Measurable labelMeasurable = (Measurable) list.get(j);
                    if (Intrinsics.areEqual(IntrinsicLayoutIds.layoutIdOf(labelMeasurable), "label")) {
                        final int labelWidth = labelMeasurable.intrinsicWidth(height);
                        final DirectionMode layoutDirection = intrinsicContext.getLayoutDirection();
                        final PaddingSpec trackPadding = this.trackPadding;
                        final float n = PaddingUtils.startPadding(trackPadding, layoutDirection);
                        // Start and end track padding for the current layout direction are added
                        // as floats and rounded to pixels once.
                        final int paddingStart = intrinsicContext.roundToPx(PaddingUtils.endPadding(trackPadding, intrinsicContext.getLayoutDirection()) + n);
                        // Unchecked: the wider of the label and of 40 + padding + icon. For
                        // example, icon 24, label 60, padding 16 and 40 rounding to 40 give
                        // max(60, 80) = 80. Checked, the same numbers give 24 + 60 + 28 + 16 =
                        // 128.
                        if (!this.checked) {
                            return Math.max(labelWidth, intrinsicContext.roundToPx(40.0f) + paddingStart + iconWidth);
                        }
                        return iconWidth + labelWidth + (intrinsicContext.roundToPx(28.0f) + paddingStart);
                    }
                }
                // Reached when an icon child exists but no child has the id label.
                throw SelectorUtils.wrapCheckedDj("Collection contains no element matching the predicate.");
            }
        }
        // Reached when no child has the id icon.
        throw SelectorUtils.wrapCheckedDj("Collection contains no element matching the predicate.");
    }

    @Override
    public final LayoutResult measure(final LayoutScope measureContext, final List list, final long constraints) {
        // Both fractions are sampled once for the sizes. progress is read again further down for
        // the positions.
        final float checkedFraction = ((Number) this.checkedState.invoke()).floatValue();
        final float progressFraction = ((Number) this.progress.invoke()).floatValue();
        // Every child is measured against this derived constraint, and the final width and height
        // are clamped to it as well.
        final long looseConstraints = ConstraintsDefaults.copy(constraints, 0, 0, 0, 0, 10);
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            final Measurable iconMeasurable = (Measurable) list.get(i);
            if (Intrinsics.areEqual(LayoutIds.getLayoutId(iconMeasurable), "icon")) {
                final Placeable icon = iconMeasurable.measure(looseConstraints);
                final int size2 = list.size();
                for (int j = 0; j < size2; j++) {
                    final Measurable labelMeasurable = (Measurable) list.get(j);
                    if (Intrinsics.areEqual(LayoutIds.getLayoutId(labelMeasurable), "label")) {
                        final Placeable label = labelMeasurable.measure(looseConstraints);
                        final PaddingSpec trackPadding = this.trackPadding;
                        if (trackPadding != null) {
                            // The clamped progress is stored in the padding spec before its start,
                            // end, top and bottom values are read. For example, 1.3 is stored as
                            // 1.0.
                            trackPadding.progress = MathUtils.coerceIn(progressFraction, 0.0f, 1.0f);
                        }
                        final float n2 = PaddingUtils.startPadding(trackPadding, measureContext.getLayoutDirection());
                        // n3 is the horizontal track padding and n4 the vertical, each the sum of
                        // its two sides.
                        final float n3 = PaddingUtils.endPadding(trackPadding, measureContext.getLayoutDirection()) + n2;
                        final float top = trackPadding.top();
                        final float n4 = trackPadding.bottom() + top;
                        final int iconWidth = icon.width;
                        final int iconHeight = icon.height;
                        final int n5 = label.width + iconWidth;
                        // n6 is the expanded content width: icon plus label plus an 8 gap.
                        final int n6 = measureContext.roundToPx(8.0f) + n5;
                        final int max = Math.max(icon.height, label.height);
                        // Content width runs from the icon width at progress 0 to n6 at progress
                        // 1. Adding the horizontal padding gives the ripple width.
                        final int lerpWidth = LerpUtils.lerp(progressFraction, iconWidth, n6);
                        final int rippleWidth = measureContext.roundToPx(n3) + lerpWidth;
                        // The indicator width is the ripple width scaled by the checked fraction
                        // and rounded. For example, a ripple of 108 at 0.5 gives 54.
                        final int indicatorWidth = DatabaseRunner.roundToInt(rippleWidth * checkedFraction);
                        // Height runs from the icon height to the taller of icon and label, plus
                        // the vertical padding. Ripple and indicator share this height.
                        final int lerpHeight = LerpUtils.lerp(progressFraction, iconHeight, max);
                        final int indicatorHeight = measureContext.roundToPx(n4) + lerpHeight;
                        final int size3 = list.size();
                        for (int k = 0; k < size3; k++) {
                            final Measurable rippleMeasurable = (Measurable) list.get(k);
                            if (Intrinsics.areEqual(LayoutIds.getLayoutId(rippleMeasurable), "indicatorRipple")) {
                                // Both sizes are checked before fixed constraints are built from
                                // them.
                                if (!(rippleWidth >= 0 & indicatorHeight >= 0)) {
                                    ArgumentChecks.fail("width(" + rippleWidth + ") and height(" + indicatorHeight + ") must be >= 0");
                                }
                                // The ripple gets an exact width and height, which are then
                                // clamped into looseConstraints.
                                final Placeable ripple = rippleMeasurable.measure(ConstraintsUtils.constrain(looseConstraints, ConstraintsUtils.create(rippleWidth, rippleWidth, indicatorHeight, indicatorHeight)));
                                final int size4 = list.size();
                                for (int l = 0; l < size4; l++) {
                                    final Measurable indicatorMeasurable = (Measurable) list.get(l);
                                    if (Intrinsics.areEqual(LayoutIds.getLayoutId(indicatorMeasurable), "indicator")) {
                                        if (!(indicatorWidth >= 0 & indicatorHeight >= 0)) {
                                            ArgumentChecks.fail("width(" + indicatorWidth + ") and height(" + indicatorHeight + ") must be >= 0");
                                        }
                                        // The indicator is measured the same way, but with the
                                        // checked-scaled width.
                                        final Placeable indicator = indicatorMeasurable.measure(ConstraintsUtils.constrain(looseConstraints, ConstraintsUtils.create(indicatorWidth, indicatorWidth, indicatorHeight, indicatorHeight)));
                                        // Positions are interpolated between the collapsed and the expanded layout.
                                        final float fraction = ((Number) this.progress.invoke()).floatValue();
                                        final int labelWidth = label.width;
                                        final int n9 = measureContext.roundToPx(40.0f) + iconWidth;
                                        final float endPadding = PaddingUtils.endPadding(trackPadding, measureContext.getLayoutDirection());
                                        // The collapsed width is the wider of the label and of 40
                                        // + horizontal padding + icon, clamped. This matches the
                                        // unchecked intrinsic width.
                                        final int collapsedWidth = ConstraintsUtils.constrainWidth(Math.max(labelWidth,
                                                measureContext.roundToPx(PaddingUtils.startPadding(trackPadding, measureContext.getLayoutDirection()) + endPadding) + n9), looseConstraints);
                                        final int rippleActualWidth = ripple.width;
                                        // The width moves linearly from collapsedWidth to the
                                        // ripple width plus 20, clamped. For example, collapsed
                                        // 80, expanded 128 and fraction 0.25 give 48 * 0.25 + 80 =
                                        // 92.0.
                                        final float layoutWidth = (ConstraintsUtils.constrainWidth(measureContext.roundToPx(20.0f) + rippleActualWidth, looseConstraints) - collapsedWidth) * fraction + collapsedWidth;
                                        final float rippleHeight = ripple.height;
                                        // Height goes from ripple, a 4 gap and label stacked
                                        // (fraction 0) to the ripple alone (fraction 1), each end
                                        // clamped.
                                        final int layoutHeight = LerpUtils.lerp(fraction,
                                                ConstraintsUtils.constrainHeight(DatabaseRunner.roundToInt(measureContext.toPx(4.0f) + rippleHeight + label.height), looseConstraints),
                                                ConstraintsUtils.constrainHeight(ripple.height, looseConstraints));
                                        // Ripple x runs from a fixed 20 inset at fraction 0 to (20
                                        // + layoutWidth - ripple width) / 2 at fraction 1.
                                        final int rippleX = LerpUtils.lerp(fraction, measureContext.roundToPx(20.0f),
                                                DatabaseRunner.roundToInt((measureContext.roundToPx(20.0f) + layoutWidth - ripple.width) / 2.0f));
                                        // The indicator x stays at 20 for every fraction.
                                        final int indicatorX = measureContext.roundToPx(20.0f);
                                        final int edgePadding = measureContext.roundToPx(20.0f);
                                        // The icon sits 20 in from the edge plus the start
                                        // padding.
                                        final int iconX = measureContext.roundToPx(PaddingUtils.startPadding(trackPadding, measureContext.getLayoutDirection())) + edgePadding;
                                        final int topPx = measureContext.roundToPx(trackPadding.top());
                                        // Icon y starts at the top padding and reaches
                                        // (layoutHeight - icon height) / 2 at fraction 1, which
                                        // centers it vertically.
                                        final int iconY = LerpUtils.lerp(fraction, 0, (layoutHeight - icon.height) / 2 - topPx) + topPx;
                                        final float n15 = PaddingUtils.startPadding(trackPadding, measureContext.getLayoutDirection());
                                        final float n16 = PaddingUtils.endPadding(trackPadding, measureContext.getLayoutDirection()) + n15;
                                        final int iconWidth2 = icon.width;
                                        // The collapsed label x centers the label under the track
                                        // span: (padding + 40 + icon - label) / 2.
                                        final int collapsedLabelX = (measureContext.roundToPx(n16 + 40.0f) + iconWidth2 - label.width) / 2;
                                        final int iconBottom = iconY + icon.height;
                                        // In the collapsed layout the label sits below the icon,
                                        // after the bottom padding plus 4.
                                        int labelY = measureContext.roundToPx(trackPadding.bottom() + 4.0f) + iconBottom;
                                        // The offset is 0 when unchecked with a positive fraction.
                                        // Otherwise it is (1 - fraction) * 20; for example,
                                        // checked at 0.5 gives 10.
                                        final float labelOffset = !this.checked && fraction > 0.0f ? 0.0f
                                                : (1.0f - fraction) * measureContext.roundToPx(20.0f);
                                        final int iconRight = iconX + icon.width;
                                        // The expanded label x is 8 past the icon's right edge,
                                        // less the offset.
                                        final float expandedLabelX = measureContext.roundToPx(8.0f) + iconRight - labelOffset;
                                        final int centeredLabelY = (layoutHeight - label.height) / 2;
                                        Number labelX;
                                        // The label switches at the halfway point. Below 0.5 it
                                        // keeps the collapsed x and sits under the icon. From 0.5
                                        // on, its y is centered and its x is expandedLabelX times
                                        // the fraction, so 100 at 0.5 gives 50.
                                        if (fraction < 0.5f) {
                                            labelX = collapsedLabelX;
                                        } else {
                                            labelX = expandedLabelX * fraction;
                                            labelY = centeredLabelY;
                                        }
                                        // Only the width is still a float at this point, so it
                                        // alone is rounded. The height is already an int.
                                        final int width = DatabaseRunner.roundToInt(layoutWidth);
                                        final SwitchPlacementBlock placement = new SwitchPlacementBlock(indicator, indicatorX, icon, iconX, iconY, label, labelX, labelY, ripple, rippleX, fraction);
                                        return measureContext.layout(width, layoutHeight, Collections.EMPTY_MAP, placement);
                                    }
                                }
                                // Reached when no child has the id indicator.
                                throw SelectorUtils.wrapCheckedDj("Collection contains no element matching the predicate.");
                            }
                        }
                        // Reached when no child has the id indicatorRipple.
                        throw SelectorUtils.wrapCheckedDj("Collection contains no element matching the predicate.");
                    }
                }
                // Reached when an icon child exists but no child has the id label.
                throw SelectorUtils.wrapCheckedDj("Collection contains no element matching the predicate.");
            }
        }
        // Reached when no child has the id icon.
        throw SelectorUtils.wrapCheckedDj("Collection contains no element matching the predicate.");
    }
}
