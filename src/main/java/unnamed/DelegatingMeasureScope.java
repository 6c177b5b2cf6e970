/*
 * Serves a subcomposition scope that composes content slots on demand for a parent LookupRegistry,
 * and forwards every density, font and layout call to the parent's SlotMeasureScope. Its
 * subcompose reuses a slot already placed before the parent's currentIndex. Otherwise it records
 * the slot in the approach slot list and composes or adopts the slot's node in the parent's
 * intermediate-node map. The parent registry's maps, lists and counters are shared state, so calls
 * change the parent directly, and their order within a pass decides each slot's approach position.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * A scope that delegates measuring to the parent's scope and composes slots on request.
 */
public final class DelegatingMeasureScope implements SubcompositionScope, MeasurementScope {

    public final LookupRegistry parentScope;
    /**
     * Captured once in the constructor; a later change to parentScope.scope is not seen by the
     * forwarding methods.
     */
    public final SlotMeasureScope measureScope;

    public DelegatingMeasureScope(LookupRegistry parentScope) {
        this.parentScope = parentScope;
        this.measureScope = parentScope.scope;
    }

    @Override
    public List subcompose(Function2 content, Object slotId) {
        LookupRegistry parentScope = this.parentScope;
        ComposeNode parentNode = parentScope.root;
        SlotMap parentComposableChildren = parentScope.slotIdToNode;
        
        ComposeNode node = (ComposeNode) parentComposableChildren.get(slotId);
        
        // A node already among the parent's children before currentIndex was composed earlier in
        // this pass, so its measurables are returned without touching the approach bookkeeping.
        if (node != null && ((SlotList) ((ChildrenView) parentNode.childList()).items).indexOf(node) < parentScope.currentIndex) {
            return node.measurables();
        }
        
        SlotMap approachComposableChildren = parentScope.approachChildren;
        SlotMap intermediateLayoutResults = parentScope.intermediateNodes;
        SlotList approachComposedSlotIds = parentScope.approachSlotIds;
        // approachIndex may equal the list size, which means append, but must never exceed it,
        // since that would leave a gap in the slot list.
        if (approachComposedSlotIds.size < parentScope.approachIndex) {
            ErrorReporter.fail("Error: currentApproachIndex cannot be greater than the size of the" +
                "approachComposedSlotIds list.");
        }
        
        ComposeNode approachNode = (ComposeNode) parentComposableChildren.get(slotId);
        int slotCount = approachComposedSlotIds.size;
        int approachIndex = parentScope.approachIndex;
        // Equal size and index append the id; otherwise the id overwrites the entry at
        // approachIndex. Example: size 3 and index 1 overwrite entry 1 and leave the index at 2,
        // while size 3 and index 3 append, giving size 4.
        if (slotCount == approachIndex) {
            approachComposedSlotIds.add(slotId);
        } else {
            Object[] slotIds = approachComposedSlotIds.content;
            Object previous = slotIds[approachIndex];
            slotIds[approachIndex] = slotId;
        }
        ++parentScope.approachIndex;
        
        composeBlock: {
            if (!intermediateLayoutResults.containsKey(slotId)) {
                // A slot with no node yet is precomposed here and leaves the block, skipping the
                // recompose and state-update checks below.
                if (approachNode == null) {
                    parentScope.precompose(slotId, content, false);
                    approachComposableChildren.set(slotId, parentScope.createMeasurables(slotId));
                    break composeBlock;
                }
                // An existing node is adopted: it is moved to the end of the parent's children,
                // counted as precomposed, and transferred from slotIdToNode to the intermediate
                // map.
                int parentItemIndex = ((SlotList) ((ChildrenView) parentNode.childList()).items).indexOf(approachNode);
                int parentItemsCount = ((SlotList) ((ChildrenView) parentNode.childList()).items).size;
                parentScope.moveToEnd(parentItemIndex, parentItemsCount);
                ++parentScope.precomposedCount;
                parentComposableChildren.remove(slotId);
                intermediateLayoutResults.set(slotId, approachNode);
                approachComposableChildren.set(slotId, parentScope.createMeasurables(slotId));
                // State is synced only while the parent node is attached.
                if (parentNode.isAttached()) {
                    parentScope.syncState();
                }
            }
            
            ComposeNode nodeToBeComposed = (ComposeNode) intermediateLayoutResults.get(slotId);
            SlotNodeState nodeState = null;
            if (nodeToBeComposed != null) {
                nodeState = (SlotNodeState) parentScope.nodeStates.get(nodeToBeComposed);
            }
            
            // A node flagged forceRecompose is composed again with the current content before its
            // state is updated.
            if (nodeState != null && nodeState.forceRecompose) {
                parentScope.subcomposeNode(nodeToBeComposed, slotId, false, content);
            }
            
            SlotComposition composition = nodeState != null ? nodeState.composition : null;
            if (composition != null) {
                parentScope.updateState(nodeState, true);
            }
        }
        
        // When no intermediate node exists for the slot, the shared empty list is returned instead
        // of children.
        ComposeNode composedNode = (ComposeNode) intermediateLayoutResults.get(slotId);
        if (composedNode != null) {
            List children = composedNode.delegate.approachDelegate.childDelegates();
            ChildrenView childView = (ChildrenView) children;
            int nonPlaceables = ((SlotList) childView.items).size;
            // Every child delegate of the composed node gets childDelegatesDirty set before the
            // list is handed back.
            for (int i = 0; i < nonPlaceables; ++i) {
                ((ChildDelegate) childView.get(i)).flags.childDelegatesDirty = true;
            }
            return children;
        }
        
        return EmptyList.INSTANCE;
    }


    @Override
    public float getDensity() {
        return measureScope.density;
    }
    
    @Override
    public float getFontScale() {
        return measureScope.fontScale;
    }
    
    @Override
    public DirectionMode getLayoutDirection() {
        return measureScope.layoutDirection;
    }
    
    @Override
    public boolean isLookingAhead() {
        return measureScope.isLookingAhead();
    }
    
    @Override
    public float toPxFromDp(float dp) {
        // Computed here rather than forwarded: a density of 2.0 and 8 dp give 16 px.
        return measureScope.getDensity() * dp;
    }
    
    @Override
    public float fontSizeOf(int fontSize) {
        return measureScope.fontSizeOf(fontSize);
    }
    
    @Override
    public long toDpFromFloat(float px) {
        return measureScope.toDpFromFloat(px);
    }
    
    @Override
    public float toDpFromPx(long px) {
        return measureScope.toDpFromPx(px);
    }
    
    @Override
    public long toPxFromSp(long sp) {
        return measureScope.toPxFromSp(sp);
    }
    
    @Override
    public float toSpFromDp(float px) {
        return measureScope.toSpFromDp(px);
    }
    
    @Override
    public float toSpFromPx(long px) {
        return measureScope.toSpFromPx(px);
    }
    
    @Override
    public long toSpFromFloat(float v) {
        return measureScope.toSpFromFloat(v);
    }
    
    @Override
    public float toDpFromSp(long sp) {
        return measureScope.toDpFromSp(sp);
    }
    
    @Override
    public int roundToInt(long v) {
        return measureScope.roundToInt(v);
    }
    
    @Override
    public int toIntPx(float v) {
        return measureScope.toIntPx(v);
    }

    @Override
    public LayoutResult composeWithoutAlignment(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // Forwards with a null key and is otherwise identical to composeSlot.
        return measureScope.composeSlot(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public LayoutResult composeSlot(int width, int height, Map alignmentLines, Key key, Function1 placementBlock) {
        return measureScope.composeSlot(width, height, alignmentLines, key, placementBlock);
    }

    @Override
    public LayoutResult composeDefault(int width,  int height, LayoutRulers rulers, LambdaDispatcher rulerValueMapping, PlacementAction placementBlock) {
        return measureScope.composeDefault(width, height, rulers, rulerValueMapping, placementBlock);
    }
}
