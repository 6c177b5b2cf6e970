/*
 * Keeps per-node layout bookkeeping: the current LayoutPhase, pending and dirty flags, and two
 * counters that tell ancestors whether children still need layout or lookahead layout. Each
 * counter is driven by a pair of booleans, and a node counts itself once while either member of
 * its pair is set. A counter reports to the parent only when it moves between zero and non-zero,
 * so each child adds at most one to its parent's count. markDependentsChanged sets those booleans
 * according to the phase, while updateAlignmentLines and measureLookahead refresh cached data,
 * request parent relayout or record new measuring state.
 */
package unnamed;

public final class LayoutState {
    public int spareCount;
    public boolean measurePending;
    public boolean spareFlag;
    public int layoutCount;
    public boolean lookaheadCountedByLayout;
    public boolean countedByFlags;
    public boolean lookaheadMeasurePending;
    public boolean secondSpareFlag;
    public boolean layoutRequested;
    public int lookaheadLayoutCount;
    public boolean countedByLayout;
    public boolean lookaheadCountedByDelegate;
    public int secondSpareCount;
    /**
     * While null, markDependentsChanged counts lookahead through the layout flag, and
     * updateAlignmentLines and measureLookahead skip their lookahead work.
     */
    public LookaheadPass lookaheadDelegate;
    public final LayoutTreeNode owner;
    /**
     * Starts Idle; measureLookahead moves its delegate's state to LookaheadMeasuring and back to
     * Idle.
     */
    public LayoutPhase state;
    public final NodeFlags flags;

    public LayoutState(LayoutTreeNode owner) {
        this.owner = owner;
        this.state = LayoutPhase.Idle;
        this.flags = new NodeFlags(this);
    }

    /**
     * Together with lookaheadCountedByDelegate this adds at most one to lookaheadLayoutCount: the
     * count rises only when the first of the pair is set and falls only when the last is cleared.
     */
    public final void setLookaheadCountedByLayout(boolean counted) {
        if (this.lookaheadCountedByLayout != counted) {
            this.lookaheadCountedByLayout = counted;
            boolean byDelegate = this.lookaheadCountedByDelegate;
            if (counted) {
                if (!byDelegate) {
                    setLookaheadLayoutCount(this.lookaheadLayoutCount + 1);
                    return;
                }
            } else if (!byDelegate) {
                setLookaheadLayoutCount(this.lookaheadLayoutCount - 1);
            }
        }
    }

    // Only a change between zero and non-zero is passed on to the parent's count.
    public final void setLayoutCount(int i) {
        boolean z = this.layoutCount == 0;
        this.layoutCount = i;
        boolean z2 = i == 0;
        // With layoutCount 0, setting 2 raises the parent's count by one; moving 2 to 3 changes
        // nothing; moving back to 0 lowers it by one, which may in turn reach the grandparent.
        if (z != z2) {
            LayoutTreeNode parent = this.owner.getParent();
            LayoutState layoutState = parent != null ? parent.layoutState : null;
            if (layoutState != null) {
                if (z2) {
                    layoutState.setLayoutCount(layoutState.layoutCount - 1);
                } else {
                    layoutState.setLayoutCount(layoutState.layoutCount + 1);
                }
            }
        }
    }

    /**
     * Paired with countedByFlags: setting this and then countedByFlags moves layoutCount from 0 to
     * 1 once; clearing this leaves it at 1, and clearing countedByFlags returns it to 0.
     */
    public final void setCountedByLayout(boolean counted) {
        if (this.countedByLayout != counted) {
            this.countedByLayout = counted;
            boolean byFlags = this.countedByFlags;
            if (counted) {
                if (!byFlags) {
                    setLayoutCount(this.layoutCount + 1);
                    return;
                }
            } else if (!byFlags) {
                setLayoutCount(this.layoutCount - 1);
            }
        }
    }

    /**
     * Reads the phase from the owner's layoutState. During either laying-out phase it counts this
     * node through the flags member of the pair when flags.flagged is set, otherwise through the
     * layout member.
     */
    public final void markDependentsChanged() {
        LayoutPhase phase = this.owner.layoutState.state;
        LayoutPhase layingOut = LayoutPhase.LayingOut;
        LayoutPhase lookaheadLayingOut = LayoutPhase.LookaheadLayingOut;
        if (phase == layingOut || phase == lookaheadLayingOut) {
            if (this.flags.flagged) {
                setCountedByFlags(true);
            } else {
                setCountedByLayout(true);
            }
        }
        // In the lookahead phase a placed delegate is counted through the delegate flag, and a
        // missing or unplaced one through the layout flag.
        if (phase == lookaheadLayingOut) {
            LookaheadPass delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.placed) {
                setLookaheadCountedByDelegate(true);
                return;
            }
            setLookaheadCountedByLayout(true);
        }
    }

    public final void updateAlignmentLines() {
        NodeFlags nodeFlags = this.flags;
        LayoutState layoutState = nodeFlags.layoutState;
        Object obj = nodeFlags.parentData;
        LayoutTreeNode treeNode = this.owner;
        // The cached parent data is replaced only when it is dirty and either the cached or the
        // current value is non-null; the dirty flag is cleared first, and the parent, if any, is
        // asked to relayout.
        if ((obj != null || layoutState.getLayoutNode().getParentData() != null) && nodeFlags.parentDataDirty) {
            nodeFlags.parentDataDirty = false;
            nodeFlags.parentData = layoutState.getLayoutNode().getParentData();
            LayoutTreeNode parent = treeNode.getParent();
            if (parent != null) {
                LayoutTreeNode.requestRelayout(parent, false, 7);
            }
        }
        LookaheadPass delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutState layoutState2 = delegate.layoutState;
            // If both the cached and the lookahead parent data are null, the method returns with
            // the dirty flag left set.
            if (delegate.parentData == null) {
                InnerMeasurable inner = layoutState2.getLayoutNode().getInner();
                if (inner.lookahead.getParentData() == null) {
                    return;
                }
            }
            if (delegate.parentDataDirty) {
                delegate.parentDataDirty = false;
                InnerMeasurable inner = layoutState2.getLayoutNode().getInner();
                delegate.parentData = inner.lookahead.getParentData();
                // Nodes that use lookahead ask their parent for a lookahead relayout; others get a
                // normal relayout.
                if (NodeChecks.usesLookahead(treeNode)) {
                    LayoutTreeNode parent = treeNode.getParent();
                    if (parent != null) {
                        LayoutTreeNode.requestLookaheadRelayout(parent, false, 7);
                        return;
                    }
                } else {
                    LayoutTreeNode parent = treeNode.getParent();
                    if (parent != null) {
                        LayoutTreeNode.requestRelayout(parent, false, 7);
                    }
                }
            }
        }
    }

    public final void setCountedByFlags(boolean counted) {
        if (this.countedByFlags != counted) {
            this.countedByFlags = counted;
            boolean byLayout = this.countedByLayout;
            if (counted) {
                if (!byLayout) {
                    setLayoutCount(this.layoutCount + 1);
                    return;
                }
            } else if (!byLayout) {
                setLayoutCount(this.layoutCount - 1);
            }
        }
    }

    /**
     * Does nothing without a lookahead delegate; the constraints j are stored on the delegate
     * before its measure block runs.
     */
    public final void measureLookahead(long j) {
        LookaheadPass delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutState layoutState = delegate.layoutState;
            layoutState.state = LayoutPhase.LookaheadMeasuring;
            LayoutTreeNode treeNode = layoutState.owner;
            // layoutRequested is cleared before measuring, so a request raised during the measure
            // block stays set afterwards.
            layoutState.layoutRequested = false;
            delegate.constraints = j;
            OwnerObserver snapshotObserver = ((OwnerView) NodeOwners.requireOwner(treeNode)).getSnapshotObserver();
            MeasureBlock measureBlock = delegate.measureBlock;
            kotlin.jvm.functions.Function1 callback = snapshotObserver.measureCallback;
            // The measure block runs under observeReads with the observer's measureCallback, tying
            // state read while measuring to treeNode.
            snapshotObserver.observer.observeReads(treeNode, callback, measureBlock);
            layoutState.measurePending = true;
            layoutState.lookaheadMeasurePending = true;
            boolean usesLookahead = NodeChecks.usesLookahead(treeNode);
            NodeFlags nodeFlags = layoutState.flags;
            // Lookahead nodes mark both layout dirty flags; others mark only lookahead measuring
            // dirty.
            if (usesLookahead) {
                nodeFlags.layoutDirty = true;
                nodeFlags.lookaheadLayoutDirty = true;
            } else {
                nodeFlags.lookaheadMeasureDirty = true;
            }
            // The phase returns to Idle only after the block has run and the flags are set.
            layoutState.state = LayoutPhase.Idle;
        }
    }

    // Only a change between zero and non-zero is passed on to the parent's count.
    public final void setLookaheadLayoutCount(int i) {
        boolean z = this.lookaheadLayoutCount == 0;
        this.lookaheadLayoutCount = i;
        boolean z2 = i == 0;
        if (z != z2) {
            LayoutTreeNode parent = this.owner.getParent();
            LayoutState layoutState = parent != null ? parent.layoutState : null;
            if (layoutState != null) {
                if (z2) {
                    layoutState.setLookaheadLayoutCount(layoutState.lookaheadLayoutCount - 1);
                } else {
                    layoutState.setLookaheadLayoutCount(layoutState.lookaheadLayoutCount + 1);
                }
            }
        }
    }

    /**
     * Casts the owner's outer node; any other type there throws ClassCastException.
     */
    public final OuterMeasurable getLayoutNode() {
        return (OuterMeasurable) this.owner.nodes.outer;
    }

    /**
     * Mirror of setLookaheadCountedByLayout with the roles of the two flags swapped.
     */
    public final void setLookaheadCountedByDelegate(boolean counted) {
        if (this.lookaheadCountedByDelegate != counted) {
            this.lookaheadCountedByDelegate = counted;
            boolean byLayout = this.lookaheadCountedByLayout;
            if (counted) {
                if (!byLayout) {
                    setLookaheadLayoutCount(this.lookaheadLayoutCount + 1);
                    return;
                }
            } else if (!byLayout) {
                setLookaheadLayoutCount(this.lookaheadLayoutCount - 1);
            }
        }
    }
}
