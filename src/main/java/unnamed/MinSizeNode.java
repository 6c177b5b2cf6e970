/*
 * Layout modifier node that enforces a minimum width and height derived from a text style.
 * onAttach resolves the style against the layout direction, resolves its font through the
 * FONT_FAMILY_RESOLVER composition local, and builds a MinSizeState from the result. measure
 * recomputes the packed minimum size when the resolved font value changed or the recompute flag is
 * set, then measures the child with the incoming constraints constrained by that minimum. The
 * other lifecycle callbacks update the state's direction or density and invalidate measurement,
 * and onReset clears both states.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class MinSizeNode extends State implements LayoutModifier, NodeLifecycleCallbacks {
    public final TextStyleSpec textInput;
    public MinSizeState minSizeState;
    public FontResolutionState fontResolutionState;

    public MinSizeNode(TextStyleSpec style) {
        this.textInput = style;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
        // Both states are created in onAttach, so measuring before attach or after onReset fails
        // here.
        MinSizeState state = minSizeState;
        if (state == null) {
            throw Errors.illegalState("Min size state is not set.");
        }
        MutableState recompute = state.recompute;
        FontResolutionState fontState = fontResolutionState;
        if (fontState == null) {
            throw Errors.illegalState("Font resolution state is not set.");
        }
        Object resolved = fontState.value;
        // A new resolved font value is stored and forces the size to be recomputed in the next
        // step.
        if (!Intrinsics.areEqual(resolved, state.lastText)) {
            state.lastText = resolved;
            recompute.setValue(Boolean.TRUE);
        }
        if (((Boolean) recompute.getValue()).booleanValue()) {
            FontResolver resolver = state.direction;
            // The size is recomputed only when flagged, and the flag is cleared afterwards, so
            // repeated measures with the same inputs reuse state.minSize.
            state.minSize = TextLayoutUtil.packedSize(state.style, state.density, resolver);
            recompute.setValue(Boolean.FALSE);
        }
        long minSize = state.minSize;
        long incoming = constraints;
        // The packed size keeps the width in the high and the height in the low 32 bits
        int minWidth = (int) (minSize >> 32);
        int minHeight = (int) (minSize & 0xffffffffL);
        int minWidthArg = minWidth;
        long minConstraints = ConstraintsUtils.create(minWidthArg, 0, minHeight, 0, 10);
        Placeable placeable = measurable.measure(ConstraintsUtils.constrain(incoming, minConstraints));
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(placeable, (byte) 14);
        // The node reports the child's own measured size and passes no alignment lines.
        return scope.layout(width, height, Collections.EMPTY_MAP, placement);
    }

    @Override
    public final void onAttach() {
        DirectionMode layoutDirection = NodeUtils.requireLayoutNode(this).layoutDirection;
        TextStyleSpec resolvedStyle = TextStyleResolver.resolveDefaults(this.textInput, layoutDirection);
        // The resolver from the composition is used twice: once now to resolve the font, and once
        // by MinSizeState when it computes the size.
        FontResolver resolver = (FontResolver) NodeUtils.currentValueOf(this, CompositionLocals.FONT_FAMILY_RESOLVER);
        resolveFont(resolvedStyle, resolver);
        DirectionMode currentDirection = NodeUtils.requireLayoutNode(this).layoutDirection;
        DensityScope density = NodeUtils.requireLayoutNode(this).density;
        FontResolutionState fontState = this.fontResolutionState;
        if (fontState == null) {
            throw Errors.illegalState("Font resolution state is not set.");
        }
        Object resolved = fontState.value;
        // The state keeps the font value resolved just above as its first lastText, so the first
        // measure does not count it as a change.
        minSizeState = new MinSizeState(currentDirection, density, resolver, resolvedStyle, resolved);
    }

    /**
     * Resolves the span style's font, using FontWeight.Normal when no weight is set, 0 when no
     * style is set and 65535 when no synthesis is set, stores the result in fontResolutionState,
     * then invalidates measurement so measure picks it up.
     */
    public final void resolveFont(TextStyleSpec style, FontResolver resolver) {
        SpanStyle spanStyle = style.spanStyle;
        FontFamily fontFamily = spanStyle.fontFamily;
        FontWeight fontWeight = spanStyle.fontWeight;
        if (fontWeight == null) {
            fontWeight = FontWeight.Normal;
        }
        FontStyle fontStyle = spanStyle.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        fontResolutionState = ((FontFamilyResolverImpl) resolver).resolve(fontFamily, fontWeight, styleValue, fontSynthesis != null ? fontSynthesis.value : 65535);
        NodeInvalidation.invalidateMeasurement(this);
    }

    @Override
    public final void onDetach() {
        // Only an existing state is updated, so a node that was reset or never attached skips the
        // update but still invalidates measurement.
        MinSizeState state = minSizeState;
        if (state != null) {
            // The last argument marks which parameters keep their defaults
            MinSizeState.update(state, null, NodeUtils.requireLayoutNode(this).density, null, 29);
        }
        NodeInvalidation.invalidateMeasurement(this);
    }

    @Override
    public final void onReset() {
        // Clearing both states makes measure throw until onAttach builds them again.
        fontResolutionState = null;
        minSizeState = null;
    }

    @Override
    public final void onLayoutChanged() {
        MinSizeState state = minSizeState;
        if (state != null) {
            MinSizeState.update(state, NodeUtils.requireLayoutNode(this).layoutDirection, null, null, 30);
        }
        NodeInvalidation.invalidateMeasurement(this);
    }

    @Override
    public final boolean shouldRemeasure() {
        // Always false, so this node never asks to be remeasured through this hook.
        return false;
    }
}
