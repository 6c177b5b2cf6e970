/*
 * Composes a bottom sheet's column when invoked with a composer and change flags. It emits one
 * layout node whose modifier chains a weight fill, padding obtained by invoking content, a float
 * element and a state element. It then optionally adds a drag-handle box with click and semantics
 * actions, followed by the body lambda in column scope. The click and semantics callbacks are kept
 * in remembered slots and rebuilt only when an input they capture changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.fibelatti.pinboard.R;

public final class ModalBottomSheetContent implements Function2 {
    public final Function2 content;
    public final float sheetState;
    public final SheetStateHolder state;
    public final ComposableLambda dragHandle;
    public final Function0 onDismissRequest;
    public final ScopeRef sheetContent;
    public final boolean footerContent;
    public final ComposableLambda body;

    public ModalBottomSheetContent(Function2 content, float sheetState, SheetStateHolder state, ComposableLambda dragHandle, Function0 onDismissRequest, ScopeRef sheetContent, boolean footerContent, ComposableLambda body) {
        this.content = content;
        this.sheetState = sheetState;
        this.state = state;
        this.dragHandle = dragHandle;
        this.onDismissRequest = onDismissRequest;
        this.sheetContent = sheetContent;
        this.footerContent = footerContent;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        int flags = (Integer) flagsArg;
        // e.g. flags 0 passes 0 and true, while flags 2 passes 0 and false.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier3 modifierRoot = EmptyModifier.INSTANCE;
            Modifier3 modifier = LayoutModifiers.fillWeight(modifierRoot, 1.0f);
            Integer zero = 0;
            // content is itself composable: called with the composer and 0, it returns the insets
            // used for padding.
            InsetValues padding = (InsetValues) this.content.invoke(composer, zero);
            Modifier3 padded = ToolbarHelper.withPadding(modifier, padding);
            Modifier3 sized = ModifierChain.then(padded, new FloatModifierElement(this.sheetState, (byte) 0));
            int layoutFlags = SheetLayouts.FLAGS;
            SheetStateHolder state = this.state;
            Modifier3 stateModifier = ModifierChain.then(sized, new StateModifierElement(state, (byte) 2));
            ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutHelper.verticalTop, composer, 0);
            // The long compound key hash is folded to an int for SET_KEY_HASH below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier3 rememberedModifier = SharedHelpers.withRememberedModifier(composer, stateModifier);
            NodeConstructors.DEFAULT.getClass();
            // On the first pass inserting is true and a node is created; later passes reuse the
            // existing node. The matching close is composer.end(true) after the body.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.DEFAULT);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied to the node in this order.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer compositeHash = hashCode;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, compositeHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rememberedModifier);
            ComposableLambda dragHandle = this.dragHandle;
            if (dragHandle != null) {
                // Each branch opens a replace group with its own key, so toggling dragHandle
                // between null and non-null does not mix up their slots.
                composer.startReplaceGroup(-444181086);
                String collapseDescription = StringResources.resolve(R.string.m3c_bottom_sheet_collapse_description, composer);
                String dismissDescription = StringResources.resolve(R.string.m3c_bottom_sheet_dismiss_description, composer);
                String expandDescription = StringResources.resolve(R.string.m3c_bottom_sheet_expand_description, composer);
                boolean stateChanged = composer.changed(state);
                Function0 onDismissRequest = this.onDismissRequest;
                boolean changed = stateChanged | composer.changed(onDismissRequest);
                ScopeRef sheetContent = this.sheetContent;
                boolean invalid = changed | composer.changedInstance(sheetContent);
                Object dismissAction = composer.rememberedValue();
                Object dispatcher = SlotMarkers.empty;
                // rememberedValue returns SlotMarkers.empty on the first pass, so the callback is
                // created then and recreated only when state, onDismissRequest or sheetContent
                // changed.
                if (invalid || dismissAction == dispatcher) {
                    dismissAction = new DismissCallback(state, onDismissRequest, sheetContent);
                    composer.updateRememberedValue(dismissAction);
                }
                Modifier3 clickable = TextScopeProvider.clickable(modifierRoot, false, null, null, (Function0) dismissAction, 15);
                boolean footerContent = this.footerContent;
                // Seven inputs feed this check, including the three resolved strings, so a change
                // to any of them rebuilds the semantics action.
                boolean changed2 = composer.changed(footerContent) | composer.changed(state) | composer.changed(dismissDescription) | composer.changed(onDismissRequest) | composer.changed(expandDescription) | composer.changedInstance(sheetContent) | composer.changed(collapseDescription);
                Object semanticsAction = composer.rememberedValue();
                if (changed2 || semanticsAction == dispatcher) {
                    SheetSemanticsAction action = new SheetSemanticsAction(footerContent, state, dismissDescription, expandDescription, collapseDescription, onDismissRequest, sheetContent);
                    composer.updateRememberedValue(action);
                    semanticsAction = action;
                }
                // The drag handle is drawn in a box whose modifier carries the click and semantics
                // handlers.
                SheetLayouts.box(SemanticsModifiers.withSemantics(clickable, true, (Function1) semanticsAction), dragHandle, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-441815104);
                composer.end(false);
            }
            Integer contentFlags = 6;
            // body runs inside the open node in ColumnContentScope with flags 6.
            this.body.invoke(ColumnContentScope.INSTANCE, composer, contentFlags);
            composer.end(true);
        } else {
            // When skipping, the existing group is kept untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
