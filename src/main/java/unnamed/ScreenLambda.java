/*
 * Composable content for a dialog-like screen, invoked by the composer with a composer and its
 * change flags. The constructor used decides the variant. Variant 1 reads the large shape from the
 * theme and draws a width-limited, padded surface in the dialog colors. Its content is a
 * remembered variant-0 ScreenLambda built from the same fields. Variant 0 emits a column node
 * holding two children. The first is a focusable, vertically scrolling box weighted 1.0, where the
 * caller's content is drawn with the body padding from spec. The second is an end-aligned text
 * button showing buttonText that calls onButtonClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content in two variants: variant 1 draws a surface hosting variant 0, which lays out
 * a scrollable body followed by a text button.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Set to 1 by the constructor taking colors first and 0 by the one taking scrollState first.
     * invoke treats any value other than 0 as variant 1.
     */
    public final byte variant;
    public final ScrollHolder scrollState;
    public final DialogColors colors;
    public final Function0 onButtonClick;
    public final FourArgFunction content;
    public final LayoutScope scope;
    public final DialogSpec spec;
    public final String buttonText;

    public ScreenLambda(DialogColors colors, DialogSpec spec, ScrollHolder scrollState, Function0 onButtonClick,
            FourArgFunction content, LayoutScope scope, String buttonText) {
        variant = 1;
        this.colors = colors;
        this.spec = spec;
        this.scrollState = scrollState;
        this.onButtonClick = onButtonClick;
        this.content = content;
        this.scope = scope;
        this.buttonText = buttonText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte b = variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int changed = (Integer) o1;
                    // Skips when nothing changed and the composer allows skipping
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutHelper.horizontalStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, modifier);
                        // The composer either creates a new node while inserting or reuses the
                        // existing one on recomposition. Every startNode is paired with an endNode
                        // further down.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeConstructors.DEFAULT;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        // Measure policy, locals, key hash and modifier are applied to the node in
                        // this order.
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.finishKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // On first composition the slot is EMPTY and an interaction tracker is
                        // obtained from rememberInteractions. Later compositions reuse the
                        // remembered value.
                        Object remembered = composer.rememberedValue();
                        InteractionTracker interactions = (InteractionTracker) (remembered == SlotMarker.EMPTY
                                ? ComposeHelpers.rememberInteractions(composer) : remembered);
                        // Indication and focus share the same interaction tracker. The weight lets
                        // the body share the column's height with the button below it, and
                        // scrolling is driven by scrollState.
                        Modifier3 bodyModifier = ScrollModifiers.verticalScroll(FocusModifiers.focusable(
                                Indications.indication(modifier, interactions,
                                        (IndicationStyle) composer.consume(Indications.LOCAL_INDICATION)), true, interactions)
                                .then(new WeightModifier(1.0F, false)), scrollState, true);
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(LayoutHelper.alignTopStart, false);
                        int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap bodyLocals = composer.currentLocals();
                        Modifier3 bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier);
                        // The body box is a nested node inside the column and follows the same
                        // create-or-reuse pattern.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, bodyLocals);
                        ComposeHelpers.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, bodyMaterialized);
                        Modifier3 paddedModifier = PaddingModifiers.padding(modifier, spec.body.padding);
                        Integer noChanges = 0;
                        // The caller's content runs inside the box with padding from spec.body and
                        // change flags of 0.
                        content.invoke(scope, paddedModifier, composer, noChanges);
                        // Closes the box node before the button is emitted, so the button becomes
                        // the column's second child.
                        composer.endNode(true);
                        HorizontalAlignment end = Alignments.END;
                        Modifier3 buttonModifier = PaddingModifiers.paddingSymmetric(new HorizontalAlignElement(end), 8.0F, 4.0F);
                        ButtonSpec defaultSpec = ButtonStyles.DEFAULT_SPEC;
                        ButtonColorSet buttonColors = ButtonStyles.textButtonColors(this.colors.accentColor, composer);
                        // The button label is a remembered lambda that renders buttonText.
                        ContentLambda buttonContent = ComposeUtils.rememberLambda(-472964046, new TextLambda(this.buttonText, (byte) 3), composer);
                        Buttons.textButton(onButtonClick, buttonModifier, false, null, buttonColors, null, buttonContent, composer, 805306368, 492);
                        // Closes the column node opened at the start of this branch.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int changed = (Integer) o1;
                    // Applies the same skip rule as variant 0.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        CornerShape shape = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).shapes.large;
                        DialogColors colors = this.colors;
                        long containerColor = colors.containerColor;
                        long contentColor = colors.contentColor;
                        DialogSpec spec = this.spec;
                        // A new variant-0 ScreenLambda carrying the same fields is created here
                        // and passed through rememberLambda as the surface's content.
                        Surfaces.surface(PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(SizeModifiers.widthIn$default(modifier, 560.0F, 1), 1.0F), 16.0F, 8.0F), shape, containerColor, contentColor, 0.0F, 0.0F,
                                ComposeUtils.rememberLambda(-56224833, new ScreenLambda(scrollState, colors, onButtonClick, content, scope, spec, this.buttonText), composer), composer, 12582912,
                                112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ScreenLambda(ScrollHolder scrollState, DialogColors colors, Function0 onButtonClick, FourArgFunction content,
            LayoutScope scope, DialogSpec spec, String buttonText) {
        variant = 0;
        this.scrollState = scrollState;
        this.colors = colors;
        this.onButtonClick = onButtonClick;
        this.content = content;
        this.scope = scope;
        this.spec = spec;
        this.buttonText = buttonText;
    }
}
