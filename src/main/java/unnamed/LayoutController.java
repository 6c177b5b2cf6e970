/*
 * Chooses between a primary and a fallback LayoutEntry by usePrimary and keeps that entry's node
 * delegated as pendingJob. The chosen entry, typography, spec, orientation, style, metrics, width
 * flag and direction go to one ContentRenderer child. ensureRenderer creates and delegates the
 * renderer once, and bindParams, onConfigChanged and onLayoutDirectionChanged later push changes
 * to it through update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutController extends NodeDelegator implements LocalReader, ObserverNode {
    public boolean isFullWidth;
    public boolean isLtr;
    public LayoutSpec spec;
    public StyleSpec style;
    public ContentRenderer renderer;
    public LayoutEntry fallbackEntry;
    public TypographySpec typography;
    public AxisOrientation orientation;
    public LayoutEntry primaryEntry;
    public ConfigValue config;
    public boolean usePrimary;
    public DelegateNode pendingJob;
    public LayoutMetrics layoutMetrics;

    @Override
    public final void onConfigChanged() {
        // Nothing happens unless the ConfigLocal value differs from the stored one.
        ConfigValue config2 = (ConfigValue) NodeHelpers.currentValueOf(this, ConfigLocal.INSTANCE);
        if (!Intrinsics.areEqual(config2, this.config)) {
            this.config = config2;
            // Clears primaryEntry and drops the old job. When usePrimary is set, refreshPendingJob
            // starts an observed read through NodeTask before checking the entry again.
            this.primaryEntry = null;
            DelegateNode job = this.pendingJob;
            if (job != null) {
                undelegate(job);
            }
            this.pendingJob = null;
            refreshPendingJob();
            ContentRenderer contentRenderer = this.renderer;
            if (contentRenderer != null) {
                contentRenderer.update(this.usePrimary ? this.primaryEntry : this.fallbackEntry, this.typography, this.spec, this.orientation, this.style, this.layoutMetrics, this.isFullWidth, this.isLtr);
            }
        }
    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean isLtr2 = isLtrLayout();
        if (this.isLtr != isLtr2) {
            this.isLtr = isLtr2;
            StyleSpec styleSpec = this.style;
            AxisOrientation axis = this.orientation;
            boolean z = this.usePrimary;
            // Passes the current fallback entry and usePrimary, so no job is rebuilt. Only isLtr
            // is recomputed and the renderer is updated.
            bindParams(this.fallbackEntry, this.typography, this.spec, axis, styleSpec, this.layoutMetrics, z, this.isFullWidth);
        }
    }

    public final boolean isLtrLayout() {
        DirectionMode layoutDirection = this.attached ? NodeHelpers.requireLayoutNode(this).layoutDirection : DirectionMode.Ltr;
        AxisOrientation axis = this.orientation;
        // Only a right-to-left layout on a non-vertical axis reports false. RTL with Vertical
        // gives true, and a detached node counts as LTR.
        if (layoutDirection != DirectionMode.Rtl || axis == AxisOrientation.Vertical) {
            return true;
        }
        return false;
    }

    @Override
    public final void ensureRenderer() {
        this.isLtr = isLtrLayout();
        refreshPendingJob();
        // The renderer is built only once. Later parameter changes reach it through update.
        if (this.renderer == null) {
            ContentRenderer contentRenderer = new ContentRenderer(this.usePrimary ? this.primaryEntry : this.fallbackEntry, this.typography, this.spec, this.orientation, this.style, this.layoutMetrics, this.isFullWidth, this.isLtr);
            delegate(contentRenderer);
            this.renderer = contentRenderer;
        }
    }

    @Override
    public final void cancelPending() {
        // The job is undelegated but the field keeps its reference, so refreshPendingJob can
        // re-delegate the same node later.
        DelegateNode job = this.pendingJob;
        if (job != null) {
            undelegate(job);
        }
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    public final void bindParams(LayoutEntry secondaryParams, TypographySpec typography2, LayoutSpec spec2, AxisOrientation orientation2, StyleSpec style2, LayoutMetrics layoutMetrics2, boolean usePrimary2, boolean isFullWidth2) {
        this.style = style2;
        this.orientation = orientation2;
        boolean usePrimaryChanged;
        boolean entryChanged = true;
        if (this.usePrimary != usePrimary2) {
            this.usePrimary = usePrimary2;
            usePrimaryChanged = true;
        } else {
            usePrimaryChanged = false;
        }
        if (!Intrinsics.areEqual(this.fallbackEntry, secondaryParams)) {
            this.fallbackEntry = secondaryParams;
        } else {
            entryChanged = false;
        }
        // The job is rebuilt when usePrimary flips, or when the fallback entry changes while it is
        // the one in use. A fallback change while the primary is active is only stored.
        if (usePrimaryChanged || (entryChanged && !usePrimary2)) {
            DelegateNode job = this.pendingJob;
            if (job != null) {
                undelegate(job);
            }
            this.pendingJob = null;
            refreshPendingJob();
        }
        this.isFullWidth = isFullWidth2;
        this.typography = typography2;
        this.spec = spec2;
        this.layoutMetrics = layoutMetrics2;
        // Recomputed here because the orientation may have just changed.
        boolean isLtrLayout = isLtrLayout();
        this.isLtr = isLtrLayout;
        ContentRenderer contentRenderer = this.renderer;
        if (contentRenderer != null) {
            contentRenderer.update(this.usePrimary ? this.primaryEntry : this.fallbackEntry, typography2, spec2, orientation2, style2, layoutMetrics2, isFullWidth2, isLtrLayout);
        }
    }

    public final void refreshPendingJob() {
        DelegateNode job = this.pendingJob;
        // Without a job, the chosen entry's node is delegated and recorded only if it is not
        // already attached. An attached node leaves pendingJob null.
        if (job == null) {
            if (this.usePrimary) {
                ObserverNodes.observeReads(this, new NodeTask(this, (byte) 6));
            }
            LayoutEntry params = this.usePrimary ? this.primaryEntry : this.fallbackEntry;
            if (params != null) {
                EntryNode entryNode = params.entryNode;
                if (!entryNode.node.attached) {
                    delegate(entryNode);
                    this.pendingJob = entryNode;
                    return;
                }
            }
        } else if (!((EntryNode) job).node.attached) {
            // An existing job is re-delegated only once its node has been detached, for example
            // after cancelPending.
            delegate(job);
        }
    }
}
