/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * composer and a flags value. The constructor used sets kind, and kind picks the call. Kind 0
 * passes the stored modifier, elevations, shape and color to the subject's DragHandle. Kind 1
 * builds a surface. It derives a color from the tonal elevation, converts the shadow elevation to
 * pixels, chains surface, semantics and pointer-input modifiers, and emits a box node around the
 * stored content lambda. The kinds share fields, so subject and payload hold different types under
 * each kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the DragHandle form, 1 for the surface form; invoke
     * switches on it.
     */
    public final byte kind;
    public final Object subject;
    public final Modifier3 target;
    public final float tonalElevation;
    public final float shadowElevation;
    public final Object payload;
    public final long color;

    /**
     * Builds the kind 0 form, which keeps the shape in payload and the PolicyKind in subject.
     */
    public PointerLambda(PolicyKind subject, Modifier3 target, float tonalElevation, float shadowElevation, ShapeSpec decoration, long color, int i) {
        this.kind = 0;
        this.subject = subject;
        this.target = target;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.payload = decoration;
        this.color = color;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object subject = this.subject;
        switch (b) {
            // Uses only the first argument as the composer; the second argument is not read here.
            case 0:
                ((PolicyKind) subject).DragHandle(target, tonalElevation, shadowElevation, (ShapeSpec) payload, color, (ComposerScope) first, CoroutineUtilsKt.updateChangedFlags(196609));
                return unit;
            default:
                // Under kind 1, subject holds the shape and payload holds the content lambda, as
                // stored by the second constructor.
                ShapeSpec shape = (ShapeSpec) subject;
                ComposableLambda contentLambda = (ComposableLambda) payload;
                ComposerScope composerScope = (ComposerScope) first;
                int intValue = (Integer) second;
                // The composer receives bit 0 of the flags and whether the low two bits differ
                // from 2. For example, flags 2 give (0, false) and flags 3 give (1, true).
                if (composerScope.shouldExecute(intValue & 1, ((intValue & 3) != 2))) {
                    long surfaceColor = SurfaceHelpers.surfaceColor(color, tonalElevation, composerScope);
                    // The density is read from the composition local at this point, so the pixel
                    // value follows the current density.
                    float shadowPx = ((DensityScope) composerScope.consume(CompositionLocals.density)).toPx(shadowElevation);
                    Modifier3 surfaceModifier = SurfaceHelpers.surface(target, shape, surfaceColor, null, shadowPx);
                    Object semanticsAction = composerScope.rememberedValue();
                    EmptyMarker empty = SlotMarkers.empty;
                    // The first read finds the empty marker, so a new action is made and stored.
                    // Later compositions get the stored one back. Each read pairs with its update
                    // in order, so this block and the pointer block below must keep their order.
                    if (semanticsAction == empty) {
                        semanticsAction = new SemanticsAction((byte) 18);
                        composerScope.updateRememberedValue(semanticsAction);
                    }
                    Modifier3 semanticsModifier = SemanticsModifiers.semantics(surfaceModifier, false, (Function1) semanticsAction);
                    Object pointerHandler = composerScope.rememberedValue();
                    if (pointerHandler == empty) {
                        pointerHandler = PointerBlocker.instance;
                        composerScope.updateRememberedValue(pointerHandler);
                    }
                    Modifier3 pointerModifier = PointerInputs.pointerInput(semanticsModifier, unit, (PointerInputEventHandler) pointerHandler);
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(LayoutHelper.alignTopStart, true);
                    // The node's key hash is the Long.hashCode of the composer's compound key
                    // hash.
                    int hashCode = Long.hashCode(composerScope.compoundKeyHash);
                    LocalsMap locals = composerScope.currentLocals();
                    Modifier3 boxModifier = SharedHelpers.withRememberedModifier(composerScope, pointerModifier);
                    NodeCompanion.instance.getClass();
                    composerScope.startReusableNode();
                    // While inserting, a new node is created. Otherwise the node already at this
                    // position is reused before its policy, locals, key hash and modifier are set.
                    if (composerScope.inserting) {
                        composerScope.createNode(NodeConstructors.DEFAULT);
                    } else {
                        composerScope.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composerScope, boxPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composerScope, locals);
                    Integer integer = hashCode;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composerScope, integer);
                    NodeUpdater.finishKeyHash(composerScope);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composerScope, boxModifier);
                    contentLambda.compose(composerScope, 0);
                    // Closes the node opened by startReusableNode after the content has composed
                    // inside it.
                    composerScope.end(true);
                } else {
                    // When the body does not run, the rest of the group is skipped as a whole.
                    composerScope.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Builds the kind 1 form; the shape goes in subject and the content lambda in payload.
     */
    public PointerLambda(Modifier3 target, ShapeSpec subject, long color, float tonalElevation, float shadowElevation, ComposableLambda content) {

        this.kind = 1;
        this.target = target;
        this.subject = subject;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.payload = content;
    }
}
