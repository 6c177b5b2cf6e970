/*
 * Coordinator that measures a ComposeNode by running its measurePolicy over the node's child
 * measurables. It answers intrinsic sizes through the node's intrinsics-policy cache and hit-tests
 * by forwarding to children from the top of the z-order down. A TailNode with kindSet 0 serves as
 * its layout state and links back to this coordinator. A LookaheadDelegate is created when the
 * node has a lookahead root or when ensureChildWrapper() is called. When that delegate exists, it
 * answers alignment-line queries; otherwise children are laid out and the measured line map is
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasuringNode extends NodeCoordinator {
    public final TailNode layoutState;
    /**
     * Null unless the node had a lookahead root at construction or ensureChildWrapper() has been
     * called. getModifierNode() returns it as is.
     */
    public LookaheadDelegate childWrapper;

    public MeasuringNode(ComposeNode modifier) {
        super(modifier);
        TailNode state = new TailNode();
        state.kindSet = 0;
        this.layoutState = state;
        this.layoutState.coordinator = this;
        if (modifier.lookaheadRoot != null) {
            this.childWrapper = new LookaheadDelegate(this);
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadDelegate wrapper = this.childWrapper;
        if (wrapper != null) {
            return wrapper.getAlignmentLine(alignmentLine);
        }
        MeasurePassDelegate calculation = composeNode.layoutDelegate.measurePass;
        AlignmentLines alignmentLines = calculation.alignmentLines;
        
        // Unless the query comes from the alignment calculation itself, records whether the line
        // was used during measuring or during layout. A measuring-phase query on dirty lines also
        // marks layout as pending.
        if (!calculation.duringAlignmentQuery) {
            if (calculation.delegate.layoutState == LayoutPhase.Measuring) {
                alignmentLines.usedDuringMeasurement = true;
                if (alignmentLines.dirty) {
                    calculation.layoutPending = true;
                    calculation.layoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedDuringLayout = true;
            }
        }
        PlacementCoordinator placementScope = calculation.getInnerCoordinator();
        // isPlacingForAlignment is true only while layoutChildren runs and is then restored to its
        // prior value, so nested or later placements see the original setting.
        boolean wasPlacingForAlignment = placementScope.isPlacingForAlignment;
        placementScope.isPlacingForAlignment = true;
        calculation.layoutChildren();
        placementScope.isPlacingForAlignment = wasPlacingForAlignment;
        
        Integer position = (Integer) alignmentLines.alignmentLineMap.get(alignmentLine);
        if (position != null) {
            return position;
        }
        // Integer.MIN_VALUE is returned when the children did not provide the requested line.
        return Integer.MIN_VALUE;
    }

    @Override
    public final LookaheadBase getModifierNode() {
        return this.childWrapper;
    }

    @Override
    public final State getLayoutState() {
        return this.layoutState;
    }

    @Override
    public final Placeable measureAt(long constraints) {
        setMeasurementConstraints(constraints);
        ComposeNode node = this.composeNode;
        CaptureList children = node.childVector();
        Object[] array = children.content;
        int count = children.size;
        // Before measuring, every child's measuredByParent is reset to NotUsed.
        for (int i = 0; i < count; i++) {
            ComposeNode child = (ComposeNode) array[i];
            child.layoutDelegate.measurePass.measuredByParent = UsageByParent.NotUsed;
        }
        // The policy's result is stored before onMeasured() runs, and this coordinator is returned
        // as the Placeable.
        setMeasureResult(node.measurePolicy.measure(this, node.getChildMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        // The intrinsics pair's first element is a ComposeNode. The cache computes the value from
        // that node's outer coordinator and its child measurables; the three other intrinsic
        // methods follow the same pattern.
        DataHolder pair = this.composeNode.getIntrinsicsPolicy();
        return pair.getLayoutCache().minIntrinsicHeight((NodeCoordinator) ((ComposeNode) pair.first).outerCoordinator(), ((ComposeNode) pair.first).getChildMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        DataHolder pair = this.composeNode.getIntrinsicsPolicy();
        return pair.getLayoutCache().maxIntrinsicWidth((NodeCoordinator) ((ComposeNode) pair.first).outerCoordinator(), ((ComposeNode) pair.first).getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        DataHolder pair = this.composeNode.getIntrinsicsPolicy();
        return pair.getLayoutCache().minIntrinsicWidth((NodeCoordinator) ((ComposeNode) pair.first).outerCoordinator(), ((ComposeNode) pair.first).getChildMeasurables(), height);
    }

    @Override
    public final void draw(long pos, float zIndex, Function1 layerBlock) {
        // Places this coordinator at pos. The measure pass is notified of placement only when this
        // is not a shallow placement.
        placeSelf(pos, zIndex, layerBlock, null);
        if (this.isShallowPlacing) {
            return;
        }
        this.composeNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        DataHolder pair = this.composeNode.getIntrinsicsPolicy();
        return pair.getLayoutCache().maxIntrinsicHeight((NodeCoordinator) ((ComposeNode) pair.first).outerCoordinator(), ((ComposeNode) pair.first).getChildMeasurables(), width);
    }

    @Override
    public final void hitTestNode(HitTestSource hitTestSource, long pointerPosition, HitTestResult hitTestResult, int hitDepth, boolean isInLayer) {
        ComposeNode node = this.composeNode;
        
        boolean isExact = false;
        // Children are tested when the pointer is inside the bounds, or when it lies outside them
        // at hitDepth 1 but the distance to the touch target is finite. In that second case
        // isInLayer is forced to false.
        if (hitTestSource.shouldHitTestChildren(node)) {
            if (!isPointerInBounds(pointerPosition)) {
                if (hitDepth == 1) {
                    float distance = distanceInTouchTarget(pointerPosition, getTouchTargetSize());
                    int bits = Float.floatToRawIntBits(distance);
                    // a finite distance means the pointer lies within the expanded touch target
                    if ((bits & Integer.MAX_VALUE) < 0x7f800000) {
                        isInLayer = false;
                        isExact = true;
                    }
                }
            } else {
                isExact = true;
            }
        }

        if (isExact) {
            int startSize = hitTestResult.size;
            CaptureList children = node.getZSortedChildren();
            Object[] array = children.content;
            
            // Walks the z-sorted children from last to first, so the topmost child is tested
            // first. Unplaced children are skipped.
            for (int i = children.size - 1; i >= 0; i--) {
                ComposeNode child = (ComposeNode) array[i];
                if (child.isPlaced()) {
                    hitTestSource.childHitTest(child, pointerPosition, hitTestResult, hitDepth, isInLayer);
                    long childHitPosition = hitTestResult.findBestHitDistance();
                    
                    boolean validHit = true;
                    // The loop stops when the best hit so far has a negative distance, is in a
                    // layer and outside the expanded bounds, and the source does not intercept
                    // out-of-bounds hits for this child. Otherwise it moves on to the next child.
                    if (HitDistance.distance(childHitPosition) < 0.0f && HitDistance.isInLayer(childHitPosition) && !HitDistance.isInExpandedBounds(childHitPosition) && !hitTestSource.interceptsOutOfBounds(hitTestResult, child)) {
                        validHit = false;
                    }
                    
                    if (!validHit) {
                        break;
                    }
                }
            }
            // The result's size is set back to its value before the children were tested.
            hitTestResult.size = startSize;
            return;
        }
    }

    @Override
    public final void ensureChildWrapper() {
        // Creates the delegate only once; later calls keep the existing instance.
        if (this.childWrapper == null) {
            this.childWrapper = new LookaheadDelegate(this);
        }
    }

    public static final DrawPaint defaultConfig;

    static {
        DrawPaint paint = CommonFactory.createPaint();
        paint.setColorLong(-281474976710656L);
        paint.setStrokeWidth2(1.0f);
        paint.setStyleCode(1);
        defaultConfig = paint;
    }
}
