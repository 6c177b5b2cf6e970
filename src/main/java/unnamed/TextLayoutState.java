/*
 * Holds layout state for a text field: a TextLayoutCache, three snapshot states holding
 * LayoutCoordinates, a drag-position state and a BringIntoViewRequester. Position queries use the
 * cached layout result and map a packed position into local text coordinates, optionally first
 * coerced into bounds built from the cursorHandle and startHandle coordinates. Without a cached
 * layout, the queries return -1 or false.
 */
package unnamed;

public final class TextLayoutState {
    public final TextLayoutCache layoutCache;
    /**
     * layoutCache and getLayoutCache hold the same instance, since the constructor copies this one
     * into layoutCache.
     */
    public final TextLayoutCache getLayoutCache = new TextLayoutCache();
    public final MutableState startHandle;
    public final MutableState endHandle;
    public final MutableState cursorHandle;
    public final MutableState handleDragPosition;
    public final BringIntoViewRequester animationState;

    public TextLayoutState() {
        this.layoutCache = getLayoutCache;
        SnapshotPolicy policy = SharedConstants.EQUALITY_POLICY;
        cursorHandle = new SnapshotState(null);
        endHandle = new SnapshotState(null);
        startHandle = new SnapshotState(null);
        // The drag position starts at DpValue(0.0F).
        handleDragPosition = States.mutableStateOf(new DpValue(0.0F));
        animationState = new BringIntoViewRequester();
    }

    public final LayoutCoordinates getCursorHandle() {
        return (LayoutCoordinates) this.cursorHandle.getValue();
    }

    public final LayoutCoordinates getStartHandle() {
        return (LayoutCoordinates) this.startHandle.getValue();
    }

    public final int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        TextLayoutResult layoutResult = this.layoutCache.getLayoutResult();
        // -1 means no layout result has been cached yet.
        if (layoutResult == null) {
            return -1;
        }
        // Coercion is optional here, unlike containsPosition, which always coerces the position
        // first.
        return layoutResult.multiParagraph.getOffsetForPosition(PositionUtils.toLocalPosition(this, coerceInVisibleBounds ? adjustOffset(position) : position));
    }

    public final boolean containsPosition(long position) {
        TextLayoutResult layoutResult = this.layoutCache.getLayoutResult();
        if (layoutResult != null) {
            long localPosition = PositionUtils.toLocalPosition(this, adjustOffset(position));
            // The packed position keeps x in the high and y in the low 32 bits
            float y = Float.intBitsToFloat((int) (0xffffffffL & localPosition));
            int line = layoutResult.multiParagraph.getLineForVerticalPosition(y);
            int xBits = (int) (localPosition >> 32);
            // Both line edges are inclusive, so a point exactly on lineLeft or lineRight counts as
            // inside.
            if (Float.intBitsToFloat(xBits) >= layoutResult.getLineLeft(line) && Float.intBitsToFloat(xBits) <= layoutResult.getLineRight(line)) {
                return true;
            }
        }
        return false;
    }

    public final long adjustOffset(long position) {
        LayoutCoordinates cursorCoordinates = getCursorHandle();
        // Rect.ZERO is the result when there are no cursor coordinates or no start coordinates,
        // and also when the cursor coordinates are detached.
        Rect bounds = Rect.ZERO;
        if (cursorCoordinates != null) {
            Rect visibleBounds;
            if (cursorCoordinates.isAttached()) {
                LayoutCoordinates startCoordinates = getStartHandle();
                // The box is the cursor coordinates' bounds expressed in the start coordinates; it
                // is null when no start coordinates are set, which leaves bounds at Rect.ZERO.
                visibleBounds = startCoordinates == null ? null : startCoordinates.localBoundingBoxOf(cursorCoordinates, true);
            } else {
                visibleBounds = bounds;
            }
            if (visibleBounds != null) {
                bounds = visibleBounds;
            }
        }
        return PositionUtils.coerceIn(position, bounds);
    }
}
