/*
 * Drawing and pointer node that drives a magnifier through a MagnifierDelegate, built in the
 * constructor from two callbacks on this node and a strategy chosen by SDK level, then registered
 * with delegate. Pointer events, drawing and frame hooks are forwarded to that delegate. The node
 * keeps the target, selection, text layout and fixed-size flag; onAttach, and any real change seen
 * in onLayout, calls restartJob, which cancels the tracked job and launches fresh coroutines in
 * the node's scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import android.os.Build;

public final class MagnifierNode extends NoOpListener implements DrawModifier {
    public final MagnifierDelegate magnifierDelegate;
    public final Host animator;
    public final ObservableValue sizeState;
    public Job pendingJob;
    public MagnifierTarget magnifierConfig;
    public SelectionState density;
    public TextLayoutState sizeSpec;
    public boolean fixedSize;

    public MagnifierNode(MagnifierTarget config, SelectionState selectionState, TextLayoutState textLayoutState, boolean z) {
        this.magnifierConfig = config;
        this.density = selectionState;
        this.sizeSpec = textLayoutState;
        this.fixedSize = z;
        // The size starts at PackedSize(0), so the first source-center computation on the next
        // line uses a zero size.
        this.sizeState = SnapshotStates.create(new PackedSize(0L));
        // The animator starts at the source center computed from the initial configuration, so its
        // first value needs no animation.
        this.animator = new Host(new PackedOffset(MagnifierMath.sourceCenter(this.magnifierConfig, this.density, this.sizeSpec, ((PackedSize) this.sizeState.getValue()).value)), Converters.OFFSET, new PackedOffset(4333543705419175690L), 8);
        MagnifierCallback dynamicStateHost = new MagnifierCallback(this, (byte) 0);
        MagnifierCallback secondCallback = new MagnifierCallback(this, (byte) 1);

        MagnifierStrategy strategy;
        // Construction fails with an IllegalStateException where the magnifier is not supported;
        // the throw null after it is never reached.
        if (!MagnifierSupport.isSupported()) {
            Failures.throwIllegalState("Magnifier is only supported on API level 28 and higher.");
            throw null;
        }

        // Exactly API level 28 gets its own strategy; every later level uses the default strategy.
        if (Build.VERSION.SDK_INT == 28) {
            strategy = Api28MagnifierStrategy.INSTANCE;
        } else {
            strategy = DefaultMagnifierStrategy.INSTANCE;
        }

        MagnifierDelegate magnifierDelegate = new MagnifierDelegate(dynamicStateHost, secondCallback, strategy);
        // The delegate is registered with this node before it is stored, so it receives node
        // callbacks from then on.
        delegate(magnifierDelegate);

        this.magnifierDelegate = magnifierDelegate;
    }

    @Override
    public final void onEvent(PointerEventData event) {
        this.magnifierDelegate.onEvent(event);
    }

    @Override
    public final void onAttach() {
        restartJob();
    }

    @Override
    public final void onChange(ContentDrawContext drawContext) {
        // Content is drawn first, so whatever the delegate draws lands on top of it.
        drawContext.drawContent();
        MagnifierDelegate magnifierDelegate = this.magnifierDelegate;
        magnifierDelegate.onChange(drawContext);
    }

    public final void restartJob() {
        // Any earlier job is cancelled first, so at most one tracked job runs after each restart.
        Job syncJob = this.pendingJob;
        if (syncJob != null) {
            syncJob.cancel(null);
        }
        this.pendingJob = null;

        // Where the magnifier is unsupported nothing is launched and pendingJob stays null.
        if (MagnifierSupport.isSupported()) {
            if (!this.fixedSize) {
                PackedOffset offset = (PackedOffset) this.animator.animatable.valueState.getValue();
                long value = offset.packed;
                // The mask clears the top bit of each 32-bit half, so the sign of either half does
                // not affect the comparison below.
                long packed = value & 0x7fffffff7fffffffL;
                // Both halves NaN: the offset is unspecified.
                boolean raw = packed == 9205357640488583168L;
                // The coroutine is only started when the animated offset is specified and the size
                // is not fixed; it starts undispatched and is not stored in pendingJob, so a later
                // restart does not cancel it.
                if (!raw) {
                    CoroutineBlock action = new CoroutineBlock(this, null, (byte) 21);
                    ContextProvider scope = getCoroutineScope();
                    CertScopeProvider.launch(scope, null, StartMode.UNDISPATCHED, action, 1);
                }
            }

            NodeCoroutineBlock action2 = new NodeCoroutineBlock(this, null, (byte) 1);
            ContextProvider localScope = getCoroutineScope();
            // Only this second job is tracked and cancelled by the next restart.
            this.pendingJob = CertScopeProvider.launch(localScope, null, null, action2, 3);
        }
    }

    @Override
    public final void onFrame(SemanticsReceiver receiver) {
        MagnifierDelegate magnifierDelegate = this.magnifierDelegate;
        magnifierDelegate.onFrame(receiver);
    }

    @Override
    public final void onLayout(MagnifierTarget config, SelectionState selectionState, TextLayoutState textLayoutState, boolean z) {
        MagnifierTarget oldConfig = this.magnifierConfig;
        SelectionState oldDensity = this.density;
        TextLayoutState oldSizeSpec = this.sizeSpec;
        boolean oldFixedSize = this.fixedSize;

        // The new values are stored before the comparison, so restartJob always runs against the
        // new configuration.
        this.magnifierConfig = config;
        this.density = selectionState;
        this.sizeSpec = textLayoutState;
        this.fixedSize = z;

        // Target and text layout are compared with equals but the selection state by identity; for
        // example, the same four values again skip the restart.
        boolean same = Intrinsics.areEqual(config, oldConfig) && selectionState == oldDensity && Intrinsics.areEqual(textLayoutState, oldSizeSpec) && z == oldFixedSize;
        if (!same) {
            restartJob();
        }
    }
}
